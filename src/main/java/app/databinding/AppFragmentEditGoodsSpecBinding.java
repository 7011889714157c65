/*
 * Keeps the spec-editing screen's toolbar, list and save button, located by id into slots 1 to 3
 * of a four-slot array and assigned to final fields in the constructor. A GoodsSpecEditViewModel
 * arrives through setVariable id 8 or setVm and is only held for getVm. Nothing is observed, no
 * dirty bit is set for the model, and executeBindings only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_edit_goods_spec: the toolbar, the SKU list (the spec rows are its header) and the save button; the view model
 * variable binds nothing.
 */
public class AppFragmentEditGoodsSpecBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the casts in the constructor; changing one without the other would
    // put a view into a field of the wrong type and fail the cast.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView tvSave;

  @Nullable
  protected GoodsSpecEditViewModel mVm;

  public long dirtyFlags = -1L;

  public AppFragmentEditGoodsSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentEditGoodsSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.tvSave = (android.widget.TextView) bindings[3];
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The flag set here keeps hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  /**
   * Stores the model without marking a rebind, since no view reads it here.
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
    // Any id but 8 is refused with false.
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
