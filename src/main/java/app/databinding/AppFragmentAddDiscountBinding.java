/*
 * Holds the toolbar, goods RecyclerView and save text of a discount editor as final fields; no
 * variables or observed data are bound. invalidateAll sets one dirty bit, which makes
 * hasPendingBindings true until executeBindings clears it. executeBindings binds nothing.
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
 * Binding of layout app_fragment_add_discount: the limited-time discount editor (AddDiscountFragment), its toolbar,
 * the goods list (the form is its header, app_header_add_discount) and the save button.
 */
public class AppFragmentAddDiscountBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The index given to each id is the bindings slot the constructor casts: 1 is the toolbar, 2
    // the list and 3 the save text. mapBindings is sized 4 to include the root at 0.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.rv_add_discount_goods, 2);
    sViewsWithIds.put(R.id.tv_save_discount, 3);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddDiscountGoods;

  @NonNull
  public final android.widget.TextView tvSaveDiscount;

  public long dirtyFlags = -1L;

  public AppFragmentAddDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, since nothing here is watched.
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.rvAddDiscountGoods = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.tvSaveDiscount = (android.widget.TextView) bindings[3];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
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
    // Every variable id is accepted and ignored.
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
