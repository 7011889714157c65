/*
 * Abstract data-binding base that holds five views of one layout and a ticket verify view model. A
 * subclass constructor passes the views in, and they cannot change afterwards because the fields
 * are final. The view model is set only through the abstract setter and read back through
 * getViewModel.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views over the codes of a ticket order to verify: the operator, the confirm time, the buyer, the order number and the goods, bound to viewModel.verifyEntity.
 */
public abstract class OrderInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final android.widget.TextView tvOperatorName;

  @NonNull
  public final android.widget.TextView tvConfirmTime;

  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvOrderSn;

  /**
   * Protected, so a subclass may store the model here; this class never writes it, so it stays
   * null until something assigns it.
   */
  @Bindable
  protected verify.TicketVerifyViewModel mViewModel;

  public OrderInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      android.widget.TextView tvOperatorName,
      android.widget.TextView tvConfirmTime,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
    this.tvOperatorName = tvOperatorName;
    this.tvConfirmTime = tvConfirmTime;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderSn = tvOrderSn;
  }

  /**
   * Left to the subclass; nothing in this class assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable verify.TicketVerifyViewModel viewModel);

  @Nullable
  public verify.TicketVerifyViewModel getViewModel() {
    return mViewModel;
  }
}
