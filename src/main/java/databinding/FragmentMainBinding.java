/*
 * Declares the main page's view fields and its two bindable variables. A concrete subclass passes
 * the layout's views through the constructor and implements both setters. Those setters must store
 * into mViewModel and mHomeViewModel for the getters to return them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mibevo.tourism.seller.ui.main.MainViewModel;

import home.HomeMainViewModel;

/**
 * Views of the main page (app_fragment_main): the pager of the three pages and the bottom tabs
 * (home, orders, mine) with their labels. Two variables: the page's MainViewModel and the
 * activity-scoped HomeMainViewModel.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final TextView tvMine;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected HomeMainViewModel mHomeViewModel;

  /**
   * Views must arrive in the parameter order; _localFieldCount is the number of observed fields
   * the subclass registers.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      LinearLayout layoutHome,
      TextView tvHome,
      LinearLayout layoutOrder,
      TextView tvOrder,
      LinearLayout layoutMine,
      TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.layoutHome = layoutHome;
    this.tvHome = tvHome;
    this.layoutOrder = layoutOrder;
    this.tvOrder = tvOrder;
    this.layoutMine = layoutMine;
    this.tvMine = tvMine;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeMainViewModel homeViewModel);

  @Nullable
  public HomeMainViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
}
