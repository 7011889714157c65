/*
 * Drives the label picker from a LabelSelectViewModel. setVm stores the model, sets bit 4 and
 * requests a rebind; executeBindings then registers the model's two BooleanLiveData under local
 * ids 0 and 1, so their changes come back through onFieldChange. Each pass clears every flag and
 * recomputes both outputs whichever bit was set: nameInput true hides the no-label hint, and
 * descInput true enables the confirm button at full opacity. A null model or null value counts as
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.buyer.LabelSelectViewModel;
import app.viewmodel.BooleanLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_edit_label: the chosen labels, all labels with their empty hint, the
 * new label and confirm buttons; the variable vm, whose nameInput (there are labels) hides the
 * empty hint and whose descInput (labels are chosen) enables 确定.
 */
public class AppFragmentEditLabelBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selected_list, 1);
    sViewsWithIds.put(R.id.tv_add_label, 2);
    sViewsWithIds.put(R.id.label_list, 3);
    sViewsWithIds.put(R.id.tv_no_label, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  @NonNull
  public final com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView selectedList;

  @NonNull
  public final android.widget.TextView tvAddLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelList;

  @NonNull
  public final android.widget.TextView tvNoLabel;

  @NonNull
  public final android.widget.TextView tvConfirm;


  /**
   * Public and nullable; assigning it directly skips the dirty bit and rebind request that setVm
   * adds.
   */
  @Nullable
  public LabelSelectViewModel mVm;

  public long dirtyFlags = -1L;

  public AppFragmentEditLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AppFragmentEditLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves the local field slots for nameInput and descInput.
    super(bindingComponent, root, 2);
    this.selectedList = (com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView) bindings[1];
    this.tvAddLabel = (android.widget.TextView) bindings[2];
    this.labelList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.tvNoLabel = (android.widget.TextView) bindings[4];
    this.tvConfirm = (android.widget.TextView) bindings[5];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x7 sets bits 0 and 1 for the two LiveData and bit 2 for the model.
        dirtyFlags = 0x7L;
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
    // 8 is vm in the mapper's InnerBrLookup.
    if (8 == variableId) {
      setVm((LabelSelectViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable LabelSelectViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        // Bit 2 (0x4) marks the model change; notifyPropertyChanged(8) then tells listeners of the
        // vm property.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Nullable
  public LabelSelectViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 and 1 are observed; any other id returns false and changes no flag.
    if (localFieldId == 0 || localFieldId == 1) {
      synchronized(this) {
          dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared without being read, because both outputs are always recomputed in
        // full.
        dirtyFlags = 0;
    }
    LabelSelectViewModel vm = mVm;
    // With no model both references are null, and both outputs below fall back to false.
    BooleanLiveData nameInput = vm == null ? null : vm.getNameInput();
    BooleanLiveData descInput = vm == null ? null : vm.getDescInput();
    // Registered so a new value of either LiveData rebinds while the owner is active.
    updateLiveDataRegistration(0, nameInput);
    updateLiveDataRegistration(1, descInput);
    // Boolean.TRUE.equals treats a null value as false, so an unset LiveData leaves the hint
    // shown.
    boolean hasLabels = nameInput != null && Boolean.TRUE.equals(nameInput.getValue());
    boolean hasSelection = descInput != null && Boolean.TRUE.equals(descInput.getValue());
    this.tvNoLabel.setVisibility(hasLabels ? View.GONE : View.VISIBLE);
    // For example, descInput false gives a disabled button at alpha 0.5, and true gives an enabled
    // one at 1.
    this.tvConfirm.setEnabled(hasSelection);
    this.tvConfirm.setAlpha(hasSelection ? 1f : 0.5f);
  }
}
