/*
 * Gives code direct access to the views of the activity sign-up verify detail and holds the
 * VerifyOrderViewModel2 they show. The constructor receives the views already looked up in the
 * inflated layout and keeps them in final fields. The model is set through the abstract
 * setViewModel, which the concrete binding implements, and read back from the mViewModel field by
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an activity sign-up to verify: the operator, the confirm time, the buyer, the order number, the sign-up info, the goods and the verify button, bound to viewModel.verifyEntity.
 */
public abstract class FragmentVerifyActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApplyInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final android.widget.TextView tvSeeAll;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvOperatorName;

  @NonNull
  public final android.widget.TextView tvConfirmTime;

  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvOrderSn;

  /**
   * Kept under the name mViewModel while its accessors are named setViewModel and getViewModel.
   */
  @Bindable
  protected verify.VerifyOrderViewModel2 mViewModel;

  /**
   * Forwards the binding component, root and observed local field count to ViewDataBinding, then
   * stores the views in parameter order. The two RecyclerViews and six TextViews are positional,
   * so their order must match the caller's.
   */
  public FragmentVerifyActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView rvApplyInfo,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      android.widget.TextView tvSeeAll,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvOperatorName,
      android.widget.TextView tvConfirmTime,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.rvApplyInfo = rvApplyInfo;
    this.rvGoods = rvGoods;
    this.tvSeeAll = tvSeeAll;
    this.tvConfirm = tvConfirm;
    this.tvOperatorName = tvOperatorName;
    this.tvConfirmTime = tvConfirmTime;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderSn = tvOrderSn;
  }

  /**
   * Implemented by the concrete binding; it is expected to keep the model in mViewModel and rebind
   * the views, and it accepts null.
   */
  public abstract void setViewModel(@Nullable verify.VerifyOrderViewModel2 viewModel);

  @Nullable
  public verify.VerifyOrderViewModel2 getViewModel() {
    return mViewModel;
  }
}
