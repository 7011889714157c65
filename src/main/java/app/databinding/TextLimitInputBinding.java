/*
 * Binds a text input screen to a ShopNameViewModel in both directions. executeBindings writes the
 * model's name text into the input field, a length counter out of 30 and the clear icon's hidden
 * state, and enables submit while the loading LiveData is false. Typed text flows back through
 * textChangeListener into the name LiveData. Clicks on the clear icon and submit reach the model
 * through _internalCallbackOnClick. The dirty bits are 0x1 for the name LiveData, 0x2 for loading,
 * 0x4 for the model and 0x8 for full invalidation, and executeBindings updates only the views
 * those bits touch.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextLimitInputBinding extends TextLimitInputBindingBase  implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 5. Slots 1 to 4 are tagged views and slot 0 is
        // the root.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView countText;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the input field's text changes, through the watcher attached in
        // executeBindings. It reads the current text and stores it in the model's name LiveData,
        // and does nothing if the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameText.getValue()
            //         is viewModel.nameText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            vendor.setting.ShopNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;
            // viewModel.nameText
            app.viewmodel.StringLiveData viewModelNameText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameText = viewModel.getNameText();

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {

                    // Setting the value fires onChangeInputText. The rebind that follows writes
                    // the same string back to the field, and TextViewBindingAdapter.setText skips
                    // content that has not changed.
                    viewModelNameText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public TextLimitInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextLimitInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, gives two observable slots: slot 0 for the name LiveData and slot
        // 1 for the loading LiveData.
        super(bindingComponent, root, 2
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[5]
            , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that executeBindings writes to.
        this.inputField.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clearClickListener = new callback.ClickHandler(this, 1);
        this.saveClickListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xd, 0xe and 0x8). A full pass
                // therefore refreshes the texts, attaches the listeners and sets the button state.
                mDirtyFlags = 0x8L;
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
        // Variable id 8 is the view model. Any other id returns false without changing state.
        if (8 == variableId) {
            setViewModel((vendor.setting.ShopNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vendor.setting.ShopNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model causes both of its LiveData objects
            // to be read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 holds the name LiveData and slot 1 the loading LiveData, both registered in
            // executeBindings. Each maps to its own bit.
            switch (localFieldId) {
                case 0 :
                    return onChangeInputText((app.viewmodel.StringLiveData) object, fieldId);
                case 1 :
                    return onChangeSubmitEnabled((app.viewmodel.BooleanLiveData) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeInputText(app.viewmodel.StringLiveData InputText, int fieldId) {
            // Only a whole-object change (BR._all) sets a bit. Any other field id returns false.
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeSubmitEnabled(app.viewmodel.BooleanLiveData SubmitEnabled, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameTextGetValue = null;
        java.lang.String lengthText = null;
        boolean nameTextEmpty = false;
        boolean viewModelLoadingGetValue = false;
        app.viewmodel.StringLiveData viewModelNameText = null;
        app.viewmodel.BooleanLiveData viewModelLoading = null;
        vendor.setting.ShopNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the name LiveData (0x1), the model (0x4) and full invalidation (0x8). A
            // change to loading alone (0x2) skips reading the name.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                }
                // Registers the name LiveData under slot 0, or unregisters slot 0 when the model
                // is null.
                updateLiveDataRegistration(0, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.nameText.getValue()
                    viewModelNameTextGetValue = viewModelNameText.getValue();
                }

                // Null text counts as length 0. For example, "abcd" gives "4/30" and nameTextEmpty
                // false, while null gives "0/30" and true.
                int nameTextLength = 0;
                if (viewModelNameTextGetValue != null) {
                    nameTextLength = viewModelNameTextGetValue.length();
                }
                lengthText = nameTextLength + "/30";
                nameTextEmpty = nameTextLength == 0;
            }
            // 0xe is loading (0x2), the model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        // Uses the same mask as the name read, so these views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelNameTextGetValue);
            com.mibevo.tourism.seller.utils.ViewUtils.setHidden(this.clearImage, nameTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, lengthText);
        }
        // The text watcher and click listeners are attached only on full invalidation, which the
        // constructor requests, rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.clearImage.setOnClickListener(clearClickListener);
            this.submitButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null value into false, so the button is enabled when there is no
            // model, no LiveData or no value.
            this.submitButton.setEnabled(!viewModelLoadingGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        vendor.setting.ShopNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel when the click happens, so the click reaches whichever model is set at
        // that moment. With a null model the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.saveShopName();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearShopName();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameText
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
