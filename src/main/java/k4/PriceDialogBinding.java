/*
 * Holds typed references to the seven views of the price dialog, found once when the binding is
 * built from its root view. The static table gives each view id a slot in the array that
 * mapBindings fills, and the second constructor casts each slot to its field; slot 0 is the root
 * LinearLayout. The layout declares no variables, so binding only moves dirtyFlags between pending
 * and clear: invalidateAll marks a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package k4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout dialog_price: the batch price dialog: price or profit rate, the value, its unit and notice, 取消 and 确定.
 */
public class PriceDialogBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 holds the root, and the size 8 passed to mapBindings must
    // exceed the highest slot given here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctv_price, 1);
    sViewsWithIds.put(R.id.ctv_profit_rate, 2);
    sViewsWithIds.put(R.id.et_value, 3);
    sViewsWithIds.put(R.id.tv_unit, 4);
    sViewsWithIds.put(R.id.tv_price_tips, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  @NonNull
  public final android.widget.CheckedTextView ctvPrice;

  @NonNull
  public final android.widget.CheckedTextView ctvProfitRate;

  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvPriceTips;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Starts with every bit set and is narrowed to the single bit 0x1 by the constructor's
   * invalidateAll; 0 means nothing is pending.
   */
  public long dirtyFlags = -1L;

  public PriceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ctvPrice = (android.widget.CheckedTextView) bindings[1];
    this.ctvProfitRate = (android.widget.CheckedTextView) bindings[2];
    this.etValue = (android.widget.EditText) bindings[3];
    this.tvUnit = (android.widget.TextView) bindings[4];
    this.tvPriceTips = (android.widget.TextView) bindings[5];
    this.tvCancel = (android.widget.TextView) bindings[6];
    this.tvConfirm = (android.widget.TextView) bindings[7];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every write to dirtyFlags takes the same lock, so a rebind request and a running
    // executeBindings cannot interleave their updates.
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
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so executing only marks the binding clean.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
