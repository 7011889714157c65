/*
 * Binds a layout with a LinearLayout root and six views found by id: a toolbar, an EditText and
 * four TextViews. mapBindings fills a seven-slot array, and the constructor passes slots 1 to 6
 * straight to the FragmentRefundRefusedBinding constructor. It then clears the root's tag, stores
 * this binding on the root and requests a rebind. dirtyFlags, under the instance lock, is the
 * binding's only state.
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
 * Binding of layout app_fragment_refund_refused: the root, the toolbar, the refund's type, amount and
 * goods count, the reason and the submit button.
 */
public class AppFragmentRefundRefusedBinding extends FragmentRefundRefusedBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids are numbered in the order the superclass constructor takes its views. For example,
    // R.id.tv_refund_type maps to 5, so it is read from bindings[5] and passed fifth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.et_reason, 2);
    sViewsWithIds.put(R.id.tv_refund_amount, 3);
    sViewsWithIds.put(R.id.tv_refund_num, 4);
    sViewsWithIds.put(R.id.tv_refund_type, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }

  public long dirtyFlags = -1L;

  public AppFragmentRefundRefusedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AppFragmentRefundRefusedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four TextView casts run in a row. Swapping two of these slots would not fail at runtime, but
    // it would give the superclass the wrong views.
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
