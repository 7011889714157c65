/*
 * Holds the views of the dialog as final fields that are each set once in the constructor. Code
 * reaches the views through these fields and never looks them up. ViewDataBinding is passed the
 * binding component, the root view and the count of local fields.
 */
package app.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an order's modify-price dialog: the goods amount and shipping fee with their new values,
 * the remark, cancel and confirm. There is no bindable variable.
 */
public abstract class ModifyPriceDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShippingFee;

  @NonNull
  public final TextView productTotalLabel;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeModifyTo;

  @NonNull
  public final TextView tvSuffixShippingFee;

  /**
   * The view arguments come in the same order as the fields, so callers must pass them in that
   * order.
   */
  public ModifyPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText etAmount, EditText etRemark,
      EditText etShippingFee, TextView productTotalLabel, TextView tvShippingFee,
      TextView tvShippingFeeModifyTo, TextView tvSuffixShippingFee) {
    // The superclass constructor has to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.etShippingFee = etShippingFee;
    this.productTotalLabel = productTotalLabel;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeModifyTo = tvShippingFeeModifyTo;
    this.tvSuffixShippingFee = tvSuffixShippingFee;
  }
}
