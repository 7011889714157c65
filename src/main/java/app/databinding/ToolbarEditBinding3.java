/*
 * Binds the mobileInput text of a SetServiceMobileViewModel both ways with inputView, and calls
 * saveMobile when actionView is clicked. executeBindings copies the LiveData value into inputView.
 * On the full invalidation only (bit 0x4), it also installs nameChangeListener as a text watcher
 * and attaches callback0. Typing runs the listener, which stores the text in mobileInput. The
 * LiveData observer in slot 0 then sets bit 0x1, and the next rebind writes the value back. Bit
 * 0x2 marks a new view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

import vendor.setting.SetServiceMobileViewModel;

public class ToolbarEditBinding3 extends  ToolbarEditBindingBase implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // line_view lands in slot 3 and is passed to the base as the NToolbar. Slots 1 and 2 are
        // the tagged EditText and TextView.
        sViewsWithIds.put(R.id.line_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor from a ClickHandler given this binding and source id 1. It
     * is attached to actionView on the first full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener callback0;

    /**
     * Runs when inputView's text changes after the watcher is installed. If the view model or its
     * mobileInput LiveData is null, the typed text is not stored anywhere.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileInput.value
            String inputViewgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
            // viewModel
            SetServiceMobileViewModel viewModel = ToolbarEditBinding3.this.viewModel;
            // viewModel.mobileInput != null
            boolean viewModelMobileInputJavaLangObjectNull = false;
            // viewModel.mobileInput
            app.viewmodel.StringLiveData viewModelMobileInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read into a local once, so the null check and the later use see
            // the same reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileInput = viewModel.getMobileInput();

                viewModelMobileInputJavaLangObjectNull = (viewModelMobileInput) != (null);
                if (viewModelMobileInputJavaLangObjectNull) {




                    // This fires the slot 0 observer, which sets bit 0x1 and schedules a rebind
                    // that passes the same text back to setText. TextViewBindingAdapter.setText
                    // leaves the view alone when the contents are unchanged, so the round trip
                    // stops there.
                    viewModelMobileInput.setValue(inputViewgetTextString);
                }
            }
        }
    };
    // Dirty flag
    public  long mDirtyFlags = -1L;

    public ToolbarEditBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, slot 0, for mobileInput.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.inputView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        callback0 = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 text mask and the 0x4 listener mask, so a full
                // invalidation refreshes the text and installs both listeners.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 must be a SetServiceMobileViewModel or the cast throws. Other ids return
        // false with no effect.
        if (8 == variableId) {
            setViewModel((SetServiceMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetServiceMobileViewModel ViewModel) {
        // Bit 0x2 reloads the text but does not attach the listeners again. Both listeners read
        // this.viewModel each time they fire, so they act on the new model anyway.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here. Any other slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNameData((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNameData(app.viewmodel.StringLiveData NameData, int fieldId) {
        // Field id 0 marks bit 0x1, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a LiveData change that lands during the update
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.StringLiveData viewModelMobileInput = null;
        java.lang.String viewModelMobileInputValue = null;
        // Any of the three bits rereads mobileInput. Example: typing sets only 0x1, so this block
        // runs and reads back the value the listener just stored.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.mobileInput
                viewModelMobileInput = viewModel != null ? viewModel.getMobileInput() : null;
                // Moves observer slot 0 to the current mobileInput LiveData, or drops it when the
                // model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelMobileInput);


                // read viewModel.mobileInput.value
                viewModelMobileInputValue = viewModelMobileInput != null ? viewModelMobileInput.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, viewModelMobileInputValue);
        }
        // Only on a full invalidation. The three null callbacks mean the watcher only reports
        // changes to nameChangeListener. Installing it once keeps later rebinds from adding it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            this.actionView.setOnClickListener(callback0);
        }
    }

    /**
     * sourceId is not checked: the only ClickHandler created in this class uses id 1. When no view
     * model is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetServiceMobileViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveMobile();
        }
    }
}
