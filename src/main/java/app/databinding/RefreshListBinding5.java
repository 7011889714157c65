/*
 * Connects a list screen's root, toolbar, swipe refresh layout, list and empty-view text to the
 * base class, with no bound variables or expressions. The two-argument constructor has mapBindings
 * fill a five-slot array, with slot 0 the root and slots 1 to 4 the views found by id. The second
 * constructor casts each slot to its view type. The single dirty flag is set at construction, and
 * executeBindings only clears it, writing nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefreshListBinding5 extends RefreshListBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the second constructor reads, and the view at
        // each slot must fit its cast.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 1);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.list, 3);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.empty_view, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means there are no observable fields, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root layout's tag once the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings returns true from here until
                // executeBindings runs.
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
            // Returns true for every variable id and stores nothing.
            return true;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
