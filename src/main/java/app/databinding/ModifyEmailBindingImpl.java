/*
 * Keeps the e-mail form in step with a ModifyEmailViewModel and a GTVerifier. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and
 * clears those bits and, for each group of views, reads and re-registers only the LiveData that
 * the set bits reach. Typing in either EditText goes the other way through an
 * InverseBindingListener into the view model's LiveData, whose change comes back as a dirty bit
 * and a text write that the adapter skips when the text already matches. The text watchers are
 * installed only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.BR;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.GTVerifier;

import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import viewmodel.ModifyEmailViewModel;

/**
 * Binding of layout modify_email: etEmail is bound both ways to viewModel.email and etVerifyCode
 * to viewModel.verifyCode; tvSendVerifyCode shows verifier.sendCodeText and is enabled while the
 * e-mail is valid (verifier.loadingState) and no countdown runs (verifier.countingDown).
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

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 alone,
   * which every mask in executeBindings includes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // Inverse Binding Event Handlers
  private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email.getValue()
      //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
      // localize variables for thread safety
      // viewModel
      ModifyEmailViewModel viewModel = mViewModel;
      // viewModel.email
      StringLiveData viewModelEmail = null;
      // With no view model, or no email LiveData, the typed text is dropped; otherwise setValue
      // notifies observers, including this binding's own registration in slot 0.
      if (viewModel != null) {
        viewModelEmail = viewModel.getEmail();
        if (viewModelEmail != null) {
          viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.verifyCode.getValue()
      //         is viewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerifyCode);
      // localize variables for thread safety
      // viewModel
      ModifyEmailViewModel viewModel = mViewModel;
      // viewModel.verifyCode
      StringLiveData viewModelVerifyCode = null;
      // Same path as the email listener, feeding slot 1 through the verifyCode LiveData; missing
      // model or LiveData drops the text.
      if (viewModel != null) {
        viewModelVerifyCode = viewModel.getVerifyCode();
        if (viewModelVerifyCode != null) {
          viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ModifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local field slots, matching the LiveData slots 0 to 4 passed to
    // updateLiveDataRegistration.
    super(bindingComponent, root, 5
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone satisfies every mask in executeBindings, so the next pass rebinds all views
        // and installs the text watchers.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /** 6 and 8 are the variable ids of verifier and viewModel, as in the first commit's VerifierFormBindingImpl. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves both variables unchanged and reports false.
    if (6 == variableId) {
      setVerifier((GTVerifier) variable);
    }
    else if (8 == variableId) {
      setViewModel((ModifyEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModifyEmailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Besides scheduling this binding's rebind, listeners on this binding hear of property id 8.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setVerifier(@Nullable GTVerifier verifier) {
    this.mVerifier = verifier;
    synchronized(this) {
        // 0x20 reaches both verifier blocks (0xa4 and 0xb8) but neither view-model block, so the
        // inputs are not rewritten when only the verifier changes.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the order of updateLiveDataRegistration calls in executeBindings, and
    // each handler sets the bit with the same number: slot 3 sets 1 << 3 = 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmail((StringLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelVerifyCode((StringLiveData) object, fieldId);
      case 2 :
        return onChangeVerifierSendCodeText((StringLiveData) object, fieldId);
      case 3 :
        return onChangeVerifierLoadingState((BooleanLiveData) object, fieldId);
      case 4 :
        return onChangeVerifierCountingDown((BooleanLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEmail(StringLiveData ViewModelEmail, int fieldId) {
    // LiveData changes are reported with BR._all; any other field id is ignored and returns false,
    // so no rebind is scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVerifyCode(StringLiveData ViewModelVerifyCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVerifierSendCodeText(StringLiveData VerifierSendCodeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVerifierLoadingState(BooleanLiveData VerifierLoadingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVerifierCountingDown(BooleanLiveData VerifierCountingDown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change arriving while the views are written
        // sets fresh bits for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailGetValue = null;
    java.lang.String viewModelVerifyCodeGetValue = null;
    java.lang.String verifierSendCodeTextGetValue = null;
    boolean verifierLoadingStateGetValue = false;
    boolean verifierCountingDownGetValue = false;
    ModifyEmailViewModel viewModel = mViewModel;
    GTVerifier verifier = mVerifier;

    // 0xc3 is the union of the two view-model masks: full rebind, viewModel, verifyCode and email.
    if ((dirtyFlags & 0xc3L) != 0) {

        // 0xc1 is full rebind, viewModel and email, so a verifyCode change (0x2) alone neither
        // re-reads nor re-registers the email LiveData.
        if ((dirtyFlags & 0xc1L) != 0) {
            StringLiveData viewModelEmail = null;
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            // Registering null when the model or its email is missing drops the earlier
            // observation.
            updateLiveDataRegistration(0, viewModelEmail);
            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            StringLiveData viewModelVerifyCode = null;
            if (viewModel != null) {
                // read viewModel.verifyCode
                viewModelVerifyCode = viewModel.getVerifyCode();
            }
            updateLiveDataRegistration(1, viewModelVerifyCode);
            if (viewModelVerifyCode != null) {
                // read viewModel.verifyCode.getValue()
                viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
            }
        }
    }
    // 0xbc covers full rebind, verifier and its three LiveData bits; 0xa4 and 0xb8 split it
    // between the send-code text and the enabled state.
    if ((dirtyFlags & 0xbcL) != 0) {

        if ((dirtyFlags & 0xa4L) != 0) {
            StringLiveData verifierSendCodeText = null;
            if (verifier != null) {
                // read verifier.sendCodeText
                verifierSendCodeText = verifier.getSendCodeText();
            }
            updateLiveDataRegistration(2, verifierSendCodeText);
            if (verifierSendCodeText != null) {
                // read verifier.sendCodeText.getValue()
                verifierSendCodeTextGetValue = verifierSendCodeText.getValue();
            }
        }
        // loadingState and countingDown are read together because the enabled state needs both; a
        // change in either (0x8 or 0x10) re-reads and re-registers both.
        if ((dirtyFlags & 0xb8L) != 0) {
            BooleanLiveData verifierLoadingState = null;
            BooleanLiveData verifierCountingDown = null;
            if (verifier != null) {
                // read verifier.loadingState
                verifierLoadingState = verifier.getLoadingState();
                // read verifier.countingDown
                verifierCountingDown = verifier.getCountingDown();
            }
            updateLiveDataRegistration(3, verifierLoadingState);
            updateLiveDataRegistration(4, verifierCountingDown);
            // safeUnbox turns a null Boolean into false, so an unset loadingState keeps the button
            // disabled.
            if (verifierLoadingState != null) {
                // read verifier.loadingState.getValue()
                verifierLoadingStateGetValue = ViewDataBinding.safeUnbox(verifierLoadingState.getValue());
            }
            if (verifierCountingDown != null) {
                // read verifier.countingDown.getValue()
                verifierCountingDownGetValue = ViewDataBinding.safeUnbox(verifierCountingDown.getValue());
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc1L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
    }
    // TextViewBindingAdapter.setText returns without touching the view when the content is
    // unchanged, which ends the round trip started by the inverse listeners.
    if ((dirtyFlags & 0xc2L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGetValue);
    }
    // Watchers are installed only when the full-rebind bit is set, not on every model change; each
    // adapter call replaces the watcher it installed before, so repeated invalidation does not
    // stack them.
    if ((dirtyFlags & 0x80L) != 0) {
        // api target 1

        TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
    }
    // Shows the verifier's current send-code text; a missing verifier or LiveData writes null and
    // clears the label.
    if ((dirtyFlags & 0xa4L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.tvSendVerifyCode, verifierSendCodeTextGetValue);
    }
    // For example loadingState true and countingDown false gives enabled; true and true gives
    // disabled until the countdown ends.
    if ((dirtyFlags & 0xb8L) != 0) {
        // api target 1

        this.tvSendVerifyCode.setEnabled(verifierLoadingStateGetValue && !verifierCountingDownGetValue);
    }
  }
  // Lookup of the flag bits:
  // flag 0 (0x1L): viewModel.email
  // flag 1 (0x2L): viewModel.verifyCode
  // flag 2 (0x4L): verifier.sendCodeText
  // flag 3 (0x8L): verifier.loadingState
  // flag 4 (0x10L): verifier.countingDown
  // flag 5 (0x20L): verifier
  // flag 6 (0x40L): viewModel
  // flag 7 (0x80L): null (all)
  // flag mapping end
  //end
}
