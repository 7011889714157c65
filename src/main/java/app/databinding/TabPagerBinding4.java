/*
 * Binding base type for a layout with an NToolbar, a ConstraintLayout, a CheckedTextView, an
 * EditText, an ImageView, a KDTabLayout, four TextViews and a ViewPager, all stored as final
 * fields by the constructor. It carries one bindable GoodsGroupViewModel, read through
 * getViewModel and written through the abstract setViewModel.
 */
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
  public final EditText etSearch;
  @NonNull
  public final ImageView ivClearSearchBox;
  @NonNull
  public final KDTabLayout tabLayout;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvOffShelve;
  @NonNull
  public final TextView tvChangeGroup;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final ViewPager vp;
  /**
   * Public and non-final, so it can also be assigned directly, bypassing setViewModel.
   */
  @Bindable
  public GoodsGroupViewModel mViewModel;
  /**
   * tvDelete, tvOffShelve, tvChangeGroup and textFour share the TextView type, so their order is
   * checked only by position.
   */
  public
  TabPagerBinding4(Object bindingComponent, View view, int localFieldCount,
      NToolbar toolbar,
      ConstraintLayout rootLayout,
      CheckedTextView tabCheck,
      EditText etSearch,
      ImageView ivClearSearchBox,
      KDTabLayout tabLayout,
      TextView tvDelete,
      TextView tvOffShelve,
      TextView tvChangeGroup,
      TextView textFour,
      ViewPager vp) {
    super(bindingComponent, view, localFieldCount);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.tabCheck = tabCheck;
    this.etSearch = etSearch;
    this.ivClearSearchBox = ivClearSearchBox;
    this.tabLayout = tabLayout;
    this.tvDelete = tvDelete;
    this.tvOffShelve = tvOffShelve;
    this.tvChangeGroup = tvChangeGroup;
    this.textFour = textFour;
    this.vp = vp;
  }

  /**
   * Returns mViewModel as it stands, which is null until something assigns it.
   */
  @Nullable
  public GoodsGroupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GoodsGroupViewModel viewModel);
}
