/*
 * Collects the order price dialog's nine id-carrying views (cancel and confirm texts, three
 * EditTexts and four more TextViews) and passes them to the parent binding in slot order. It then
 * ties itself to the root and schedules a rebind. That pass's executeBindings only clears
 * dirtyFlags, since nothing here holds variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.ModifyPriceDialogBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_dialog_modify_order_price: the root, the amounts and their new values, the
 * remark, cancel and confirm.
 */
public class AppDialogModifyOrderPriceBinding extends ModifyPriceDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 9 in the order the constructor passes them on: tv_cancel is 1, et_amount
   * is 3 and tv_suffix_shipping_fee is 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.et_amount, 3);
    sViewsWithIds.put(R.id.et_remark, 4);
    sViewsWithIds.put(R.id.et_shipping_fee, 5);
    sViewsWithIds.put(R.id.tv_product_total, 6);
    sViewsWithIds.put(R.id.tv_shipping_fee, 7);
    sViewsWithIds.put(R.id.tv_shipping_fee_modify_to, 8);
    sViewsWithIds.put(R.id.tv_suffix_shipping_fee, 9);
  }

  public long dirtyFlags = -1L;

  public AppDialogModifyOrderPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AppDialogModifyOrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 5 must hold EditTexts and the rest TextViews. Reordering the ids above without
    // matching the casts here makes a cast throw ClassCastException or hands the wrong view up.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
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
            // Stays true from construction until the first pass clears the flag.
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
