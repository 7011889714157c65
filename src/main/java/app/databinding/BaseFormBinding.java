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
 * Views of the forgot-password page (app_fragment_forget_password): the account (mboundView1),
 * verification code (mboundView5) and new password (mboundView3) inputs with their clear buttons
 * (mboundView4, mboundView2, mboundView7), the send-code and confirm buttons, the password eye, the
 * back button, logo, title and tips; its variables are the PasswordViewModel and the GTVerifier
 * that sends the code. VerifierFormBindingImpl fills them.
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
  public final EditText mboundView1;

  @NonNull
  public final NoEmojiEditText mboundView5;

  @NonNull
  public final EditText mboundView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnEye;

  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final ImageView mboundView7;

  @NonNull
  public final ImageView mboundView4;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GTVerifier mVerifier;

  @Bindable
  protected PasswordViewModel mViewModel;

  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar appFakeToolbar, FrameLayout blockEnterAccount, LinearLayout blockEnterPassword,
      LinearLayout blockEnterVerifyCode, EditText mboundView1, NoEmojiEditText mboundView5,
      EditText mboundView3, ImageView ivBack, ImageView ivBtnEye, ImageView mboundView2,
      ImageView mboundView7, ImageView mboundView4, ImageView ivLogo, TextView signIn,
      TextView sendCode, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.blockEnterAccount = blockEnterAccount;
    this.blockEnterPassword = blockEnterPassword;
    this.blockEnterVerifyCode = blockEnterVerifyCode;
    this.mboundView1 = mboundView1;
    this.mboundView5 = mboundView5;
    this.mboundView3 = mboundView3;
    this.ivBack = ivBack;
    this.ivBtnEye = ivBtnEye;
    this.mboundView2 = mboundView2;
    this.mboundView7 = mboundView7;
    this.mboundView4 = mboundView4;
    this.ivLogo = ivLogo;
    this.signIn = signIn;
    this.sendCode = sendCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setVerifier(@Nullable GTVerifier verifier);

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  /** The account input ({@link #mboundView1}), under the name the page uses. */
  public EditText getEtAccount() {
    return mboundView1;
  }

  /** The new password input ({@link #mboundView3}). */
  public EditText getEtPassword() {
    return mboundView3;
  }

  /** The verification code input ({@link #mboundView5}), whose clear button follows confirmPasswordVisible. */
  public NoEmojiEditText getEtConfirmPassword() {
    return mboundView5;
  }

  /** The send-code button ({@link #sendCode}). */
  public TextView getTvSendVerifyCode() {
    return sendCode;
  }

  /** The confirm button ({@link #signIn}). */
  public TextView getTvConfirm() {
    return signIn;
  }

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GTVerifier getVerifier() {
    return mVerifier;
  }
}
