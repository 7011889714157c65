/*
 * Connects a popup layout's root, title text, close image and list to the base class, with no
 * bound variables or expressions. The two-argument constructor has mapBindings fill a four-slot
 * array, with slot 0 the root and slots 1 to 3 the views looked up by id. The second constructor
 * casts those slots into place and marks everything dirty. executeBindings only clears the flag
 * because there is nothing to write.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPopupBinding extends ListPopupBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. The casts in the second
        // constructor depend on these slot numbers, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.title, 1);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.close_btn, 2);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.list, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means there are no observable fields, so onFieldChange never has
        // anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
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
                // 0x1 is the only flag, so this is the whole flag set. hasPendingBindings stays
                // true until executeBindings clears it.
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
