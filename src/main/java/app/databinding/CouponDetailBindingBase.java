/*
 * Keeps the views of the coupon data page as final fields together with a bindable
 * CouponViewModel, for a concrete subclass that looks the views up and implements setViewModel.
 * The fields include the CoordinatorLayout, AppBarLayout and CollapsingToolbarLayout that hold the
 * coupon card, the toolbars and the RecyclerView of held coupons. No method here writes any view
 * or reads the model, so filling the card, the status filter and the list falls to the subclass
 * and to the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import coupon.CouponViewModel;

/**
 * Views of the coupon data page (app_fragment_coupon_data): the collapsing coupon card with its
 * name, time, amount, threshold, use type, remaining count and status filter, the stop-all
 * button, the toolbar and the list of the coupons customers hold; its variable is the
 * CouponViewModel. CouponDetailBinding fills them.
 */
public abstract class CouponDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout appToolbar;

  @NonNull
  public final View bgTop;

  @NonNull
  public final RelativeLayout blockCouponInfo;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CoordinatorLayout randomCouponDetailCoordinatorLy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The appcompat Toolbar, a separate view from the FrameLayout appToolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView randomCouponDetailAmountTv;

  @NonNull
  public final TextView randomCouponDetailRemainingCountTv;

  @NonNull
  public final TextView randomCouponDetailStatusTv;

  @NonNull
  public final TextView randomCouponDetailThresholdTv;

  @NonNull
  public final TextView randomCouponDetailTimeTv;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView randomCouponDetailTitleTv;

  @NonNull
  public final TextView randomCouponDetailUseTypeTv;

  @NonNull
  public final TextView tvStopAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * Twenty views arrive by position: ten are TextViews and two plain Views, so swapping a pair
   * still compiles and shows, say, the threshold in the amount view or draws bgTop where viewLine
   * belongs. The order must stay identical to the subclass's super call.
   */
  public CouponDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout appToolbar, View bgTop,
      RelativeLayout blockCouponInfo, CollapsingToolbarLayout collapseLayout, ImageView ivBack,
      CoordinatorLayout randomCouponDetailCoordinatorLy, RecyclerView recyclerView,
      Toolbar toolbar, TextView randomCouponDetailAmountTv,
      TextView randomCouponDetailRemainingCountTv, TextView randomCouponDetailStatusTv,
      TextView randomCouponDetailThresholdTv, TextView randomCouponDetailTimeTv,
      TextView tvCurrency, TextView randomCouponDetailTitleTv,
      TextView randomCouponDetailUseTypeTv, TextView tvStopAll, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.bgTop = bgTop;
    this.blockCouponInfo = blockCouponInfo;
    this.collapseLayout = collapseLayout;
    this.ivBack = ivBack;
    this.randomCouponDetailCoordinatorLy = randomCouponDetailCoordinatorLy;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.randomCouponDetailAmountTv = randomCouponDetailAmountTv;
    this.randomCouponDetailRemainingCountTv = randomCouponDetailRemainingCountTv;
    this.randomCouponDetailStatusTv = randomCouponDetailStatusTv;
    this.randomCouponDetailThresholdTv = randomCouponDetailThresholdTv;
    this.randomCouponDetailTimeTv = randomCouponDetailTimeTv;
    this.tvCurrency = tvCurrency;
    this.randomCouponDetailTitleTv = randomCouponDetailTitleTv;
    this.randomCouponDetailUseTypeTv = randomCouponDetailUseTypeTv;
    this.tvStopAll = tvStopAll;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The only way the model reaches this binding; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);
}
