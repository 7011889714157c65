/*
 * Binds the permission picker's check-all box to the selectAll live data of a
 * RoleLimitSelectViewModel. Setting the view model or a change of selectAll marks mDirtyFlags and
 * requests a rebind. executeBindings registers slot 0 again and copies the value into the box each
 * time, whichever bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import app.role.RoleLimitSelectViewModel;

/**
 * Binding of layout toolbar_check_list, the permission picker: the check-all box shows
 * RoleLimitSelectViewModel.selectAll (live data field 0).
 */
public class ToolbarCheckListBindingImpl extends ToolbarCheckListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root and these are the other four views, which gives the count of 5 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.checkedText, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.emptyText, 4);
  }

  /**
   * 0x1 marks selectAll changed and 0x2 the view model or a full rebind; -1 starts with every bit
   * set.
   */
  private long mDirtyFlags = -1L;

  public ToolbarCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolbarCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 live data slot, selectAll.
    super(bindingComponent, root, 1
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.CheckedTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // A fixed title set once here.
    this.toolbar.setTitle("选择权限");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any null or RoleLimitSelectViewModel is accepted, whatever variableId is.
    if (variable == null || variable instanceof RoleLimitSelectViewModel) {
      setViewModel((RoleLimitSelectViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RoleLimitSelectViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Only slot 0 exists, so any whole-object change sets 0x1.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    RoleLimitSelectViewModel viewModel = mViewModel;
    // Passing null when there is no view model drops the previous registration.
    updateLiveDataRegistration(0, viewModel != null ? viewModel.getSelectAll() : null);
    // The short circuit leaves the box unchecked when there is no view model.
    checkedText.setChecked(viewModel != null && viewModel.getSelectAll().getValue());
  }
}
