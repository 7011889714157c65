package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the refuse-refund page: the toolbar, the refund's type, amount and goods count, the
 * reason and the submit button. There is no bindable variable.
 */
public abstract class FragmentRefundRefusedBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar appToolbar;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvSubmit;

  public FragmentRefundRefusedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appToolbar, EditText etReason, TextView tvRefundAmount, TextView tvRefundNum,
      TextView tvRefundType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.etReason = etReason;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundType = tvRefundType;
    this.tvSubmit = tvSubmit;
  }
}
