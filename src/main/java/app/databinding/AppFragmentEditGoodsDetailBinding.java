/*
 * Holds the goods-detail editor's views and a GoodsDetailViewModel reference. mapBindings finds
 * the toolbar, rich editor and two text buttons into slots 1 to 4, and the constructor assigns
 * them to final fields. The model arrives through setVariable id 8 or setVm and is only stored: it
 * sets no dirty bit, requests no rebind, and executeBindings reads nothing from it, so callers
 * reach it through getVm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goods.upload.GoodsDetailViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_edit_goods_detail: the toolbar, the rich editor, the complete and
 * add-image buttons; the view model variable binds nothing.
 */
public class AppFragmentEditGoodsDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.editor, 2);
    sViewsWithIds.put(R.id.tv_complete, 3);
    sViewsWithIds.put(R.id.tv_add_image, 4);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final com.mibevo.tourism.seller.widget.editor.RichEditor editor;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvAddImage;

  /**
   * Null until a model is set; getVm returns that null as it is.
   */
  @Nullable
  protected GoodsDetailViewModel mVm;

  public long dirtyFlags = -1L;

  public AppFragmentEditGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppFragmentEditGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are reserved, because nothing is observed.
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.editor = (com.mibevo.tourism.seller.widget.editor.RichEditor) bindings[2];
    this.tvComplete = (android.widget.TextView) bindings[3];
    this.tvAddImage = (android.widget.TextView) bindings[4];
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll sets flag 1 here, so hasPendingBindings stays true until the first pass clears
    // it.
    invalidateAll();
  }

  /**
   * No flag or rebind request follows, since no view reads the model.
   */
  public void setVm(@Nullable GoodsDetailViewModel vm) {
    this.mVm = vm;
  }

  @Nullable
  public GoodsDetailViewModel getVm() {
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
      setVm((GoodsDetailViewModel) variable);
      return true;
    }
    // Ids other than 8 return false, so a caller can tell the variable was not taken.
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
