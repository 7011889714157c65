/*
 * Holds the views at the head of the distribution goods editor list (the image list and the group
 * and batch set texts) together with the editor's view model variable. setVm stores the model and
 * marks the binding dirty, and executeBindings only clears that mark, so no value flows from the
 * model into these views; they are reachable through the public typed fields.
 */
package k4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout layout_edit_distribution_goods_header: the head of the distribution goods editor's list: pictures, group and batch set.
 */
public class HeaderBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_image, 1);
    sViewsWithIds.put(R.id.tv_group, 2);
    // Each number is the view's slot in the bindings array read by the three-argument constructor;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.tv_batch_set, 3);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvGroup;

  @NonNull
  public final android.widget.TextView tvBatchSet;

  @Nullable
  private com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel mVm;

  public long dirtyFlags = -1L;

  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root LinearLayout and the three views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so nothing registered here can mark the binding dirty.
    super(bindingComponent, root, 0);
    this.rvImage = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.tvGroup = (android.widget.TextView) bindings[2];
    this.tvBatchSet = (android.widget.TextView) bindings[3];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setVm(@Nullable com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel getVm() {
    return mVm;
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
    // The variable id is not checked and only the value's type decides, so a null value returns
    // false.
    if (variable instanceof com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) {
      setVm((com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag makes hasPendingBindings false until setVm or invalidateAll marks it
        // again.
        dirtyFlags = 0;
    }
  }
}
