/*
 * Binds layout app_fragment_create_vendor by passing its seven id'd views to the
 * FragmentCreateVendorBinding constructor. mapBindings fills an eight-slot array from
 * sViewsWithIds. The long constructor casts slots 1 to 7 in the parent's parameter order, then
 * untags the LinearLayout root, tags the root with this binding and marks it dirty. No variable is
 * bound; invalidateAll requests a rebind and executeBindings clears dirtyFlags without touching
 * any view.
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
 * Binding of layout app_fragment_create_vendor: the toolbar, the class and area choosers with their
 * labels, the name field and the create button.
 */
public class AppFragmentCreateVendorBinding extends FragmentCreateVendorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number is the index the constructor reads. et_name at slot 5 is cast to EditText;
    // the other six views are cast to NToolbar or TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_type_label, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.tv_name_label, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.tv_area, 6);
    sViewsWithIds.put(R.id.tv_create, 7);
  }

  public long dirtyFlags = -1L;

  public AppFragmentCreateVendorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppFragmentCreateVendorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Accepts any variable id without storing it.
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
