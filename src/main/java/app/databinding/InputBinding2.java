/*
 * Binds an input screen's EditText and its character counter to a SaveBuyerFieldViewModel in both
 * directions. Setting the view model flags 0x2, and its inputValue LiveData, watched in slot 0,
 * flags 0x1. executeBindings then reads the value, hint and pageSize, and writes the field and a
 * "length/limit" counter. Text typed into the field goes back through textChangeListener, which
 * sets the LiveData and so triggers another counter update. The listener is attached only on the
 * full pass that the constructor requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class InputBinding2 extends InputBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4; bit meanings
     * are in the flag mapping below, and every access takes the object lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 3 and 4, which become the toolbar and the plain TextView
        // passed to the base class.
        sViewsWithIds.put(2131231180, 3);
        sViewsWithIds.put(2131232947, 4);
    }

    public InputBinding2(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InputBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only inputValue, in slot 0.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        this.inputField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4; every mask in executeBindings includes 0x4, so a
            // full pass covers them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.buyer.SaveBuyerFieldViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 re-reads the hint, pageSize and text from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((app.buyer.SaveBuyerFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is inputValue, registered in executeBindings; unknown slots return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(
                    (app.viewmodel.StringLiveData) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(app.viewmodel.StringLiveData ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelTextGetValueLength = 0;
        java.lang.String viewModelEmptyMessageGet = null;
        int viewModelPageSize = 0;
        app.buyer.SaveBuyerFieldViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGetValueLengthViewModelPageSize = null;
        java.lang.String viewModelTextGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessageGet = null;
                        if (viewModel != null) {
                            viewModelEmptyMessageGet = viewModel.getEmptyMessage();
                        }
                }

                    // read viewModel.pageSize
                    viewModelPageSize = 0;
                    // read viewModel.text
                    app.viewmodel.StringLiveData viewModelText = null;
                    // pageSize and inputValue are read on every pass, text-only ones included,
                    // because the counter needs pageSize; pageSize reaches the field's max length
                    // only under 0x6.
                    if (viewModel != null) {
                        viewModelPageSize = viewModel.getPageSize();
                        viewModelText = viewModel.getInputValue();
                    }
                    // Re-registers slot 0 on every pass, so a new or missing LiveData replaces the
                    // old one.
                    updateLiveDataRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        viewModelTextGetValue = viewModelText.getValue();
                    }


                    // A null value leaves the length at 0.
                    if (viewModelTextGetValue != null) {
                        viewModelTextGetValueLength = ((java.lang.String) viewModelTextGetValue).length();
                    }


                    // read ((viewModel.text.getValue()).length()) + ("/") + (viewModel.pageSize)
                    viewModelTextGetValueLengthViewModelPageSize = (viewModelTextGetValueLength) + ("/");
                    // Builds the counter as length, then "/", then limit: text "abc" with pageSize
                    // 20 gives "3/20", and no view model gives "0/0".
                    viewModelTextGetValueLengthViewModelPageSize = (viewModelTextGetValueLengthViewModelPageSize) + (viewModelPageSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The hint and max length change only when the model is set or on a full pass; typing
            // never touches them.
            this.inputField.setHint(viewModelEmptyMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, viewModelPageSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The typed text comes back here after the listener sets it;
            // TextViewBindingAdapter.setText compares against the current text, which keeps this
            // round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGetValueLengthViewModelPageSize);
        }
        // The watcher is attached only on the 0x4 pass, so it is installed once rather than on
        // each text change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
    // Writes the edited text back into viewModel.text
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            app.buyer.SaveBuyerFieldViewModel viewModel = mViewModel;
            // viewModel.text
            app.viewmodel.StringLiveData viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no inputValue, the edit is dropped and the model stays
            // unchanged.
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getInputValue();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // setValue fires onChangeViewModelText, which sets 0x1 and refreshes the
                    // counter.
                    viewModelText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
