package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delivery-type dialog of the goods editor: the title, close icon and hint, the two
 * check boxes (self shipping, self pickup) with the divider between them, and confirm. There is no
 * bindable variable.
 */
public abstract class CheckBoxBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox cbSelfPickup;

  @NonNull
  public final AppCompatCheckBox cbSelfShipping;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public CheckBoxBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelfPickup, AppCompatCheckBox cbSelfShipping, View divider,
      ImageView ivClose, TextView tvConfirm, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelfPickup = cbSelfPickup;
    this.cbSelfShipping = cbSelfShipping;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }
}
