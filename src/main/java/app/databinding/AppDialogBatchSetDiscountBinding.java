/*
 * Finds the batch dialog's five id-carrying views once, keeps them in public final fields and ties
 * the binding to its root. The first constructor maps the tree into six slots and hands them to
 * the second, which casts each slot. Its invalidateAll then schedules a rebind whose
 * executeBindings only clears dirtyFlags, since no variables or observed fields exist.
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
 * Binding of layout app_dialog_batch_set_discount: the discount editor's batch setting dialog (title, input with
 * its unit, cancel and confirm).
 */
public class AppDialogBatchSetDiscountBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the ids
   * take slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.et_input, 2);
    sViewsWithIds.put(R.id.tv_unit, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Nonzero while a rebind is pending: -1 at first, 1 after the constructor's invalidateAll, and 0
   * after executeBindings.
   */
  public long dirtyFlags = -1L;

  public AppDialogBatchSetDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AppDialogBatchSetDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (android.widget.TextView) bindings[1];
    // Only this slot is an EditText; any other view type under et_input makes the cast throw
    // ClassCastException.
    this.etInput = (android.widget.EditText) bindings[2];
    this.tvUnit = (android.widget.TextView) bindings[3];
    this.tvCancel = (android.widget.TextView) bindings[4];
    this.tvConfirm = (android.widget.TextView) bindings[5];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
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
