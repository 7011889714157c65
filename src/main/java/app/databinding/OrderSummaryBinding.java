/*
 * Binding for a summary layout with a root LinearLayout and seven text views. It has no variables
 * and no observed fields, so it only locates the views for callers. Binding work is a no-op:
 * executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderSummaryBinding extends OrderSummaryBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps seven view ids to slots 1 to 7 of the bindings array; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131233009, 1);
        sparseIntArray.put(2131232779, 2);
        sparseIntArray.put(2131233052, 3);
        sparseIntArray.put(2131232691, 4);
        sparseIntArray.put(2131232885, 5);
        sparseIntArray.put(2131233125, 6);
        sparseIntArray.put(2131233032, 7);
    }

    public OrderSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into an 8-slot array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means nothing is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the only dirty bit this class uses.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts every variable id, stores nothing and reports true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock so hasPendingBindings turns false. There are no view
     * values to update.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
