/*
 * Holds the three text views and the close icon of a discount data dialog, found once by id when
 * the binding is built. mapBindings fills five slots, with the LinearLayout root at 0 and the
 * mapped ids at 1 to 4, and the second constructor casts each slot into a final field. No
 * expression is bound: invalidateAll marks dirtyFlags and schedules a rebind, and executeBindings
 * only clears the flag.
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
 * Binding of layout dialog_discount_data: the data of a time-limited discount (spend per customer, orders, amount) and the close icon.
 */
public class DialogDiscountDataBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_customer_spend, 1);
    sViewsWithIds.put(R.id.tv_order_finish_volume, 2);
    sViewsWithIds.put(R.id.tv_order_finish_amount, 3);
    // iv_close gets slot 4, which is read as bindings[4] into ivClose. Adding a view means a new
    // slot here, a larger count in the mapBindings call and a new cast in the constructor.
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  @NonNull
  public final android.widget.TextView tvCustomerSpend;

  @NonNull
  public final android.widget.TextView tvOrderFinishVolume;

  @NonNull
  public final android.widget.TextView tvOrderFinishAmount;

  @NonNull
  public final android.widget.ImageView ivClose;

  public long dirtyFlags = -1L;

  public DialogDiscountDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogDiscountDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvCustomerSpend = (android.widget.TextView) bindings[1];
    this.tvOrderFinishVolume = (android.widget.TextView) bindings[2];
    this.tvOrderFinishAmount = (android.widget.TextView) bindings[3];
    this.ivClose = (android.widget.ImageView) bindings[4];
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
