/*
 * Binds a form layout that has no bound variables. The id table below places seven views into an
 * eight-slot array, and the constructor hands those views to FormBinding2 while keeping slot 0 as
 * the root ConstraintLayout. The dirty-flag methods only track whether a first bind is still
 * pending, and executeBindings clears that flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormBindingImpl extends FormBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Indexes begin at 1 because slot 0 holds the root layout; the size 8 given to mapBindings
    // covers slots 0 through 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233061, 1);
    sViewsWithIds.put(2131232794, 2);
    sViewsWithIds.put(2131231568, 3);
    sViewsWithIds.put(2131232884, 4);
    sViewsWithIds.put(2131231576, 5);
    sViewsWithIds.put(2131232525, 6);
    sViewsWithIds.put(2131232556, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views follow the superclass's parameter order rather than array order: EditTexts from slots
    // 3 and 5, then TextViews from slots 6, 7, 2, 4 and 1. A local field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared after mapping, and setRootTag(root) then records this
    // binding on the root view.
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
