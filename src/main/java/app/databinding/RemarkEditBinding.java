/*
 * Binds a code input in both directions. The view model's code LiveData fills the edit text and
 * enables the submit button when the code is non-empty, and typing writes back into that LiveData.
 * Dirty bits are 0x1 for the observed LiveData, 0x2 for a new view model and 0x4 for a full
 * rebind; setViewModel and onFieldChange set them, and executeBindings consumes them under the
 * lock. The text watcher behind the write-back is attached only on a full rebind, which the
 * constructor triggers through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.widget.NToolbar;
import app.viewmodel.StringLiveData;
import verify.VerifyCodeViewModel;

public class RemarkEditBinding extends RemarkBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Writes the edited text back into the view model's code input
    public InverseBindingListener inputViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputView);
            VerifyCodeViewModel viewModel = RemarkEditBinding.this.viewModel;
            // With no view model or no code LiveData, the typed text stays in the edit text but is
            // stored nowhere.
            if (viewModel != null) {
                StringLiveData viewModelCodeInput = viewModel.getCodeInput();
                if (viewModelCodeInput != null) {
                    // Setting the value fires onInputChanged, which schedules a pass that writes
                    // the same text back into inputView.
                    viewModelCodeInput.setValue(callbackArg_0);
                }
            }
        }
    };

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Seven view ids map to slots 3 to 9 of the bindings array, all handed to the superclass.
        viewIdMap.put(2131231180, 3);
        viewIdMap.put(2131233131, 4);
        viewIdMap.put(2131232427, 5);
        viewIdMap.put(2131231751, 6);
        viewIdMap.put(2131232429, 7);
        viewIdMap.put(2131231752, 8);
        viewIdMap.put(2131232431, 9);
    }

    public RemarkEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public RemarkEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the code LiveData at local id 0.
        super(bindingComponent, root, 1, (NToolbar) bindings[3], (EditText) bindings[1], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.inputView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set; it both refreshes the input and button and attaches the
                // watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyCodeViewModel ViewModel) {
        // With a null model, executeBindings drops the LiveData observer, clears the text and
        // enables the button.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the code LiveData registered in executeBindings; other ids return
                // false.
                return onInputChanged((StringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onInputChanged(StringLiveData ViewModelCodeInput, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with fieldId 0; true asks for a rebind.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so edits made during the pass schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyCodeViewModel viewModel = this.viewModel;
        // Any of the three low bits refreshes both the input text and the button state.
        long inputDirty = 0x7L & dirtyFlags;
        boolean submitEnabled = false;
        String viewModelCodeInputValue;

        if (inputDirty != 0L) {
            StringLiveData viewModelCodeInput = viewModel != null ? viewModel.getCodeInput() : null;
            updateLiveDataRegistration(0, viewModelCodeInput);
            viewModelCodeInputValue = viewModelCodeInput != null ? viewModelCodeInput.getValue() : null;
            boolean viewModelCodeInputValueEmpty = false;
            if (viewModelCodeInputValue != null) {
                viewModelCodeInputValueEmpty = viewModelCodeInputValue.isEmpty();
            }
            // A null value leaves the empty flag false, so the button is enabled; for example,
            // null enables, "" disables and "4821" enables.
            submitEnabled = !viewModelCodeInputValueEmpty;
        } else {
            viewModelCodeInputValue = null;
        }
        if (inputDirty != 0L) {
            // The adapter's setText leaves the view alone when the text is already equal, so the
            // write-back from typing does not reset the field or loop.
            TextViewBindingAdapter.setText(this.inputView, viewModelCodeInputValue);
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on the full-rebind bit; the null before, on and after callbacks leave the
            // inverse listener as the only reaction to edits.
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, inputViewandroidTextAttrChanged);
        }
    }
}
