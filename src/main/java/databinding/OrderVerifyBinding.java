/*
 * Abstract data-binding base that holds ten views of a verified sign-up layout, among them a
 * custom toolbar, a scroll view and two lists, plus a verify-order view model. A subclass passes
 * every view to the constructor. That constructor first hands the binding component, root and
 * local field count to ViewDataBinding and then fills the final fields. The view model is reached
 * only through the abstract setter and the getter.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a verified activity sign-up: the operator (with the phone icon), the confirm time, the buyer, the order number, the sign-up info and the goods, bound to viewModel.verifyData.
 */
public abstract class OrderVerifyBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  /**
   * A second list beside rvGoods; as separate RecyclerViews, each needs its own adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLeaveMsg;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.TextView tvSeeAll;

  @NonNull
  public final android.widget.TextView tvOperatorName;

  @NonNull
  public final android.widget.TextView tvConfirmTime;

  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvOrderSn;

  /**
   * A subclass may assign this field; this class never does, so getViewModel returns null until
   * then.
   */
  @Bindable
  protected verify.VerifyOrderViewModel mViewModel;

  public OrderVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      androidx.recyclerview.widget.RecyclerView rvLeaveMsg,
      android.widget.ImageView ivPhone,
      android.widget.TextView tvSeeAll,
      android.widget.TextView tvOperatorName,
      android.widget.TextView tvConfirmTime,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderSn) {
    // This call must come first, because Java requires the super call before the final view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.rvGoods = rvGoods;
    this.rvLeaveMsg = rvLeaveMsg;
    this.ivPhone = ivPhone;
    this.tvSeeAll = tvSeeAll;
    this.tvOperatorName = tvOperatorName;
    this.tvConfirmTime = tvConfirmTime;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderSn = tvOrderSn;
  }

  public abstract void setViewModel(@Nullable verify.VerifyOrderViewModel viewModel);

  @Nullable
  public verify.VerifyOrderViewModel getViewModel() {
    return mViewModel;
  }
}
