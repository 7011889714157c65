package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the promoter audit dialog: a title, the buyer's amount and order count, the reason label
 * and input, cancel and confirm. There is no bindable variable.
 */
public abstract class DialogAuditBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView rejectIcon;

  @NonNull
  public final TextView tvTitle;

  public DialogAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TextView tvAmount, TextView tvCancel, TextView tvConfirm, TextView tvOrders,
      TextView rejectIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOrders = tvOrders;
    this.rejectIcon = rejectIcon;
    this.tvTitle = tvTitle;
  }
}
