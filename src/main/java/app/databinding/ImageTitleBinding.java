/*
 * Holds a toolbar, an image view and a title text for a layout whose rebinding writes nothing. The
 * views are found by id into slots 1 to 3, and the root ConstraintLayout sits in slot 0. A
 * goods-notify view model can be stored, but no code here reads it.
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
class ImageTitleBinding
  extends ImageTitleBaseBinding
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
    // The three ids map to slots 1, 2 and 3. With the root at 0, that gives the size 4 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.title_textview, 3);
  }

  public
  ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public
  ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
      // Bit 0x2 is the only bit any method of this class sets. It keeps hasPendingBindings true
      // from construction until the first executeBindings.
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
    // Id 8 routes to setViewModel, and every other id returns false.
    if (8 == variableId)
    {
      setViewModel((app.vendor.AddGoodsNotifyViewModel) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public
  void setViewModel(@Nullable app.vendor.AddGoodsNotifyViewModel viewModel)
  {
    // The view model is only stored: no dirty bit is set and no rebind is requested, since
    // executeBindings never uses it.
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
      // Clearing the flags is the whole pass, because no view here depends on a variable.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
}
