/*
 * Holds the statistics screen's views. mapBindings fills a four-slot array with the root
 * LinearLayout plus the toolbar, tab layout and pager found through sViewsWithIds, and the second
 * constructor passes slots 1 to 3 up to ToolbarTabPagerBinding. With no variables or observed
 * fields, invalidateAll only marks one bit and executeBindings just clears it.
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
 * Binding of layout app_fragment_data_statistics: the toolbar, the tabs and the pager of statistics pages.
 */
public class AppFragmentDataStatisticsBinding extends ToolbarTabPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here are the indexes the constructor casts; the count 4 given to
    // mapBindings is the root slot plus these three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public long dirtyFlags = -1L;

  public AppFragmentDataStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentDataStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (github.xuqk.kdtablayout.KDTabLayout) bindings[2]
        , (com.solbebex.baselib.widget.vp.StaticViewPager) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The binding is recorded on the root before invalidateAll, so hasPendingBindings is already
    // true once construction ends.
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
    // Accepts any id and ignores the value, since this layout declares nothing to bind.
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
