/*
 * Connects the order list layout, a refresh layout at the root holding a RecyclerView, to the
 * fields of SwipeRefreshListBinding2. There is no variable and nothing is observed, so a binding
 * pass only clears the dirty flag.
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
 * Binding of layout app_fragment_customer_order_list: the refresh layout (the root) and its list,
 * in the form of {@link SwipeRefreshListBinding2}.
 */
public class CustomerOrderListBinding extends SwipeRefreshListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 1);
  }

  public long dirtyFlags = -1L;

  public CustomerOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the refresh layout as the root in slot 0 and the list in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CustomerOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 local fields because nothing is observed. The casts depend on the layout having
    // a SwipeRefreshLayout at the root and a RecyclerView under list_view.
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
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
    // Reports every variable as set, though none is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass; after it, hasPendingBindings returns false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
