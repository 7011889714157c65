/*
 * Gathers the pick-up dialog's code field, scan icon, cancel and confirm buttons and the two
 * code-choice texts, and gives them to the parent binding in that order. It then attaches itself
 * to the root view and requests a rebind. That pass writes nothing to the views and ends with
 * executeBindings setting dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.DialogPickUpBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_dialog_order_pick_up: the root, the code and its scan button, the code
 * choice, cancel and confirm.
 */
public class AppDialogOrderPickUpBinding extends DialogPickUpBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 follow the put order below and the casts in the constructor; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_pick_up_code, 1);
    sViewsWithIds.put(R.id.iv_scan, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
    sViewsWithIds.put(R.id.tv_need_pick_up_code, 5);
    sViewsWithIds.put(R.id.tv_un_need_pick_up_code, 6);
  }

  public long dirtyFlags = -1L;

  public AppDialogOrderPickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AppDialogOrderPickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be an EditText and slot 2 an ImageView; the remaining four are TextViews.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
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
        // Ends the pending state begun by invalidateAll.
        dirtyFlags = 0;
    }
  }
}
