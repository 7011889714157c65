/*
 * Holds references to the settings page's toolbar, its clickable rows, the cache size text and the
 * logout button, plus the @Bindable cache model. The constructor only stores the views it is given
 * and forwards the binding component, root and local field count to ViewDataBinding. A subclass
 * supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import viewmodel.CacheViewModel;

/**
 * Views of the settings page (app_fragment_setting): the rows for the password, the cache (with
 * its size from the CacheViewModel), about, the licence and agreement pages, the account
 * cancellation and the logout button.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final LinearLayout blockCleanCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvLicenseInfo;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvBusinessPrivacyPolicy;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected CacheViewModel mViewModel;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, TextView tvModifyPassword, LinearLayout blockCleanCache,
      TextView tvCacheSize, TextView tvAboutUs, TextView tvLicenseInfo, TextView tvUserAgreement,
      TextView tvPrivacyPolicy, TextView tvBusinessPrivacyPolicy, TextView tvCancelAccount,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvModifyPassword = tvModifyPassword;
    this.blockCleanCache = blockCleanCache;
    this.tvCacheSize = tvCacheSize;
    this.tvAboutUs = tvAboutUs;
    this.tvLicenseInfo = tvLicenseInfo;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvBusinessPrivacyPolicy = tvBusinessPrivacyPolicy;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLogout = tvLogout;
  }

  /**
   * Takes a nullable model; how it is stored and bound is left to the subclass.
   */
  public abstract void setViewModel(@Nullable CacheViewModel viewModel);
}
