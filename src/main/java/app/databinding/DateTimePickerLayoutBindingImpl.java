/*
 * Binds a date-time picker layout that has no variables. It finds the root ConstraintLayout and
 * four child views once, hands the children to DateTimePickerLayoutBinding, and otherwise tracks a
 * single dirty bit. invalidateAll sets that bit and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.picker.DateTimeWheelPicker;

public class DateTimePickerLayoutBindingImpl extends DateTimePickerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each key maps to the bindings-array slot that the three-argument constructor casts. Slot
        // 0 is read as the root ConstraintLayout and has no key.
        sViewsWithIds.put(2131233061, 1);
        sViewsWithIds.put(2131232547, 2);
        sViewsWithIds.put(2131232556, 3);
        sViewsWithIds.put(2131232111, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public DateTimePickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four keyed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DateTimePickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the picker, 1 the title, 2 cancel and 3 confirm. Local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (DateTimeWheelPicker) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Sets the one dirty bit. This replaces the all-ones starting value, whose initializer
        // runs after super returns and before this line.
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
            // Nothing is bound, so a pass only clears the bit that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
