/*
 * Holds the views of the distribution goods editor layout and its view model variable. The
 * two-argument constructor maps seven slots (the root plus six views with ids) and the
 * three-argument one casts them into typed public fields. setVm or setVariable stores the model
 * and marks the binding dirty; executeBindings only clears that mark, so the model is kept here
 * but nothing is written into the views.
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
 * Binding of layout fragment_edit_distribution_goods_edit: the distribution goods editor: its list, the price change notice, 取消 and 保存.
 */
public class EditDistributionGoodsBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's slot in the bindings array read by the three-argument constructor;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_change_tips, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.tv_btn_left, 5);
    sViewsWithIds.put(R.id.tv_btn_right, 6);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout flChangeTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvBtnLeft;

  @NonNull
  public final android.widget.TextView tvBtnRight;

  @Nullable
  private com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel mVm;

  public long dirtyFlags = -1L;

  public EditDistributionGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: the root at 0 and the six views of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public EditDistributionGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.flChangeTips = (android.widget.FrameLayout) bindings[2];
    this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.llBottom = (android.widget.LinearLayout) bindings[4];
    this.tvBtnLeft = (android.widget.TextView) bindings[5];
    this.tvBtnRight = (android.widget.TextView) bindings[6];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a first pass runs even if no view model is ever set.
    invalidateAll();
  }

  public void setVm(@Nullable com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        // Changed under the binding's lock, because hasPendingBindings and executeBindings read
        // and reset the same flags.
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
    // The variable id is not checked: any id is accepted when the value is the editor's view
    // model, while null or another type returns false and changes nothing.
    if (variable instanceof com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) {
      setVm((com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered by this binding (0 fields in the constructor), so no field
    // change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
