/*
 * Binds a single-line text editor toolbar to an InputViewModel. The view model's text LiveData
 * drives the edit box, the "n/30" counter and the clear icon, and its boolean LiveData drives
 * whether confirm is enabled. Typed text goes back into the view model through textListener.
 * Clicks on the clear icon and the confirm text are sent through ClickHandler to
 * _internalCallbackOnClick, which calls clearText or confirm. dirtyFlags keeps the text-driven
 * views and the confirm state as separate groups, so a change to one LiveData refreshes only its
 * own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;
import callback.ClickHandler;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import app.login.InputViewModel;

public class ToolbarEditBinding4 extends BaseToolbarEditBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // Writes the edited text back into the view model's text
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit box text changes. It writes the text into the view model's text
        // LiveData, and the edit is dropped if the view model or the LiveData is null.
        @Override
        public void onChange() {
            java.lang.String textGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            InputViewModel viewModel = ToolbarEditBinding4.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    // This setValue sets bit 0x1 through onTextChanged, and the next rebind writes
                    // the same text back. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so the cursor does not jump.
                    viewModelText.setValue(textGet);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the text LiveData changed, 0x2 means the enabled LiveData changed, 0x4 means
     * the view model was replaced, and 0x8 means a full rebind.
     */
    public long dirtyFlags = -1L;

    public ToolbarEditBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for view indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarEditBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: text is local field 0 and the enabled flag is local
        // field 1.
        super(bindingComponent, root, 2
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.editText.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 match the cases in _internalCallbackOnClick: 1 clears the text and 2
        // confirms.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone covers every group, so it replaces any pending bits.
                dirtyFlags = 0x8L;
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
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel ViewModel) {
        // Stored before the flag is set so that the rebind reads the new view model; bit 0x4 is in
        // both group masks, so both groups refresh.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the text LiveData and slot 1 holds the enabled flag, matching the
                // registrations in executeBindings.
                return onTextChanged((StringLiveData) object, fieldId);
            case 1 :
                return onEnabledChanged((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(StringLiveData Text, int fieldId) {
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
    public final boolean onEnabledChanged(BooleanLiveData Enabled, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputViewModel viewModel = this.viewModel;
        java.lang.String textGet = null;
        java.lang.String countStringValueOfViewModelTextGetLengthPlus3030 = null;
        boolean countEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the text bit plus the view-model and full-rebind bits, so a change only to
            // the enabled flag skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                StringLiveData viewModelText = (viewModel != null) ? viewModel.getText() : null;
                updateLiveDataRegistration(0, viewModelText);
                textGet = (viewModelText != null) ? viewModelText.getValue() : null;
                int countViewModelTextGetLength = (textGet != null) ? textGet.length() : 0;
                // For example, "hello" gives "5/30", and a null text gives length 0 and "0/30".
                countStringValueOfViewModelTextGetLengthPlus3030 = countViewModelTextGetLength + "/30";
                // An empty or null text passes true to setGone for the clear icon.
                countEmpty = countViewModelTextGetLength == 0;
            }
            // 0xe is the enabled bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {
                BooleanLiveData viewModelEnabled = (viewModel != null) ? viewModel.getConfirmEnabled() : null;
                updateLiveDataRegistration(1, viewModelEnabled);
                // safeUnbox turns a null value into false, so confirm stays disabled until the
                // LiveData holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? viewModelEnabled.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textGet);
            ViewUtils.setGone(this.clearImage, countEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countStringValueOfViewModelTextGetLengthPlus3030);
        }
        // The watcher and click listeners are attached only on a full rebind; replacing the view
        // model does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.clearImage.setOnClickListener(firstClickListener);
            this.confirmText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.confirmText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                InputViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearText();
                }
                break;
            }
            case 2: {
                InputViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
}
