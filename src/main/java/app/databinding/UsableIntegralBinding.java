/*
 * Maps the six views of the points list layout by id. Four of them go to the
 * ToolbarRefreshListBinding2 constructor, and the adjust label is stored in tvSetting after that
 * call. No variable is bound, so the dirty flag here only reports whether the pass scheduled by
 * the constructor's invalidateAll is still outstanding. executeBindings clears it and sets no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Binding of layout toolbar_refresh_list2: a customer's points records, in the form of
 * {@link ToolbarRefreshListBinding2}, with the button that adjusts the points.
 */
public class UsableIntegralBinding extends ToolbarRefreshListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.empty_text, 4);
    // The five ids take slots 1 to 5, and with the root in slot 0 mapBindings is asked for 6.
    sViewsWithIds.put(R.id.tv_setting, 5);
  }

  /**
   * Starts at -1 so hasPendingBindings is true until the first pass clears it.
   */
  public long dirtyFlags = -1L;

  public UsableIntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public UsableIntegralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are passed in the order the superclass takes them. A view of another type in
    // any slot would make its cast throw.
    super(bindingComponent, root, 0
        , (NToolbar) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        );
    // Assigned after the super call, since the label is not among the views passed to it.
    this.tvSetting = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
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
    // Any id and value are accepted and discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were reserved, so nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag, because no view reads a bound value.
        dirtyFlags = 0;
    }
  }
}
