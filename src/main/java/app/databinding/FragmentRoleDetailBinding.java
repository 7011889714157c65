/*
 * Finds the toolbar and the list in the inflated tree by id and sets the toolbar's fixed title
 * once, at construction. It keeps one dirty flag, which a rebind simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Binding of layout fragment_role_detail: the toolbar and the role's menu tree list. It has no
 * variables, so binding only clears the dirty flag.
 */
public class FragmentRoleDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar and the list take slots 1 and 2 of the mapped array. Slot 0 is the root, which
    // is why the constructor asks for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView rv;

  private long mDirtyFlags = -1L;

  public FragmentRoleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRoleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (NToolbar) bindings[1];
    this.rv = (RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // The title is set directly rather than through a binding expression, so invalidateAll and
    // later rebinds never touch it.
    this.toolbar.setTitle("角色详情");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, because invalidateAll
      // leaves 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (zero local fields), so no change from a field can ever trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
