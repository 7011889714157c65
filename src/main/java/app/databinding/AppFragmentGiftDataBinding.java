/*
 * Gives the page typed access to eight views of an inflated layout: the toolbar, four text labels,
 * the tabs, the refresh container and the list. mapBindings collects them into nine slots by id,
 * and the second constructor casts slots 1 to 8 into final fields, tags the root with this binding
 * and requests a rebind. Since no variable is bound, a rebind only clears the dirty flag.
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
 * Binding of layout app_fragment_gift_data: the toolbar, the gift (activity, time, goods and spec), the receive-status tabs and the list of the gifts sent.
 */
public class AppFragmentGiftDataBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run in the order the fields are cast below, from 1 for the toolbar through 8 for the
    // list, and the count 9 given to mapBindings is one past the last. Adding a view needs a new
    // id here, a larger count and a new cast.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_activity_name, 2);
    sViewsWithIds.put(R.id.tv_activity_time, 3);
    sViewsWithIds.put(R.id.tv_goods_name, 4);
    sViewsWithIds.put(R.id.tv_spec_desc, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.list_view, 8);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvActivityTime;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvSpecDesc;

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tabLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  public long dirtyFlags = -1L;

  public AppFragmentGiftDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentGiftDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    // Slots 2 to 5 are all TextViews, so swapping two of these ids would not fail at runtime but
    // would hand the wrong label to each field.
    this.tvActivityName = (android.widget.TextView) bindings[2];
    this.tvActivityTime = (android.widget.TextView) bindings[3];
    this.tvGoodsName = (android.widget.TextView) bindings[4];
    this.tvSpecDesc = (android.widget.TextView) bindings[5];
    this.tabLayout = (github.xuqk.kdtablayout.KDTabLayout) bindings[6];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
    this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // The -1 starting value and the 0x1 bit both count as pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for every id, with nothing stored and no rebind requested.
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
