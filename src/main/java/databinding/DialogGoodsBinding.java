/*
 * Finds the close button and the height-capped list of a goods dialog and keeps them as final
 * fields, with no variable or expression bound. mapBindings collects three slots, the root at 0
 * and the two ids at 1 and 2, which the second constructor casts. mDirtyFlags is guarded by the
 * object's lock and tracks one pending rebind, which executeBindings clears without touching the
 * views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

/**
 * Binding of layout goods_dialog: the goods picker's dialog of the picked products, with its close
 * button and list. Nothing is data-bound.
 */
public class DialogGoodsBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.select_recycler_view, 2);
    }

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MaxHeightRecyclerView selectRecyclerView;

    public long mDirtyFlags = -1L;

    public DialogGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        this.selectRecyclerView = (MaxHeightRecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock so that a flag set by invalidateAll on another thread is seen
            // here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
