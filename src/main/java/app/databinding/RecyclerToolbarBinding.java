/*
 * Binds a toolbar and a RecyclerView under a root ConstraintLayout, with no observed fields. The
 * constructor calls invalidateAll, which sets the single dirty bit, and executeBindings only
 * clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

public
class RecyclerToolbarBinding
  extends FragmentRoleDetailBinding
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

    sViewsWithIds = new SparseIntArray();
    // The toolbar and the list map to slots 1 and 2. With the root at 0, that gives the count 3
    // passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }

  public
  RecyclerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public
  RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 means no LiveData slots, which is why onFieldChange has no cases and returns false for
    // any slot.
    super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      // Bit 0x1 keeps hasPendingBindings true from construction until the first executeBindings.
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
      // No view depends on a variable, so a pass consists only of resetting the flags.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
}
