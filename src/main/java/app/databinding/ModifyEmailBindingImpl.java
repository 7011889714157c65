package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.GTVerifier;

import app.viewmodel.StringLiveData;
import viewmodel.ModifyEmailViewModel;

/**
 * Binding of layout modify_email: the two inputs are two-way with ModifyEmailViewModel.email and
 * verifyCode; the send button shows the verifier's sendCodeText and is enabled while the e-mail is
 * valid (loadingState) and no countdown runs (sendCodeEnabled). Live data fields: 0 email,
 * 1 verifyCode, 2 sendCodeText, 3 loadingState, 4 sendCodeEnabled.
 */
public class ModifyEmailBindingImpl extends ModifyEmailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.etEmail, 2);
    sViewsWithIds.put(R.id.etVerifyCode, 3);
    sViewsWithIds.put(R.id.tvSendVerifyCode, 4);
    sViewsWithIds.put(R.id.tvSave, 5);
  }

  private long mDirtyFlags = -1L;

  public ModifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.etEmail.addTextChangedListener(new WriteBack(0));
    this.etVerifyCode.addTextChangedListener(new WriteBack(1));
    setRootTag(root);
    invalidateAll();
  }

  /** Copies an edited text into the view model's live data of the given field. */
  private final class WriteBack implements TextWatcher {
    private final int field;

    WriteBack(int field) {
      this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      ModifyEmailViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      StringLiveData data = field == 0 ? viewModel.getEmail() : viewModel.getVerifyCode();
      if (!s.toString().equals(data.getValue())) {
        data.setValue(s.toString());
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof ModifyEmailViewModel) {
      setViewModel((ModifyEmailViewModel) variable);
      return true;
    }
    if (variable instanceof GTVerifier) {
      setVerifier((GTVerifier) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ModifyEmailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setVerifier(@Nullable GTVerifier verifier) {
    this.mVerifier = verifier;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ModifyEmailViewModel viewModel = mViewModel;
    if (viewModel != null) {
      updateLiveDataRegistration(0, viewModel.getEmail());
      updateLiveDataRegistration(1, viewModel.getVerifyCode());
      setIfChanged(etEmail, viewModel.getEmail().getValue());
      setIfChanged(etVerifyCode, viewModel.getVerifyCode().getValue());
    } else {
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
    }
    GTVerifier verifier = mVerifier;
    LiveData<String> sendCodeText = verifier != null ? verifier.getSendCodeText() : null;
    LiveData<Boolean> loadingState = verifier != null ? verifier.getLoadingState() : null;
    LiveData<Boolean> counting = verifier != null ? verifier.getSendCodeEnabled() : null;
    updateLiveDataRegistration(2, sendCodeText);
    updateLiveDataRegistration(3, loadingState);
    updateLiveDataRegistration(4, counting);
    if (sendCodeText != null) {
      tvSendVerifyCode.setText(sendCodeText.getValue());
    }
    boolean valid = loadingState != null && Boolean.TRUE.equals(loadingState.getValue());
    boolean countingDown = counting != null && Boolean.TRUE.equals(counting.getValue());
    tvSendVerifyCode.setEnabled(valid && !countingDown);
  }

  private static void setIfChanged(TextView view, String text) {
    if (text != null && !text.equals(view.getText().toString())) {
      view.setText(text);
    }
  }
}
