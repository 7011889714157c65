package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a one-field form dialog (the order's seller memo): the text with its length, close,
 * delete, confirm and the title. There is no bindable variable.
 */
public abstract class FormOneBinding extends ViewDataBinding {

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  public FormOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivClose, TextView tvConfirm, TextView tvCount, TextView tvDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }
}
