package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the dialog that adjusts a customer's points (FormBindingImpl): the quantity and
 * reason inputs, cancel and confirm, and the three titles. The subclass passes the views in.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView quantityTitleView;

  @NonNull
  public final TextView reasonTitleView;

  @NonNull
  public final TextView titleView;

  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText quantityInput, EditText reasonInput, TextView cancelView, TextView confirmView,
      TextView quantityTitleView, TextView reasonTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityInput = quantityInput;
    this.reasonInput = reasonInput;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.quantityTitleView = quantityTitleView;
    this.reasonTitleView = reasonTitleView;
    this.titleView = titleView;
  }
}
