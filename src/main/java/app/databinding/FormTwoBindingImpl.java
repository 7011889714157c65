/*
 * Binds a second form layout with no bound variables. Six ids in the table below fill slots 1 to 6
 * of a seven-slot array, the constructor passes those views to FormOneBinding, and slot 0 becomes
 * the root ConstraintLayout. The only state is dirtyFlags: the constructor sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormTwoBindingImpl extends FormOneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Slot 0 is reserved for the root, so ids map to 1 through 6, which matches the array size 7
    // used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233061, 1);
    sViewsWithIds.put(2131231786, 2);
    sViewsWithIds.put(2131231517, 3);
    sViewsWithIds.put(2131232590, 4);
    sViewsWithIds.put(2131232622, 5);
    sViewsWithIds.put(2131232556, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Initialised to all ones, then replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public FormTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FormTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the superclass's, not slot order: an EditText from slot 3, an ImageView
    // from slot 2, then TextViews from slots 6, 4, 5 and 1. A local field count of 0 means nothing
    // is observed.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Any set bit counts as pending; only executeBindings brings the flags back to 0.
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
