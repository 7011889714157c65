/*
 * Binds layout app_fragment_combine_delivery by handing its four id'd views to
 * FragmentCombineDeliveryBinding, tracking pending work in mDirtyFlags. The constructors map a
 * five-slot array, pass slots 1 to 4 up, untag the LinearLayout root, tag the root with this
 * binding and call invalidateAll. Unlike its siblings it rejects every variable. Its onFieldChange
 * sets a bit only when the field id is 0 and the local field id is negative.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_combine_delivery: the toolbar, the orders to choose and the next button.
 */
public class AppFragmentCombineDeliveryBinding extends FragmentCombineDeliveryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }

  /**
   * All 64 bits are set at start; the constructor's invalidateAll replaces this with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentCombineDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppFragmentCombineDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Returns false for every id, so this binding accepts no variable.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Java uses only the low six bits of a long shift count, so a localFieldId of -1 shifts by 63
    // and sets the top bit.
    if (fieldId == 0 && localFieldId < 0) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared in one locked step, so a bit set by onFieldChange
        // afterwards marks a new rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
