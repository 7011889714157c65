/*
 * Binds a form layout that has no data variables. The static table maps eleven view ids to slots 1
 * to 11 of the binding array. The constructor hands those views to the base class and keeps slot 0
 * as the root ConstraintLayout. Since no view takes a value from a variable, a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public
class DetailFormBinding
  extends DetailFormBaseBinding
{
  @Nullable
  public
  static
  final
  ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public
  static
  final
  SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  static
  {
    sIncludes = null;

    // Each put pairs a view id with the index it gets in the array that mapBindings fills. That
    // index is the position the constructor casts from, so changing one entry means changing the
    // matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233061, 1);
    sViewsWithIds.put(2131232980, 2);
    sViewsWithIds.put(2131231588, 3);
    sViewsWithIds.put(2131233150, 4);
    sViewsWithIds.put(2131233171, 5);
    sViewsWithIds.put(2131232981, 6);
    sViewsWithIds.put(2131231589, 7);
    sViewsWithIds.put(2131231477, 8);
    sViewsWithIds.put(2131232525, 9);
    sViewsWithIds.put(2131231493, 10);
    sViewsWithIds.put(2131232556, 11);
  }

  public
  DetailFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The count 12 sizes the array for the root at index 0 plus the eleven listed views at indexes
    // 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public
  DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 is the number of observed-field slots, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once the view is stored, and setRootTag then ties the root view to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public
  void invalidateAll()
  {
    synchronized (this)
    {
      // Only bit 0x1 is used here. Setting it keeps hasPendingBindings true until executeBindings
      // runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public
  boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public
  boolean setVariable(int variableId, @Nullable Object variable)
  {
      return true;
  }

  @Override
  public
  boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    }
    return false;
  }

  @Override
  public
  void executeBindings()
  {
    synchronized (this)
    {
      // With nothing to write to the views, executing a binding only resets the flags, so
      // hasPendingBindings reports false afterwards.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
}
