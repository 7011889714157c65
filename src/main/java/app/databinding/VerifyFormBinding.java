/*
 * Binds a verification-code form to two variables: a GTVerifier that supplies the send-code
 * button's countdown state and label, and an EditViewModel whose input LiveData is the edit box
 * text. Typed text flows back through textListener, and the clear icon calls clearInput.
 * dirtyFlags has one bit per variable and per observed LiveData plus a full-rebind bit.
 * executeBindings uses three masks, one for the countdown, one for the send-code label and one for
 * the input, so each change refreshes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.GTVerifier;
import com.mibevo.tourism.seller.utils.ViewUtils;
import callback.ClickHandler;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import web.EditViewModel;

public class VerifyFormBinding extends BaseVerifyFormBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without expressions are looked up by their resource id and put in slots 5 to 9 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvVerifyTip, 6);
        sViewsWithIds.put(R.id.vLine, 7);
        sViewsWithIds.put(R.id.vLineTop, 8);
        sViewsWithIds.put(R.id.vLineBottom, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // Writes the edited text back into the presenter's input
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            EditViewModel presenter = VerifyFormBinding.this.presenter;
            if (presenter != null) {
                MutableLiveData presenterInput = presenter.getInput();
                if (presenterInput != null) {
                    presenterInput.setValue(textGet);
                }
            }
        }
    };
    /**
     * Bits: 0x1 countdown LiveData, 0x2 send-code text LiveData, 0x4 presenter input LiveData, 0x8
     * verifier replaced, 0x10 presenter replaced, 0x20 full rebind.
     */
    public long dirtyFlags = -1L;

    public VerifyFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VerifyFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: countdown as local field 0, send-code text as 1
        // and input as 2.
        super(bindingComponent, root, 3
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.editText.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // The only ClickHandler, used by the clear icon. The callback ignores its id and always
        // clears the input.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit covers every mask below, so it replaces any pending bits.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 sets the verifier and id 8 sets the presenter; any other id returns false.
        if (6 == variableId) {
            setVerifier((GTVerifier) variable);
        }
        else if (8 == variableId) {
            setPresenter((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerifier(@Nullable GTVerifier Verifier) {
        // Bit 0x8 is in the countdown and send-code masks, so a new verifier refreshes both of
        // those groups but not the input.
        this.verifier = Verifier;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable EditViewModel Presenter) {
        // Bit 0x10 is only in the input mask 0x34.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each local field id maps to the LiveData registered under the same id in
            // executeBindings.
            case 0 :
                return onSwitchChanged((BooleanLiveData) object, fieldId);
            case 1 :
                return onNameChanged((StringLiveData) object, fieldId);
            case 2 :
                return onHintChanged((StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onSwitchChanged(BooleanLiveData Switch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(StringLiveData Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHintChanged(StringLiveData Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes during binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GTVerifier verifier = this.verifier;
        float sendCodeAlpha = 0.0f;
        EditViewModel presenter = this.presenter;
        boolean sendCodeEnabled = false;
        java.lang.String verifierSendCodeTextGet = null;

        // 0x2b joins the two verifier masks 0x29 and 0x2a, so both verifier LiveData are read only
        // when one of their groups is dirty.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 is the countdown bit plus the verifier-replaced and full-rebind bits.
            if ((dirtyFlags & 0x29L) != 0) {
                BooleanLiveData verifierCountingDown = (verifier != null) ? verifier.getCountingDown() : null;
                updateLiveDataRegistration(0, verifierCountingDown);
                // the send-code button is usable while no countdown is running
                boolean notCountingDown = !ViewDataBinding.safeUnbox((verifierCountingDown != null) ? verifierCountingDown.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(notCountingDown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, a countdown of true gives alpha 0.4 and a disabled button, and
                // false or null gives alpha 1.0 and an enabled button.
                sendCodeAlpha = notCountingDown ? (1.0f) : (0.4f);
                sendCodeEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notCountingDown));
            }
            // 0x2a is the send-code text bit plus the verifier-replaced and full-rebind bits; the
            // label is shown as the LiveData gives it.
            if ((dirtyFlags & 0x2aL) != 0) {
                StringLiveData verifierSendCodeText = (verifier != null) ? verifier.getSendCodeText() : null;
                updateLiveDataRegistration(1, verifierSendCodeText);
                verifierSendCodeTextGet = (verifierSendCodeText != null) ? verifierSendCodeText.getValue() : null;
            }
        }

        java.lang.String presenterInputGet = null;
        boolean presenterInputEmpty = false;
        boolean presenterInputNotEmpty = false;
        // 0x34 is the input bit plus the presenter-replaced and full-rebind bits.
        if ((dirtyFlags & 0x34L) != 0) {
            StringLiveData presenterInput = (presenter != null) ? presenter.getInput() : null;
            updateLiveDataRegistration(2, presenterInput);
            presenterInputGet = (presenterInput != null) ? presenterInput.getValue() : null;
            // Only an empty string counts as empty; a null input leaves the clear icon flag false
            // and confirm enabled.
            presenterInputEmpty = (presenterInputGet != null) ? presenterInputGet.isEmpty() : false;
            presenterInputNotEmpty = !presenterInputEmpty;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, presenterInputGet);
            ViewUtils.setGone(this.clearImage, presenterInputEmpty);
            // Confirm can be tapped only while the input is not empty.
            confirmText.setEnabled(presenterInputNotEmpty);
        }
        // The watcher and the clear-icon listener are attached only on a full rebind, so they are
        // not attached again when the presenter is replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.clearImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // View.setAlpha exists from API level 11, so older builds keep full opacity and rely
            // only on the enabled state.
            if(getBuildSdkInt() >= 11) {

                    sendCodeText.setAlpha(sendCodeAlpha);
            }
            sendCodeText.setEnabled(sendCodeEnabled);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, verifierSendCodeTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because clearListener is the only ClickHandler; nothing happens
        // if no presenter is set.
        EditViewModel presenter = this.presenter;
        if (presenter != null) {
            presenter.clearInput();
        }
    }
}
