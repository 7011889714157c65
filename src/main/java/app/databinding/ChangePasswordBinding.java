/*
 * Holds the views of the password change page as final fields, plus one bindable
 * ChangePasswordViewModel. A concrete subclass looks the views up, passes them to the constructor
 * and implements setViewModel, the only way a model reaches mViewModel here. Nothing in this class
 * writes to a view, so texts, icon states and clicks are handled by the subclass or by the code
 * holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

import viewmodel.ChangePasswordViewModel;

/**
 * Views of the password change page (app_fragment_modify_password): the current password
 * (codeEdit, its clear icon backIcon and its show icon clearIcon), the new password (phoneEdit,
 * its clear icon showIcon and its show icon scanIcon), their labels and the confirm button.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final ConstraintLayout blockInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final NoEmojiEditText phoneEdit;

  @NonNull
  public final NoEmojiEditText codeEdit;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The twelve views arrive by position, and four are ImageViews, two NoEmojiEditTexts and three
   * TextViews, so swapping two of one type still compiles but wires the wrong icon or input. Keep
   * this order identical to the subclass's call.
   */
  public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, ConstraintLayout blockInfo, View divider, NoEmojiEditText phoneEdit,
      NoEmojiEditText codeEdit, ImageView showIcon, ImageView scanIcon, ImageView backIcon,
      ImageView clearIcon, TextView tvConfirm, TextView tvNewPassword, TextView tvOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.blockInfo = blockInfo;
    this.divider = divider;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.showIcon = showIcon;
    this.scanIcon = scanIcon;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.tvConfirm = tvConfirm;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
