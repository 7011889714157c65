/*
 * Binds a 5-slot layout holding a toolbar, a SwipeRefreshLayout, a RecyclerView and a TextView
 * under a ConstraintLayout root; binding code writes none of them. mapBindings fills the slots
 * from viewIds, slots 1 to 4 go to ToolbarListBindingBase by position, and slot 0 becomes
 * rootLayout. The dirtyFlags methods only schedule and clear passes that change nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarListBinding9 extends ToolbarListBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * All four non-root views are keyed by id, at slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(2131231180, 1);
        viewIds.put(2131232178, 2);
        viewIds.put(2131232210, 3);
        viewIds.put(2131232982, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ToolbarListBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ToolbarListBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // A view of the wrong type at a slot fails the cast with ClassCastException.
        super(bindingComponent, root, 0
                , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as hasPendingBindings and executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets dirtyFlags; no view changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
