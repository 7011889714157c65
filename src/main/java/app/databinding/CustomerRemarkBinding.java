/*
 * Connects the remark dialog layout to the four views EditorFieldsBinding holds: one EditText
 * followed by three TextViews, taken in that order from the mapped ids. No variable is stored and
 * nothing is observed, so setVariable and onFieldChange do nothing and a pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout dialog_edit_remark: the remark editor of a customer, in the form of
 * {@link EditorFieldsBinding} (the remark, cancel, confirm, title).
 */
public class CustomerRemarkBinding extends EditorFieldsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot order matters. The constructor passes slot 1 as the EditText and slots 2 to 4 as
    // TextViews, so the view behind each id must have that type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_input, 1);
    sViewsWithIds.put(R.id.subtitle_input, 2);
    sViewsWithIds.put(R.id.summary_input, 3);
    sViewsWithIds.put(R.id.note_input, 4);
  }

  public long dirtyFlags = -1L;

  public CustomerRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CustomerRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Links the root to this binding, then schedules the first pass.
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
    // There is nothing to write; clearing the flag ends the pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
