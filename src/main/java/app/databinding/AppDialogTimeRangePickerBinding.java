/*
 * Collects the views of a time range picker dialog and passes the range wheel and its two texts to
 * the TimeRangePickerBinding superclass. There are no variables or observed data. invalidateAll
 * only sets one dirty bit, so hasPendingBindings reports work until executeBindings clears it,
 * binding nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_dialog_time_range_picker: the root, the wheels, and the texts at the start
 * (cancel) and at the end (confirm) of its title bar.
 */
public class AppDialogTimeRangePickerBinding extends TimeRangePickerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These indices must match the casts in the constructor: slot 1 becomes the range wheel, and
    // slots 2 and 3 the close and confirm texts.
    sViewsWithIds.put(R.id.picker, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public long dirtyFlags = -1L;

  public AppDialogTimeRangePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppDialogTimeRangePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which stays zero because no data is watched.
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.picker.TimeRangeWheelPicker) bindings[1]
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
    // Any variable id is accepted and dropped, since the layout declares none.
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
