package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.goods.GoodsGroupViewModel;
import github.xuqk.kdtablayout.KDTabLayout;

/**
 * Abstract binding for a toolbar, a search input with a clear button and a checkable tab, a tab
 * strip, four text views and a ViewPager, bound to a GoodsGroupViewModel.
 */
public
abstract
class TabPagerBinding4 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CheckedTextView tabCheck;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final KDTabLayout tabLayout;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Bindable variable for the layout's expressions; setViewModel below is its setter and accepts
   * null.
   */
  @Bindable
  public GoodsGroupViewModel viewModel;
  public
  TabPagerBinding4(Object bindingComponent, View view, int localFieldCount,
      NToolbar toolbar,
      ConstraintLayout rootLayout,
      CheckedTextView tabCheck,
      EditText searchInput,
      ImageView clearButton,
      KDTabLayout tabLayout,
      TextView textOne,
      TextView textTwo,
      TextView textThree,
      TextView textFour,
      ViewPager viewPager) {
    // localFieldCount is the number of observable slots the subclass registers.
    super(bindingComponent, view, localFieldCount);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.tabCheck = tabCheck;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GoodsGroupViewModel viewModel);
}
