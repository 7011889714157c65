/*
 * Gives a page typed access to two text fields and a save button of an inflated layout.
 * Construction maps the tree into a four-slot array, keeps slots 1 to 3 as fields and schedules a
 * rebind. That rebind only resets the dirty flag, since no variable or observable is bound.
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
 * Binding of layout app_fragment_edit_usual_question: the question and answer fields and the save button.
 */
public class AppFragmentEditUsualQuestionBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the second constructor: 1 is read as the question
    // field, 2 as the answer field and 3 as the save button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_question, 1);
    sViewsWithIds.put(R.id.et_answer, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
  }

  @NonNull
  public final android.widget.EditText etQuestion;

  @NonNull
  public final android.widget.EditText etAnswer;

  @NonNull
  public final android.widget.TextView tvSave;


  public long dirtyFlags = -1L;

  public AppFragmentEditUsualQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentEditUsualQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etQuestion = (android.widget.EditText) bindings[1];
    this.etAnswer = (android.widget.EditText) bindings[2];
    this.tvSave = (android.widget.TextView) bindings[3];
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
        // Any nonzero value counts as pending, so both the starting -1 and the bit set by
        // invalidateAll report true until executeBindings resets it.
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
