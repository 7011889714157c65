package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NoEmojiEditText;
import com.solbebex.baselib.widget.FakeStatusBar;

import app.login.LoginViewModel;

/**
 * Views of the login page (app_fragment_login) and its variable, the LoginViewModel; EditFormBinding3
 * fills them: the mode tabs, the phone, password and code fields with their clear buttons, the
 * send-code and login buttons, the agreement and the other entries (one-click login, forgotten
 * password). LoginFragment names seven of these views otherwise; they are reachable under both names.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout phoneDivider;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final NoEmojiEditText passwordEdit;

  @NonNull
  public final EditText safeCodeEdit;

  @NonNull
  public final ImageView ivBtnEye;

  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final ImageView clearPasswordButton;

  @NonNull
  public final ImageView clearSafeCodeButton;

  @NonNull
  public final ImageView leftContainer;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView passwordToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View tvOneLogin;

  /** phoneEdit, as LoginFragment names it. */
  @NonNull
  public final EditText accountInput;

  /** passwordEdit, as LoginFragment names it. */
  @NonNull
  public final NoEmojiEditText passwordInput;

  /** safeCodeEdit, as LoginFragment names it. */
  @NonNull
  public final EditText verifyCodeInput;

  /** loginButton, as LoginFragment names it. */
  @NonNull
  public final TextView tvLogin;

  /** sendCodeButton, as LoginFragment names it. */
  @NonNull
  public final TextView tvSendVerifyCode;

  /** titleText, as LoginFragment names it. */
  @NonNull
  public final TextView tvPasswordLogin;

  /** hintText, as LoginFragment names it. */
  @NonNull
  public final TextView tvVerifyCodeLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar fakeStatusBar,
      FrameLayout phoneDivider,
      LinearLayout phoneLayout,
      LinearLayout passwordLayout,
      CheckBox agreeCheckBox,
      EditText phoneEdit,
      NoEmojiEditText passwordEdit,
      EditText safeCodeEdit,
      ImageView ivBtnEye,
      ImageView clearPhoneButton,
      ImageView clearPasswordButton,
      ImageView clearSafeCodeButton,
      ImageView leftContainer,
      TextView tvForgetPassword,
      TextView tvAgreement,
      TextView loginButton,
      TextView passwordToggle,
      TextView titleText,
      TextView sendCodeButton,
      TextView hintText,
      View tvOneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.phoneDivider = phoneDivider;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.safeCodeEdit = safeCodeEdit;
    this.ivBtnEye = ivBtnEye;
    this.clearPhoneButton = clearPhoneButton;
    this.clearPasswordButton = clearPasswordButton;
    this.clearSafeCodeButton = clearSafeCodeButton;
    this.leftContainer = leftContainer;
    this.tvForgetPassword = tvForgetPassword;
    this.tvAgreement = tvAgreement;
    this.loginButton = loginButton;
    this.passwordToggle = passwordToggle;
    this.titleText = titleText;
    this.sendCodeButton = sendCodeButton;
    this.hintText = hintText;
    this.tvOneLogin = tvOneLogin;
    this.accountInput = phoneEdit;
    this.passwordInput = passwordEdit;
    this.verifyCodeInput = safeCodeEdit;
    this.tvLogin = loginButton;
    this.tvSendVerifyCode = sendCodeButton;
    this.tvPasswordLogin = titleText;
    this.tvVerifyCodeLogin = hintText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
