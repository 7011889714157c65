/*
 * Keeps typed references to a recycler view and two text views found by id in an inflated layout,
 * along with a stored view model that no binding step reads. The short constructor runs
 * mapBindings over four slots and passes the array to the second constructor. That constructor
 * casts slots 1 to 3 into the fields, clears the root's tag, attaches this binding to the root
 * with setRootTag and marks it dirty. The rebind that requestRebind schedules reaches
 * executeBindings, which only resets dirtyFlags to zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_header_edit_goods_spec: the spec rows, the add-spec button and the batch-setting entry above the SKU rows; the
 * view model variable binds nothing.
 */
public class AppHeaderEditGoodsSpecBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot in the bindings array, leaving slot 0 for the root; the
    // constructor reads slots 1 to 3 in this same order.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.tv_add_spec, 2);
    sViewsWithIds.put(R.id.price_text, 3);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAddSpec;

  @NonNull
  public final android.widget.TextView priceText;

  @Nullable
  protected GoodsSpecEditViewModel mVm;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings brings it to zero, which hasPendingBindings reports as false.
   */
  public long dirtyFlags = -1L;

  public AppHeaderEditGoodsSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppHeaderEditGoodsSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.tvAddSpec = (android.widget.TextView) bindings[2];
    this.priceText = (android.widget.TextView) bindings[3];
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, so replacing the
   * view model changes nothing on screen.
   */
  public void setVm(@Nullable GoodsSpecEditViewModel vm) {
    this.mVm = vm;
  }

  @Nullable
  public GoodsSpecEditViewModel getVm() {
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
    // 8 is the "vm" variable of InnerBrLookup.
    if (8 == variableId) {
      setVm((GoodsSpecEditViewModel) variable);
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
        dirtyFlags = 0;
    }
  }
}
