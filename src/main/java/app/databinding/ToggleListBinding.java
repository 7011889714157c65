/*
 * Binds a toolbar-and-list layout to an ActionViewModel and passes the negation of its toggleState
 * LiveData to ViewUtils.goneIf for toggleLabel. Bits in dirtyFlags mark the cause: 0x1 for a
 * toggleState value change, 0x2 for a new view model and 0x4 for a full invalidation.
 * executeBindings takes and clears them under the lock. If any bit is set, it re-reads the state,
 * re-registers the observer and updates the label.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.R;

public class ToggleListBinding extends ToggleListBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * executeBindings declares a local with the same name, which is why it refers to this field as
     * this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public ToggleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToggleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single observed slot 0 for toggleState.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which still satisfies the 0x7 mask, so the next pass
            // refreshes the label.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object ref, int endBit) {
        switch (index) {
            case 0:
                // Slot 0 is the toggleState LiveData registered in executeBindings.
                return onToggleChanged((app.viewmodel.BooleanLiveData) ref, endBit);
        }
        return false;
    }

    @Override
    public boolean setVariable(int endBit, @Nullable Object ref) {
        boolean changed = true;
        switch (endBit) {
            // 8 is the id of the viewModel variable
            case 8 :
                setViewModel((app.seckill.ActionViewModel) ref);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public void setViewModel(@Nullable app.seckill.ActionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 falls under the 0x7 mask, so a new view model makes the next pass re-read
            // toggleState and move the registration.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final boolean onToggleChanged(app.viewmodel.BooleanLiveData toggleState, int fieldId) {
        // Only field id 0 counts as a change and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is cleared in the same locked step, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelToggleStateValueInverse = false;
        app.viewmodel.BooleanLiveData viewModelToggleState = null;
        app.seckill.ActionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Boolean viewModelToggleStateValue = null;
            if (viewModel != null) {
                // read viewModel.toggleState
                viewModelToggleState = viewModel.getToggleState();
            }
            // Points slot 0 at the current toggleState, or at none when there is no view model, so
            // value changes reach onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelToggleState);

            if (viewModelToggleState != null) {
                // read viewModel.toggleState.value
                viewModelToggleStateValue = viewModelToggleState.getValue();
            }
            // read !safeUnbox(viewModel.toggleState.value)
            viewModelToggleStateValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleStateValue)));
        }
        // The argument is the negated state: null or false becomes true, and true becomes false.
        // Example: an unset toggleState unboxes to false, so goneIf receives true.
        if ((dirtyFlags & 0x7L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.goneIf(this.toggleLabel, viewModelToggleStateValueInverse);
        }
    }

}
