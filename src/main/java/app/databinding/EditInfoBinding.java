/*
 * Binds a password-change screen to a ChangePasswordViewModel. Two edit fields mirror the view
 * model's old and new password live data in both directions, and two icons swap drawables
 * according to input-state flags. Two more icons are enabled from text emptiness and state flags,
 * and all four icons send click actions back to the view model. setViewModel and onFieldChange
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later snapshots those bits,
 * re-reads just the affected live data, re-registers it under its local field id and updates the
 * matching views. The local field ids used by updateLiveDataRegistration and onFieldChange must
 * agree, because each id picks both an observer slot and a dirty bit.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;
import com.mibevo.tourism.seller.utils.ViewUtils;
import callback.ClickHandler;
import viewmodel.ChangePasswordViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

public class EditInfoBinding extends ChangePasswordBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings fills slots only from view tags and from the
     * id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to the slot it fills in the bindings array. Table entries fill slots 7
     * to 12, slot 0 is the root and 1 to 6 are tagged views, giving the 13 slots requested in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231180, 7);
        sViewsWithIds.put(2131231240, 8);
        sViewsWithIds.put(2131232797, 9);
        sViewsWithIds.put(2131231465, 10);
        sViewsWithIds.put(2131232783, 11);
        sViewsWithIds.put(2131232556, 12);
    }
    // writes the text of phoneEdit back to viewModel.newPassword
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            ChangePasswordViewModel viewModel = mViewModel;
            // With no view model, or no live data behind it, the typed text is dropped and kept
            // nowhere else.
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the text of codeEdit back to viewModel.oldPassword
    public InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            ChangePasswordViewModel viewModel = mViewModel;
            // Same null handling as titleListener, but for the code edit field and the old
            // password.
            if (viewModel != null) {
                MutableLiveData<String> viewModelOldPassword = viewModel.getOldPassword();
                if (viewModelOldPassword != null) {
                    viewModelOldPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: bits 0-5 observed live data by local field id, 0x40 viewModel, 0x80 rebind all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All four click listeners are created once in the constructor and are attached to the icons
     * only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener resetClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener confirmClickListener;
    @Nullable
    public final View.OnClickListener nextClickListener;

    public EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots: slot 0 is the root layout, 1 to 6 are views found by
        // their binding tags, and 7 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of live data observer slots, one for each local field id 0
        // to 5 handled in onFieldChange.
        super(bindingComponent, root, 6, (NToolbar) bindings[7], (ConstraintLayout) bindings[8], (View) bindings[10],
                (NoEmojiEditText) bindings[4], (NoEmojiEditText) bindings[1], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[9]);
        // Clears the tags that mapBindings used to find these views.
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.showIcon.setTag(null);
        this.scanIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Each listener carries a number that selects a case in _internalCallbackOnClick. 3 clears
        // the old password, 4 the new password, 1 the confirm input and 2 the new input.
        resetClickListener = new ClickHandler(this, 3);
        cancelClickListener = new ClickHandler(this, 4);
        confirmClickListener = new ClickHandler(this, 1);
        nextClickListener = new ClickHandler(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 falls inside every mask that tests the incoming
                // bits, so any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the -1 start value, until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask in executeBindings. A new or null view model
            // therefore refreshes every view and re-registers each live data slot, replacing the
            // observers on the old one.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 8 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration in executeBindings,
        // and each handler sets bit 1 << id. For example, id 3, the new password, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPasswordState((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordInput((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordInput((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOldPassword((StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordState((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOldPasswordState(BooleanLiveData ViewModelOldPasswordState, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and schedules
        // nothing; the same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd1, so a state change re-reads the old password first;
                    // the state itself is read only when that text is non-empty.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPasswordInput(BooleanLiveData ViewModelConfirmPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xc2, so only the clear icon's drawable is rebuilt.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNewPasswordInput(BooleanLiveData ViewModelNewPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0xc4, so only the scan icon's drawable is rebuilt.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNewPassword(StringLiveData ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches masks 0xe8 and 0xc8, refreshing the phone edit text and the
                    // back icon's enabled state.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelOldPassword(StringLiveData ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches masks 0xd1 and 0xd0, refreshing the code edit text and the
                    // show icon's enabled state.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNewPasswordState(BooleanLiveData ViewModelNewPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in 0xe8 but not in 0xc8, so a state change re-evaluates the back
                    // icon without rewriting the phone edit text.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive while views are being updated
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        Drawable clearIconDrawable;
        Drawable scanIconDrawable;
        String viewModelNewPasswordGetValue;
        boolean viewModelNewPasswordEmpty;
        String viewModelOldPasswordGetValue;
        boolean viewModelOldPasswordEmpty;
        // 0xff covers all incoming bits. The derived bits from 0x100 upward are only added to this
        // local copy, never to mDirtyFlags.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc2 matches a full rebind, a view model change or a confirm input change.
            long confirmPasswordInputFlags = dirtyFlags & 0xc2L;
            if (confirmPasswordInputFlags != 0L) {
                BooleanLiveData viewModelConfirmPasswordInput;
                if (viewModel != null) {
                    viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();
                } else {
                    viewModelConfirmPasswordInput = null;
                }
                // Registers the live data under local field 1, or drops the old observer when it
                // is null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(1, viewModelConfirmPasswordInput);
                // safeUnbox turns a missing view model or a null value into false, which selects
                // the second drawable.
                boolean viewModelConfirmPasswordInputGetValue = ViewDataBinding.safeUnbox(
                        viewModelConfirmPasswordInput != null ? viewModelConfirmPasswordInput.getValue() : null);
                if (confirmPasswordInputFlags != 0L) {
                    dirtyFlags |= viewModelConfirmPasswordInputGetValue ? 2048L : 1024L;
                }
                Context context = this.clearIcon.getContext();
                clearIconDrawable = viewModelConfirmPasswordInputGetValue ? AppCompatResources.getDrawable(context, 2131165467)
                        : AppCompatResources.getDrawable(context, 2131165466);
            } else {
                clearIconDrawable = null;
            }
            long newPasswordInputFlags = dirtyFlags & 0xc4L;
            if (newPasswordInputFlags != 0L) {
                BooleanLiveData viewModelNewPasswordInput;
                if (viewModel != null) {
                    viewModelNewPasswordInput = viewModel.getNewPasswordInput();
                } else {
                    viewModelNewPasswordInput = null;
                }
                // Local field 2, matching onChangeViewModelNewPasswordInput in onFieldChange.
                updateLiveDataRegistration(2, viewModelNewPasswordInput);
                boolean viewModelNewPasswordInputGetValue = ViewDataBinding.safeUnbox(
                        viewModelNewPasswordInput != null ? viewModelNewPasswordInput.getValue() : null);
                if (newPasswordInputFlags != 0L) {
                    dirtyFlags |= viewModelNewPasswordInputGetValue ? 8192L : 4096L;
                }
                // Uses the same pair of drawables as the clear icon, but chosen by the new input
                // flag.
                scanIconDrawable = viewModelNewPasswordInputGetValue ? AppCompatResources.getDrawable(this.scanIcon.getContext(), 2131165467)
                        : AppCompatResources.getDrawable(this.scanIcon.getContext(), 2131165466);
            } else {
                scanIconDrawable = null;
            }
            // 0xe8 adds the new password state bit, because backIconEnabled below needs the
            // emptiness test even when only the state changed.
            long newPasswordFlags = dirtyFlags & 0xe8L;
            if (newPasswordFlags != 0L) {
                StringLiveData viewModelNewPassword;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                } else {
                    viewModelNewPassword = null;
                }
                updateLiveDataRegistration(3, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                } else {
                    viewModelNewPasswordGetValue = null;
                }
                // A null text counts as not empty, so it takes the same path as typed text.
                if (viewModelNewPasswordGetValue != null) {
                    viewModelNewPasswordEmpty = viewModelNewPasswordGetValue.isEmpty();
                } else {
                    viewModelNewPasswordEmpty = false;
                }
                if (newPasswordFlags != 0L) {
                    // Records the outcome as a derived bit. 0x4000, for non-empty text, is what
                    // gates the read of newPasswordState below.
                    dirtyFlags |= viewModelNewPasswordEmpty ? 32768L : 16384L;
                }
            } else {
                viewModelNewPasswordGetValue = null;
                viewModelNewPasswordEmpty = false;
            }
            // 0xd1 adds the old password state bit for the same reason that 0xe8 adds the new one.
            long oldPasswordFlags = dirtyFlags & 0xd1L;
            if (oldPasswordFlags != 0L) {
                StringLiveData viewModelOldPassword;
                if (viewModel != null) {
                    viewModelOldPassword = viewModel.getOldPassword();
                } else {
                    viewModelOldPassword = null;
                }
                updateLiveDataRegistration(4, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                } else {
                    viewModelOldPasswordGetValue = null;
                }
                if (viewModelOldPasswordGetValue != null) {
                    viewModelOldPasswordEmpty = viewModelOldPasswordGetValue.isEmpty();
                } else {
                    viewModelOldPasswordEmpty = false;
                }
                if (oldPasswordFlags != 0L) {
                    if (viewModelOldPasswordEmpty) {
                        // 0x200 marks empty old password text. 0x100 marks non-empty text and
                        // gates the read of oldPasswordState below.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelOldPasswordGetValue = null;
                viewModelOldPasswordEmpty = false;
            }
        } else {
            clearIconDrawable = null;
            scanIconDrawable = null;
            viewModelNewPasswordGetValue = null;
            viewModelNewPasswordEmpty = false;
            viewModelOldPasswordGetValue = null;
            viewModelOldPasswordEmpty = false;
        }
        boolean backIconEnabled;
        boolean showIconEnabled;
        // The state live data is read and registered only while the old password text is
        // non-empty. With empty text, slot 0 keeps whatever registration it had.
        if ((dirtyFlags & 0x100L) != 0L) {
            BooleanLiveData viewModelOldPasswordState;
            if (viewModel != null) {
                viewModelOldPasswordState = viewModel.getOldPasswordState();
                backIconEnabled = false;
            } else {
                backIconEnabled = false;
                viewModelOldPasswordState = null;
            }
            updateLiveDataRegistration(0, viewModelOldPasswordState);
            // Inverts the state, with null counting as false. For example, a state of true gives
            // false and a missing state gives true.
            showIconEnabled = !ViewDataBinding.safeUnbox(viewModelOldPasswordState != null ? viewModelOldPasswordState.getValue() : null);
        } else {
            backIconEnabled = false;
            showIconEnabled = false;
        }
        boolean viewModelNewPasswordStateGetValueInverse;
        // 0x4000 is set only when the new password text is non-null and non-empty.
        if ((dirtyFlags & 0x4000L) != 0L) {
            BooleanLiveData viewModelNewPasswordState;
            if (viewModel != null) {
                viewModelNewPasswordState = viewModel.getNewPasswordState();
            } else {
                viewModelNewPasswordState = null;
            }
            updateLiveDataRegistration(5, viewModelNewPasswordState);
            viewModelNewPasswordStateGetValueInverse = !ViewDataBinding.safeUnbox(viewModelNewPasswordState != null ? viewModelNewPasswordState.getValue() : null);
        } else {
            viewModelNewPasswordStateGetValueInverse = false;
        }
        // Combines the two results. Empty old password text forces the show icon on; otherwise the
        // inverted state from above stands, so non-empty text with state false gives true.
        long oldPasswordFlags = dirtyFlags & 0xd1L;
        if (oldPasswordFlags != 0L) {
            if (viewModelOldPasswordEmpty) {
                showIconEnabled = true;
            }
        } else {
            // With none of the 0xd1 bits set the flag is forced false, but the setEnabled call
            // below is skipped under the same mask.
            showIconEnabled = false;
        }
        long newPasswordFlags = dirtyFlags & 0xe8L;
        if (newPasswordFlags != 0L) {
            // Empty new password text enables the back icon. Otherwise it is enabled only when
            // newPasswordState is not true, so non-empty text with state true gives false.
            backIconEnabled = !viewModelNewPasswordEmpty ? viewModelNewPasswordStateGetValueInverse : true;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // 0xc8 leaves out the state bit 0x20, so the edit text is rewritten only when the text
            // itself or the view model changes.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelNewPasswordGetValue);
        }
        // Only a full rebind attaches the text watchers and click listeners; a view model change
        // alone does not reattach them.
        if ((0x80L & dirtyFlags) != 0L) {
            // The inverse listeners push each edit into the view model's live data. That live data
            // can then mark bit 0x8 or 0x10 and feed the same text back on the next pass.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subtitleListener);
            this.backIcon.setOnClickListener(resetClickListener);
            this.clearIcon.setOnClickListener(cancelClickListener);
            this.showIcon.setOnClickListener(confirmClickListener);
            this.scanIcon.setOnClickListener(nextClickListener);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelOldPasswordGetValue);
        }
        if (newPasswordFlags != 0L) {
            // newPasswordFlags was taken after the derived bits were added, matching the mask that
            // produced backIconEnabled.
            ViewUtils.setEnabled(this.backIcon, backIconEnabled);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            // The drawable computed under the same 0xc2 mask is applied here, after the text and
            // enabled updates.
            ImageViewBindingAdapter.setImageDrawable(this.clearIcon, clearIconDrawable);
        }
        if (oldPasswordFlags != 0L) {
            ViewUtils.setEnabled(this.showIcon, showIconEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.scanIcon, scanIconDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case reads mViewModel at click time, so clicks made before a view model is
                // set are ignored.
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearConfirmInput();
                }
                break;
            }
            case 2: {
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearNewInput();
                }
                break;
            }
            case 3: {
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearOldPassword();
                }
                break;
            }
            case 4: {
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearNewPassword();
                }
                break;
            }
        }
    }
}
