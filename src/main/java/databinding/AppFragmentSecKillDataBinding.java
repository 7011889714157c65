/*
 * Binds the seckill data screen's toolbar, goods image and name, activity price, four sales and
 * payment figures, and the list, and exposes them as final fields for the screen's code to fill.
 * No variables or observed fields exist, so the dirty flag only marks the first rebind.
 * invalidateAll sets it to 1 and executeBindings clears it.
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
 * Binding of layout app_fragment_sec_kill_data: the toolbar, the goods of the seckill with its price, the sales, paying buyers, paid orders and amount, and the seckill stock of each spec.
 */
public class AppFragmentSecKillDataBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root is slot 0 and these nine views fill slots 1 to 9 in this order, giving the 10 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.iv_goods_img, 2);
    sViewsWithIds.put(R.id.tv_goods_name, 3);
    sViewsWithIds.put(R.id.tv_activity_price, 4);
    sViewsWithIds.put(R.id.tv_sale_num, 5);
    sViewsWithIds.put(R.id.tv_pay_num, 6);
    sViewsWithIds.put(R.id.tv_pay_order_num, 7);
    sViewsWithIds.put(R.id.tv_pay_amount, 8);
    sViewsWithIds.put(R.id.list_view, 9);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvActivityPrice;

  @NonNull
  public final android.widget.TextView tvSaleNum;

  @NonNull
  public final android.widget.TextView tvPayNum;

  @NonNull
  public final android.widget.TextView tvPayOrderNum;

  @NonNull
  public final android.widget.TextView tvPayAmount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  public long dirtyFlags = -1L;

  public AppFragmentSecKillDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AppFragmentSecKillDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast reads the slot assigned above; reordering the map without changing these casts
    // would put views in the wrong fields or throw ClassCastException.
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.ivGoodsImg = (android.widget.ImageView) bindings[2];
    this.tvGoodsName = (android.widget.TextView) bindings[3];
    this.tvActivityPrice = (android.widget.TextView) bindings[4];
    this.tvSaleNum = (android.widget.TextView) bindings[5];
    this.tvPayNum = (android.widget.TextView) bindings[6];
    this.tvPayOrderNum = (android.widget.TextView) bindings[7];
    this.tvPayAmount = (android.widget.TextView) bindings[8];
    this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the starting value of -1, all bits set, with the single bit 1 and schedules the
    // first rebind, which clears it.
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
    // Nothing is observed, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a rebind only resets the flag.
        dirtyFlags = 0;
    }
  }
}
