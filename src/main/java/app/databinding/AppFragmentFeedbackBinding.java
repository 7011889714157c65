/*
 * Gives the page typed access to the toolbar, the content field, the count label and the submit
 * button of an inflated layout. mapBindings fills a five-slot array from the ids in the static
 * block, the second constructor casts slots 1 to 4 into fields and marks the binding dirty, and
 * the later rebind only clears the flag.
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
 * Binding of layout app_fragment_feedback: the toolbar, the content field with its length and the submit button. No bound variable.
 */
public class AppFragmentFeedbackBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot order (1 toolbar, 2 content field, 3 count label, 4 submit button) must stay in step
    // with the casts below; the count 5 is one past the last slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvSubmit;

  public long dirtyFlags = -1L;

  public AppFragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppFragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.etContent = (android.widget.EditText) bindings[2];
    this.tvCount = (android.widget.TextView) bindings[3];
    this.tvSubmit = (android.widget.TextView) bindings[4];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x1 with a rebind requested, so hasPendingBindings is true until that
    // rebind runs.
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
    // False for every call, since the super constructor was given zero observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
