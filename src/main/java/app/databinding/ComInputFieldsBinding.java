/*
 * Builds the concrete binding for a layout with four views that carry ids and no variables. The
 * first constructor has mapBindings fill a five-slot array, the root at index 0 and the four views
 * at the slots set in the static block; the second casts those slots and hands them to
 * InputFieldsBinding. invalidateAll marks one dirty bit and executeBindings clears it without
 * writing any view.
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
 * Binding of layout com_input_fields: the input field, 取消 (titleView), 确定 (subtitleView) and the
 * dialog title (actionView), in the form of {@link InputFieldsBinding}.
 */
public class ComInputFieldsBinding extends InputFieldsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; the numbers must match the indices cast
    // in the second constructor, for example R.id.input_field → 1 → EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_field, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
    sViewsWithIds.put(R.id.action_view, 4);
  }

  public long dirtyFlags = -1L;

  public ComInputFieldsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ComInputFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, as nothing is observed; the views follow in slot order 1 to 4.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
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
