/*
 * Finds the dialog's six views, four number inputs and two buttons, and exposes them as fields; no
 * variable or observable field is bound. The array mapBindings fills has seven slots: the root at
 * 0 and the views at 1 to 6, as listed in sViewsWithIds. The dirty flag is set in the constructor
 * and cleared by executeBindings, after which hasPendingBindings reports false.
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
 * Binding of layout spec_dialog: the batch setting of the SKU rows (price, crossed price, stock, cost price) with cancel
 * and confirm.
 */
public class SpecDialogBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prise, 1);
    sViewsWithIds.put(R.id.rate_taxation, 2);
    sViewsWithIds.put(R.id.stock, 3);
    sViewsWithIds.put(R.id.bottom_prise, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.confirm, 6);
  }

  @NonNull
  public final android.widget.EditText prise;

  @NonNull
  public final android.widget.EditText rateTaxation;

  @NonNull
  public final android.widget.EditText stock;

  @NonNull
  public final android.widget.EditText bottomPrise;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Public and one bit wide here: 0x1 after invalidateAll and 0 after a bind.
   */
  public long dirtyFlags = -1L;

  public SpecDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SpecDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is registered.
    super(bindingComponent, root, 0);
    this.prise = (android.widget.EditText) bindings[1];
    this.rateTaxation = (android.widget.EditText) bindings[2];
    this.stock = (android.widget.EditText) bindings[3];
    this.bottomPrise = (android.widget.EditText) bindings[4];
    this.cancel = (android.widget.TextView) bindings[5];
    this.confirm = (android.widget.TextView) bindings[6];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's layout tag is cleared just before setRootTag, and invalidateAll then queues the
    // initial bind.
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
    // No variable is accepted, whatever its id or value.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; the inputs keep whatever the code using them sets.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
