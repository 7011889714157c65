/*
 * Gives the page typed access to the sort button, the group list and the new-group button of an
 * inflated layout whose root is a ConstraintLayout. mapBindings gathers four slots, and the second
 * constructor casts slots 1 to 3, tags the root and requests a rebind. That rebind only clears the
 * dirty flag, since nothing is bound.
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
 * Binding of layout app_fragment_goods_group_manage: the sort button, the group tree and the new level-one group button.
 */
public class AppFragmentGoodsGroupManageBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the ids take 1 to 3 and the count is 4; the cast of slot 2 to
    // RecyclerView fails if rv_groups names another view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sort, 1);
    sViewsWithIds.put(R.id.rv_groups, 2);
    sViewsWithIds.put(R.id.tv_new_level_one_group, 3);
  }

  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroups;

  @NonNull
  public final android.widget.TextView tvNewLevelOneGroup;


  public long dirtyFlags = -1L;

  public AppFragmentGoodsGroupManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentGoodsGroupManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvSort = (android.widget.TextView) bindings[1];
    this.rvGroups = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.tvNewLevelOneGroup = (android.widget.TextView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Every id returns true without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is written here.
        dirtyFlags = 0;
    }
  }
}
