package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.utils.GTVerifier;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;
import com.solbebex.baselib.widget.FakeStatusBar;

import app.login.PasswordViewModel;

/**
 * Views of the reset-password page (app_fragment_forget_password) and its variables, the
 * PasswordViewModel and the captcha GTVerifier; VerifierFormBindingImpl fills them: the account,
 * verification-code and new-password fields with their clear buttons, the send-code and confirm
 * buttons. VerifierFormBindingImpl names eight of these views otherwise; they are reachable under
 * both names.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
  @NonNull
  public final FakeStatusBar appFakeToolbar;

  @NonNull
  public final FrameLayout blockEnterAccount;

  @NonNull
  public final LinearLayout blockEnterPassword;

  @NonNull
  public final LinearLayout blockEnterVerifyCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final NoEmojiEditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnEye;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /** etAccount, as VerifierFormBindingImpl names it. */
  @NonNull
  public final EditText mboundView1;

  /** ivClearCode, as VerifierFormBindingImpl names it. */
  @NonNull
  public final ImageView mboundView2;

  /** etPassword, as VerifierFormBindingImpl names it. */
  @NonNull
  public final EditText mboundView3;

  /** ivClearUsername, as VerifierFormBindingImpl names it. */
  @NonNull
  public final ImageView mboundView4;

  /** etConfirmPassword, as VerifierFormBindingImpl names it. */
  @NonNull
  public final NoEmojiEditText mboundView5;

  /** ivClearPassword, as VerifierFormBindingImpl names it. */
  @NonNull
  public final ImageView mboundView7;

  /** tvConfirm, as VerifierFormBindingImpl names it. */
  @NonNull
  public final TextView signIn;

  /** tvSendVerifyCode, as VerifierFormBindingImpl names it. */
  @NonNull
  public final TextView sendCode;

  @Bindable
  protected PasswordViewModel mViewModel;

  @Bindable
  protected GTVerifier mVerifier;

  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar appFakeToolbar,
      FrameLayout blockEnterAccount,
      LinearLayout blockEnterPassword,
      LinearLayout blockEnterVerifyCode,
      EditText etAccount,
      NoEmojiEditText etConfirmPassword,
      EditText etPassword,
      ImageView ivBack,
      ImageView ivBtnEye,
      ImageView ivClearCode,
      ImageView ivClearPassword,
      ImageView ivClearUsername,
      ImageView ivLogo,
      TextView tvConfirm,
      TextView tvSendVerifyCode,
      TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.blockEnterAccount = blockEnterAccount;
    this.blockEnterPassword = blockEnterPassword;
    this.blockEnterVerifyCode = blockEnterVerifyCode;
    this.etAccount = etAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivBtnEye = ivBtnEye;
    this.ivClearCode = ivClearCode;
    this.ivClearPassword = ivClearPassword;
    this.ivClearUsername = ivClearUsername;
    this.ivLogo = ivLogo;
    this.tvConfirm = tvConfirm;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.mboundView1 = etAccount;
    this.mboundView2 = ivClearCode;
    this.mboundView3 = etPassword;
    this.mboundView4 = ivClearUsername;
    this.mboundView5 = etConfirmPassword;
    this.mboundView7 = ivClearPassword;
    this.signIn = tvConfirm;
    this.sendCode = tvSendVerifyCode;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVerifier(@Nullable GTVerifier verifier);

  @Nullable
  public GTVerifier getVerifier() {
    return mVerifier;
  }
}
