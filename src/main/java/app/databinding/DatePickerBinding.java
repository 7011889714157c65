/*
 * Binds a layout that has no data variables. It takes the view references out of an inflated root,
 * hands four of them to the parent binding and keeps the root ConstraintLayout itself. Both
 * constructors end in the three-argument one, which maps the views, clears the root layout's tag,
 * attaches the binding to the root and marks it dirty. Nothing is bound, so executeBindings only
 * clears mDirtyFlags, and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DatePickerBinding extends DatePickerDialogBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each key maps to a slot of the bindings array that mapBindings fills. Slot 0 is not in
        // the map; it is read as rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131233061, 1);
        viewIdMap.put(2131232547, 2);
        viewIdMap.put(2131232556, 3);
        viewIdMap.put(2131232111, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root layout and 1 to 4 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.picker.DateWheelPicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones value set by the field
                // initializer with the single initial bit.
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
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
