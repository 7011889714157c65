package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a dialog that edits one number: a title, the input with its unit, dividers, cancel and
 * confirm. There is no bindable variable.
 */
public abstract class BaseEditRowBinding extends ViewDataBinding {
  @NonNull
  public final View iconThree;

  @NonNull
  public final View iconMore;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvTitle;

  public BaseEditRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconThree, View iconMore, EditText etInput, TextView btnCancel, TextView btnConfirm,
      TextView tvUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconThree = iconThree;
    this.iconMore = iconMore;
    this.etInput = etInput;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvUnit = tvUnit;
    this.tvTitle = tvTitle;
  }
}
