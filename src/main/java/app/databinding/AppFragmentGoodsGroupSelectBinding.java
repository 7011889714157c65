/*
 * Collects the toolbar, list and confirm button of an inflated layout and passes them to the
 * ToolbarListBinding6 constructor, keeping no field of its own for them. The root is cast only to
 * ViewGroup, so any container type works as the root. After tagging the root it requests a rebind,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_goods_group_select (the goods group pick): the toolbar, the
 * group list and the confirm button. The page fills the views itself; nothing is bound.
 */
public class AppFragmentGoodsGroupSelectBinding extends ToolbarListBinding6 {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The array is created here and filled in the static block below; the field initializer runs
   * first because it comes first in the source, so the put calls never see null.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.recycler_list, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public long dirtyFlags = -1L;

  public AppFragmentGoodsGroupSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root in slot 0 plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentGoodsGroupSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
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
