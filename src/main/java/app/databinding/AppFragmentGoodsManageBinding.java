/*
 * Holds typed references to the views of one inflated layout and runs the data-binding dirty-flag
 * cycle, with no variables or expressions to bind. The first constructor has mapBindings walk the
 * root and fill a six-slot array. The second constructor casts slots 1 to 5 into the final view
 * fields, then calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings then only clears the flag.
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
 * Binding of layout app_fragment_goods_manage: the toolbar, the search box, the batch button, the status tabs and their pager.
 */
public class AppFragmentGoodsManageBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
    // to 5; for example, R.id.vp becomes bindings[5], which is cast to ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_batch_manage, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.vp, 5);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvBatchManage;

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;


  /**
   * Starts with every bit set. The constructor's invalidateAll lowers it to 1, executeBindings
   * sets it to 0, and hasPendingBindings reports true while it is nonzero.
   */
  public long dirtyFlags = -1L;

  public AppFragmentGoodsManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root plus the five ids above. It must cover the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AppFragmentGoodsManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, so nothing observable feeds onFieldChange.
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.etSearch = (android.widget.EditText) bindings[2];
    this.tvBatchManage = (android.widget.TextView) bindings[3];
    this.tabLayout = (github.xuqk.kdtablayout.KDTabLayout) bindings[4];
    this.vp = (androidx.viewpager.widget.ViewPager) bindings[5];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Associates this binding with the root view so that it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags. requestRebind runs after the lock is released.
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
    // No variables exist, so the id and the value are ignored and true is returned for any input.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only marks the binding clean and makes
    // hasPendingBindings false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
