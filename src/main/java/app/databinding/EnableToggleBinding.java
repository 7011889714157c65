/*
 * Binds a toggle view's enabled state to a boolean LiveData on a recruit view model. setViewModel
 * and invalidateAll set dirty bits and request a rebind. executeBindings then reads the view
 * model's open-status LiveData, registers it as observed slot 0 and enables toggleButton from its
 * value. A later change to that LiveData comes back through onFieldChange, sets bit 0x1 and causes
 * the next pass. Every read and write of the flags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

public
class EnableToggleBinding
  extends EnableToggleBaseBinding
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
    // Only the toolbar and a frame view are found by id, at slots 2 and 3. The toggle view at slot
    // 1 is found through its layout tag, which is why the constructor clears that tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(2131233198, 3);
  }

  public
  EnableToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public
  EnableToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 reserves one observed-field slot: slot 0, where executeBindings registers the
    // LiveData.
    super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toggleButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public
  void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 0x4L;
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
    // Variable id 8 is the only id accepted. Any other id leaves the binding unchanged and returns
    // false.
    if (8 == variableId)
    {
      setViewModel((app.promoter.PromoterRecruitViewModel) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public
  void setViewModel(@Nullable app.promoter.PromoterRecruitViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x2 marks a new view model. notifyPropertyChanged(8) then tells listeners on this
      // binding that the variable changed.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public
  boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
      case 0:
        return onEnabledChanged((app.viewmodel.BooleanLiveData) object, fieldId);
    }
    return false;
  }

  public final
  boolean onEnabledChanged(app.viewmodel.BooleanLiveData Enabled, int fieldId)
  {
    // Only a whole-object change (BR._all) counts. Returning true signals that the change was
    // handled and a rebind is needed.
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public
  void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.promoter.PromoterRecruitViewModel viewModel = this.viewModel;
    app.viewmodel.BooleanLiveData viewModelOpenStatusState = null;
    java.lang.Boolean viewModelOpenStatusStateValueJavaLangObjectNull = null;
    boolean safeUnboxViewModelOpenStatusStateValue = false;

    // Mask 0x7 covers all three flags, so a new view model, a LiveData change or invalidateAll
    // each cause the value to be read again.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.openStatusState
            viewModelOpenStatusState = viewModel.getOpenStatusState();
        }
        // Registration runs on every pass, even with null. This moves observation to the current
        // view model's LiveData instead of one from an earlier view model.
        updateLiveDataRegistration(0, viewModelOpenStatusState);


        if (viewModelOpenStatusState != null) {
            // read viewModel.openStatusState.value
            viewModelOpenStatusStateValueJavaLangObjectNull = viewModelOpenStatusState.getValue();
        }


        // read safeUnbox(viewModel.openStatusState.value)
        safeUnboxViewModelOpenStatusStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenStatusStateValueJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model, a null LiveData and a null value all unbox to false, so in each of
        // those cases the toggle ends up disabled.
        this.toggleButton.setEnabled(safeUnboxViewModelOpenStatusStateValue);
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.openStatusState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
