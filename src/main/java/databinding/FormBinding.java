/*
 * Finds the quantity and reason inputs and the cancel and confirm buttons of a form dialog by id,
 * and keeps them as final fields. mapBindings fills five slots, with the root at 0 and the four
 * ids at 1 to 4, and the second constructor casts each slot to its field type. No expression reads
 * or writes the inputs, so executeBindings only clears dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout form: the dialog that adjusts a customer's points from the points page: quantity, reason, cancel and confirm.
 */
public class FormBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.num_input, 1);
    sViewsWithIds.put(R.id.reason_input, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    // confirm_button maps to slot 4, so confirmButton is read from bindings[4]. The slot numbers
    // here and the casts in the constructor must stay in step.
    sViewsWithIds.put(R.id.confirm_button, 4);
  }

  @NonNull
  public final android.widget.EditText numInput;

  @NonNull
  public final android.widget.EditText reasonInput;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  public long dirtyFlags = -1L;

  public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.numInput = (android.widget.EditText) bindings[1];
    this.reasonInput = (android.widget.EditText) bindings[2];
    this.cancelButton = (android.widget.TextView) bindings[3];
    this.confirmButton = (android.widget.TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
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
    // Returns true for any id and value without storing either.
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
