/*
 * Holds view references for a toolbar, an edit text, a swipe-refresh layout and a recycler view,
 * with no variables or expressions to bind. The constructor maps the view tree into six slots,
 * hands slots 1 to 5 to the superclass and keeps the root layout from slot 0. It then calls
 * invalidateAll. executeBindings only clears the dirty flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefreshListBinding6 extends SwipeListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers index the array that mapBindings returns. Slot 0 is the root, found
        // by its tag.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 1);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.editText, 2);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.recyclerView, 4);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.root, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // With nothing to write to views, a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets a single bit so that hasPendingBindings reports true until the next pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are ever registered, so every change callback is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    public RefreshListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
