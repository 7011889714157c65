/*
 * Keeps two text views in step with a RoleEditViewModel2's role name and description. Setting the
 * model, or a change in either observed live data, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then re-registers both sources as local fields 0 and 1 and copies their
 * values into the views. A null model only unregisters them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import app.role.RoleEditViewModel2;

/**
 * Binding of layout selector, the head of the role detail: the role's name and description
 * (RoleEditViewModel2.roleNameLiveData and descriptionLiveData, live data fields 0 and 1).
 */
public class SelectorBindingImpl extends SelectorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvRoleName, 1);
    sViewsWithIds.put(R.id.tvRoleDescription, 2);
  }

  @NonNull
  private final TextView tvRoleName;

  @NonNull
  private final TextView tvRoleDescription;

  /**
   * Bit 0x1 is the name live data, 0x2 the description and 0x4 the model; every bit starts set
   * until invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public SelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    this.tvRoleName = (TextView) bindings[1];
    this.tvRoleDescription = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // variableId is not checked: any null or RoleEditViewModel2 becomes the model, and any other
    // object gets false.
    if (variable == null || variable instanceof RoleEditViewModel2) {
      setViewModel((RoleEditViewModel2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RoleEditViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Example: a description change (field 1) sets 1L << 1 = 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the model is read, so a change that arrives during binding sets a
      // fresh bit.
      mDirtyFlags = 0;
    }
    RoleEditViewModel2 viewModel = mViewModel;
    if (viewModel == null) {
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
      return;
    }
    updateLiveDataRegistration(0, viewModel.getRoleNameLiveData());
    updateLiveDataRegistration(1, viewModel.getDescriptionLiveData());
    tvRoleName.setText(viewModel.getRoleNameLiveData().getValue());
    tvRoleDescription.setText(viewModel.getDescriptionLiveData().getValue());
  }
}
