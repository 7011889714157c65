package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog that changes a buyer's points: a title, the quantity and reason inputs with
 * their titles, cancel and confirm. There is no bindable variable.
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
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTitle;

  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText quantityInput, EditText reasonInput, TextView cancelView, TextView confirmView,
      TextView tvNumTitle, TextView tvReasonTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityInput = quantityInput;
    this.reasonInput = reasonInput;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.tvNumTitle = tvNumTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }
}
