/*
 * Holds the views of a one-line edit dialog whose input is a NoEmojiEditText. There is no
 * variable, and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NoEmojiEditText;

/**
 * Views of a one-line edit dialog: a title, a hint, the input, dividers, cancel and confirm. There
 * is no bindable variable.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final View divHorizon;

  @NonNull
  public final View divVertical;

  @NonNull
  public final NoEmojiEditText etExportName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the field order; the two dividers are plain Views.
   */
  public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divHorizon, View divVertical, NoEmojiEditText etExportName, TextView tvCancel,
      TextView tvConfirm, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divHorizon = divHorizon;
    this.divVertical = divVertical;
    this.etExportName = etExportName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }
}
