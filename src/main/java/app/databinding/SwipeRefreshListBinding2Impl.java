/*
 * Binds no data. It hands the root swipe-refresh layout and its RecyclerView to the base class,
 * and keeps one dirty bit that invalidateAll sets and executeBindings clears.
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
 * Binding of the layouts swipe_refresh_list, swipe_refresh_list2 and swipe_refresh_list_2 (the
 * same views): the swipe-refresh root and its list.
 */
public class SwipeRefreshListBinding2Impl extends SwipeRefreshListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the list needs an id entry; the refresh layout is the root and fills slot 0 on its own,
    // which makes the array 2 long.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 1);
  }

  public long dirtyFlags = -1L;

  public SwipeRefreshListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SwipeRefreshListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is cast to SwipeRefreshLayout, so the layout's root must be that type or the
    // cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // refreshLayout is the root, so this clears the root's layout tag before setRootTag stores the
    // binding on it.
    this.refreshLayout.setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so changes are declined.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
