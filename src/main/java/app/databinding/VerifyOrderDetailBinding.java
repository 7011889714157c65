/*
 * Holds the views of the pick-up order page, including the toolbar, the scroll view, the goods
 * list, the phone icon, the verify label and four texts. All of them arrive from a subclass
 * constructor after mapping. A VerifyOrderDetailViewModel sits in a @Bindable field that only
 * subclasses write through setViewModel. getViewModel returns it, or null before one is set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a pick-up order to verify: the operator (with the phone icon), the confirm time, the buyer, the order number, the goods and the verify button, bound to viewModel.verifyEntity.
 */
public abstract class VerifyOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivPhone;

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

  @Bindable
  protected verify.VerifyOrderDetailViewModel mViewModel;

  public VerifyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView ivPhone,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvOperatorName,
      android.widget.TextView tvConfirmTime,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderSn) {
    // The subclass decides how many observable slots are reserved through _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.ivPhone = ivPhone;
    this.tvConfirm = tvConfirm;
    this.tvOperatorName = tvOperatorName;
    this.tvConfirmTime = tvConfirmTime;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderSn = tvOrderSn;
  }

  /**
   * The subclass stores the model here and schedules the pass that fills the views.
   */
  public abstract void setViewModel(@Nullable verify.VerifyOrderDetailViewModel viewModel);

  @Nullable
  public verify.VerifyOrderDetailViewModel getViewModel() {
    // Hands back the stored field unchanged, which is null until setViewModel runs.
    return mViewModel;
  }
}
