/*
 * Holds the ten text views of the bottom section as final fields and the OrderDetailViewModel as a
 * public bindable field, with setViewModel left to a subclass. The constructor passes the binding
 * component, root and observed-slot count to ViewDataBinding and stores each view under its own
 * name. Callers must therefore give the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order detail's bottom section: the order number with its copy tip, and the payment,
 * creation, payment, shipping, pick-up and finish times and the supplier rows; the view model is its
 * only bindable variable.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView finishTimeView;

  @NonNull
  public final TextView orderSnView;

  @NonNull
  public final TextView orderSnTipView;

  @NonNull
  public final TextView payTimeView;

  @NonNull
  public final TextView payWayView;

  @NonNull
  public final TextView pickUpTimeView;

  @NonNull
  public final TextView shippingTimeView;

  @NonNull
  public final TextView supplierIdView;

  @NonNull
  public final TextView supplierNameView;

  /**
   * Public, so it can be read without a getter; writing it directly bypasses setViewModel and
   * requests no rebind.
   */
  @Bindable
  public app.order.OrderDetailViewModel mViewModel;

  /**
   * Ten TextViews in a fixed order; swapping two of them compiles but fills the wrong fields.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeView, TextView finishTimeView, TextView orderSnView, TextView orderSnTipView,
      TextView payTimeView, TextView payWayView, TextView pickUpTimeView, TextView shippingTimeView,
      TextView supplierIdView, TextView supplierNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeView = createTimeView;
    this.finishTimeView = finishTimeView;
    this.orderSnView = orderSnView;
    this.orderSnTipView = orderSnTipView;
    this.payTimeView = payTimeView;
    this.payWayView = payWayView;
    this.pickUpTimeView = pickUpTimeView;
    this.shippingTimeView = shippingTimeView;
    this.supplierIdView = supplierIdView;
    this.supplierNameView = supplierNameView;
  }

  public abstract void setViewModel(@Nullable app.order.OrderDetailViewModel viewModel);
}
