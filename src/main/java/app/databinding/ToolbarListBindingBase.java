/*
 * Gives typed access to the three views of a layout that has no variables and no observed fields.
 * The first constructor walks the inflated root with mapBindings and places each view in the slot
 * that sViewsWithIds gives it. The second constructor copies those slots into fields. The dirty
 * flags only record whether a rebind is pending: invalidateAll in the constructor sets them and
 * executeBindings clears them.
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
 * Binding of layout toolbar_list_base: a pull-to-refresh list with a button below it (a customer's usable rights cards).
 */
public class ToolbarListBindingBase extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root, so
    // the array is sized 4.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.tv_setting, 3);
  }

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView tvSetting;

  /**
   * Starts at -1 so the binding counts as pending even before invalidateAll narrows the flags to a
   * single bit.
   */
  public long dirtyFlags = -1L;

  public ToolbarListBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ToolbarListBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which is why onFieldChange can
    // return false.
    super(bindingComponent, root, 0);
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.tvSetting = (android.widget.TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so that it can be found again from that view.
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
    // Reports every id as handled without storing anything, because the layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag, since no view takes a value from this binding.
        dirtyFlags = 0;
    }
  }
}
