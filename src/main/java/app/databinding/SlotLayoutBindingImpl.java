/*
 * Binds the slot layout, which has no variables. It finds the root ConstraintLayout and four child
 * views and passes the children to SlotLayoutBinding. After that it tracks one dirty bit, which
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SlotLayoutBindingImpl extends SlotLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys map to bindings-array slots 1 to 4, which the three-argument constructor reads.
        // Slot 0 is the root and has no key.
        sViewsWithIds.put(2131233061, 1);
        sViewsWithIds.put(2131231786, 2);
        sViewsWithIds.put(2131231257, 3);
        sViewsWithIds.put(2131231258, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SlotLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four keyed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SlotLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes leftFrame, 4 rightFrame, 2 iconImage and 1 labelText, following
        // SlotLayoutBinding's parameter order. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
