package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an order's self pick-up dialog: the pick-up code with its scan button, the choice of
 * needing a code or not, cancel and confirm. There is no bindable variable.
 */
public abstract class DialogPickUpBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPickUpCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNeedPickUpCode;

  @NonNull
  public final TextView tvUnNeedPickUpCode;

  public DialogPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPickUpCode, ImageView ivScan, TextView tvCancel, TextView tvConfirm,
      TextView tvNeedPickUpCode, TextView tvUnNeedPickUpCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPickUpCode = etPickUpCode;
    this.ivScan = ivScan;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNeedPickUpCode = tvNeedPickUpCode;
    this.tvUnNeedPickUpCode = tvUnNeedPickUpCode;
  }
}
