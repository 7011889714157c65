/*
 * Keeps the toolbar, a row container and a confirm button of one inflated layout in final fields
 * and runs an empty dirty-flag cycle. mapBindings walks the root into four slots. The second
 * constructor casts slots 1 to 3 into the fields and calls invalidateAll, which schedules a
 * rebind. executeBindings only clears the flag.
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
 * Binding of layout app_fragment_group_price: the toolbar, the rows of the specs' group price (GroupPriceFragment
 * fills llSkuList) and the confirm button.
 */
public class AppFragmentGroupPriceBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the three ids take 1 to 3, with R.id.ll_sku_list at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.ll_sku_list, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  /**
   * Filled from R.id.app_toolbar, slot 1.
   */
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  /**
   * A LinearLayout, so rows added to it stack in its orientation.
   */
  @NonNull
  public final android.widget.LinearLayout llSkuList;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public long dirtyFlags = -1L;

  public AppFragmentGroupPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentGroupPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.llSkuList = (android.widget.LinearLayout) bindings[2];
    this.tvConfirm = (android.widget.TextView) bindings[3];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // The root is cast only to ViewGroup, so any container type at the top of the layout passes.
    // setRootTag then ties this binding to it.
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
        dirtyFlags = 0;
    }
  }
}
