/*
 * Collects the views of a time picker dialog and hands the wheel and its two texts to the
 * TimePickerDialogBinding superclass, which holds them. There are no variables or observed data
 * here. The one dirty bit only marks a pending, empty rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.TimePickerDialogBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_dialog_time_picker: the root, the wheels, cancel and confirm.
 */
public class AppDialogTimePickerBinding extends TimePickerDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each put ties a view id to its slot in the bindings array. The constructor casts slot 1 to
    // the wheel and slots 2 and 3 to TextViews, so a changed index must change its cast too.
    sViewsWithIds.put(R.id.time_picker, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public long dirtyFlags = -1L;

  public AppDialogTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 is the root at index 0 plus the three mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppDialogTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.picker.TimeWheelPicker) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
