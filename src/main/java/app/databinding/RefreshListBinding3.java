/*
 * Binds a toolbar, a SwipeRefreshLayout, a RecyclerView and a tip text view. They are found by id
 * in slots 1 to 4, with the root ConstraintLayout in slot 0. A message-list view model can be
 * stored in its own field, but no binding reads it, so a rebind only clears the dirty flag set by
 * invalidateAll.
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
class RefreshListBinding3
  extends BaseRefreshListBinding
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
    // The four ids map to slots 1 to 4. With the root at 0, that makes the array size 5.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe_layout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.tip_text, 4);
  }

  public
  RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public
  RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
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
      // 0x2 is the only bit used. It keeps hasPendingBindings true until executeBindings clears
      // it.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 8 is accepted and stored through setViewModel. Any other id returns false.
    if (8 == variableId)
    {
      setViewModel((app.leavemsg.LeaveMsgListViewModel) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Set only through setViewModel, directly or by setVariable with id 8. It may be null, and
   * nothing in this class reads it.
   */
  @Nullable
  public app.leavemsg.LeaveMsgListViewModel viewModel;

  public
  void setViewModel(@Nullable app.leavemsg.LeaveMsgListViewModel viewModel)
  {
    // Storing the view model sets no dirty bit and requests no rebind, because no view here
    // depends on it.
    this.viewModel = viewModel;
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
      // Clearing the flags makes hasPendingBindings return false, because there is nothing to
      // write to the views.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
}
