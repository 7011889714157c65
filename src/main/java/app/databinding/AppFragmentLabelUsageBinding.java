/*
 * Holds the toolbar, swipe-refresh layout and customer list of an inflated layout so callers reach
 * them as fields. No variable or observable feeds any view. A rebind here only clears the pending
 * flag. The two-argument constructor collects the views with mapBindings and hands the array to
 * the three-argument one, which stores the fields, tags the root and queues the first pass.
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
 * Binding of layout app_fragment_label_usage: the refresh layout and the customers of the label.
 */
public class AppFragmentLabelUsageBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
    // these views take slots 1 to 3 and the array needs 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_customers, 3);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomers;


  /**
   * Non-zero means a pass is pending; it starts with every bit set and invalidateAll narrows it to
   * 0x1 before the first pass.
   */
  public long dirtyFlags = -1L;

  public AppFragmentLabelUsageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentLabelUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The trailing 0 tells the base class there are no observable fields to watch.
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
    this.rvCustomers = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag under the lock, since no view here takes a bound value.
        dirtyFlags = 0;
    }
  }
}
