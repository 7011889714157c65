/*
 * Gives direct access to the manual verify page's views and holds the VerifyCodeViewModel behind
 * them. The constructor stores the views already found in the inflated layout. The model variable
 * is named vm, so it is set through setVm, which the concrete binding implements, and read back
 * from mVm by getVm.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import verify.VerifyCodeViewModel;

/**
 * Views of the manual verify page: the toolbar, the code field (bound both ways to vm.codeInput),
 * the verify button and the record entry.
 */
public abstract class FragmentVerifyManualBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyRecord;

  @Bindable
  protected VerifyCodeViewModel mVm;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * four views in the order given.
   */
  public FragmentVerifyManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, NToolbar toolbar, TextView tvVerify, TextView tvVerifyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvVerify = tvVerify;
    this.tvVerifyRecord = tvVerifyRecord;
  }

  /**
   * Implemented by the concrete binding, which keeps the model in mVm and links the code field to
   * it; null is permitted.
   */
  public abstract void setVm(@Nullable VerifyCodeViewModel vm);

  @Nullable
  public VerifyCodeViewModel getVm() {
    return mVm;
  }
}
