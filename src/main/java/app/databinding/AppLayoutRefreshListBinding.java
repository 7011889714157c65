/*
 * Wraps a page layout of a swipe-refresh wrapper and its list. mapBindings fills three slots, the
 * root plus refresh_layout and list_view, and the second constructor passes slots 1 and 2 up to
 * the inherited fields. It also clears the FrameLayout root's tag and stores this binding as the
 * root tag. No variables or observables are bound: invalidateAll sets dirtyFlags to 0x1 and
 * requests a rebind, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_layout_refresh_list: a swipe-refresh wrapper and its list, the page of a tab.
 */
public class AppLayoutRefreshListBinding extends SwipeRefreshListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 must be the SwipeRefreshLayout and slot 2 the RecyclerView, matching the casts in the
    // second constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.list_view, 2);
  }

  public long dirtyFlags = -1L;

  public AppLayoutRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppLayoutRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass gets a local field count of 0, so no observable is tracked and onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
