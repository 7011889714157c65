/*
 * Holds typed references to thirteen views of one inflated layout and runs a dirty-flag cycle that
 * binds nothing. The first constructor has mapBindings walk the root and fill fourteen slots. The
 * second constructor casts slots 1 to 13 into the final fields, clears the root's tag, links the
 * binding to the root and calls invalidateAll. Because no variables or observable fields exist,
 * the scheduled executeBindings only sets the flag to zero, and the views are filled by whatever
 * code holds this binding.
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
 * Binding of layout app_fragment_group_data: the toolbar, the group buy (name, time, goods, price, size), its waiting, formed and failed group counts, the status tabs and the groups with their members.
 */
public class AppFragmentGroupDataBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot decides which cast reads it. For example, R.id.tv_fail_num is slot 10 and
    // becomes tvFailNum, and R.id.list_view is slot 13 and becomes listView. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.iv_goods_img, 2);
    sViewsWithIds.put(R.id.tv_activity_name, 3);
    sViewsWithIds.put(R.id.tv_activity_time, 4);
    sViewsWithIds.put(R.id.tv_goods_name, 5);
    sViewsWithIds.put(R.id.tv_group_price, 6);
    sViewsWithIds.put(R.id.tv_group_size, 7);
    sViewsWithIds.put(R.id.tv_wait_num, 8);
    sViewsWithIds.put(R.id.tv_success_num, 9);
    sViewsWithIds.put(R.id.tv_fail_num, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.refresh_layout, 12);
    sViewsWithIds.put(R.id.list_view, 13);
  }

  /**
   * Read from R.id.app_toolbar at slot 1, so the field name differs from the id.
   */
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  /**
   * Slot 2. An ImageView here, so the layout view must be one or the cast fails.
   */
  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvActivityTime;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGroupPrice;

  @NonNull
  public final android.widget.TextView tvGroupSize;

  @NonNull
  public final android.widget.TextView tvWaitNum;

  @NonNull
  public final android.widget.TextView tvSuccessNum;

  @NonNull
  public final android.widget.TextView tvFailNum;

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tabLayout;

  /**
   * Slot 12. It holds listView, slot 13, in the layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * Begins with every bit set. invalidateAll in the constructor lowers it to 1, and
   * executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  public AppFragmentGroupDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = root + 13 ids. The count must exceed the highest slot, 13, or that view has no place in
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public AppFragmentGroupDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.ivGoodsImg = (android.widget.ImageView) bindings[2];
    this.tvActivityName = (android.widget.TextView) bindings[3];
    this.tvActivityTime = (android.widget.TextView) bindings[4];
    this.tvGoodsName = (android.widget.TextView) bindings[5];
    this.tvGroupPrice = (android.widget.TextView) bindings[6];
    this.tvGroupSize = (android.widget.TextView) bindings[7];
    this.tvWaitNum = (android.widget.TextView) bindings[8];
    this.tvSuccessNum = (android.widget.TextView) bindings[9];
    this.tvFailNum = (android.widget.TextView) bindings[10];
    this.tabLayout = (github.xuqk.kdtablayout.KDTabLayout) bindings[11];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12];
    this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[13];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Makes this binding reachable from its root view.
    setRootTag(root);
    // Marks the binding dirty and schedules the one pass that resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Taking the lock on this keeps the write consistent with the reads in hasPendingBindings and
    // executeBindings.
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
        dirtyFlags = 0;
    }
  }
}
