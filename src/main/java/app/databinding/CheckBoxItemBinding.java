/*
 * Binds a single check box to a CheckBoxViewModel and keeps its checked state in step with the
 * model's checked BooleanLiveData. setChoice stores the model, and the LiveData is observed under
 * local field id 0. Either event, or invalidateAll, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock, re-reads
 * choice.getChecked().getValue() and pushes it into the check box. Data flows one way only:
 * nothing here writes the box's state back to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.viewmodel.BooleanLiveData;
import app.pickup.CheckBoxViewModel;

public class CheckBoxItemBinding extends CheckBoxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty Flag
    public long mDirtyFlags = -1L;

    public CheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for two bound views: slot 0 is the root layout and slot 1 the check box.
        // No id map is needed because both are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the checked LiveData, at local id 0,
        // is tracked.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the checked LiveData fired, 0x2 means a new choice was
                // set, and 0x4 means full invalidation. Assigning rather than ORing replaces the
                // initial all-ones value with just the full-invalidation bit.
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
            // Only variable id 8 is accepted; any other id returns false so the caller knows the
            // variable does not belong to this layout.
            if (8 == variableId) {
                setChoice((CheckBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoice(@Nullable CheckBoxViewModel Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear,
            // so a set racing with a bind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceChecked((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChoiceChecked(BooleanLiveData ChoiceChecked, int fieldId) {
        // Only a whole-object change notification (field id 0) marks the binding dirty; other
        // field ids are ignored and return false.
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
        // Copying and zeroing the flags under the lock means changes arriving while the views are
        // updated set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanLiveData choiceChecked = null;
        CheckBoxViewModel choice = mChoice;
        boolean choiceCheckedUnboxed = false;
        java.lang.Boolean choiceCheckedGetValue = null;

        // The mask 0x7 covers all three bits, so any change, whether a new choice, a new checked
        // value or full invalidation, recomputes the checked state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (choice != null) {
                    // read choice.getChecked()
                    choiceChecked = choice.getChecked();
                }
                // Re-points the observation at local id 0 to the current choice's LiveData. When
                // the choice is null, null is passed here.
                updateLiveDataRegistration(0, choiceChecked);


                // When either the choice or its LiveData value is null, the Boolean stays null and
                // safeUnbox turns it into false, so the box is unchecked.
                if (choiceChecked != null) {
                    // read choice.getChecked().getValue()
                    choiceCheckedGetValue = choiceChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(choice.getChecked().getValue())
                choiceCheckedUnboxed = ViewDataBinding.safeUnbox(choiceCheckedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, choiceCheckedUnboxed);
        }
    }
}
