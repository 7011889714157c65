/*
 * Gives FragmentGoodsSharePosterBinding the eight views of one inflated layout and keeps a dirty
 * flag for a binding without variables. mapBindings walks the root into nine slots. The second
 * constructor casts slots 1 to 8 in the parent's argument order and ends with invalidateAll, which
 * schedules a rebind. executeBindings only clears the flag.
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
 * Binding of layout app_fragment_goods_share_poster: the root, the toolbar, the poster and its
 * views, save and share.
 */
public class AppFragmentGoodsSharePosterBinding extends FragmentGoodsSharePosterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot order is the parent's argument order, not the layout order. R.id.app_toolbar is
    // slot 4, so bindings[4] is cast to the toolbar, which is the fourth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.block_poster, 1);
    sViewsWithIds.put(R.id.iv_goods, 2);
    sViewsWithIds.put(R.id.iv_qr_code, 3);
    sViewsWithIds.put(R.id.app_toolbar, 4);
    sViewsWithIds.put(R.id.tv_goods_name, 5);
    sViewsWithIds.put(R.id.tv_qr_memo, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
    sViewsWithIds.put(R.id.tv_share, 8);
  }

  public long dirtyFlags = -1L;

  public AppFragmentGoodsSharePosterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentGoodsSharePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast only to View, so any view type works for the poster block. The other slots
    // throw ClassCastException if the layout uses a different type.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be retrieved from the view.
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
