/*
 * Writes the goods amount, shipping fee, vendor discount and pay amount strings of the view
 * model's order LiveData into four text views, and keeps that LiveData observed so that later
 * values redraw them. setViewModel sets bit 0x2, notifies property 8 and requests a rebind, while
 * onFieldChange sets 0x1 when slot 0 reports a change. executeBindings snapshots and zeroes the
 * flags under the lock; when any flag is set, it registers the LiveData again and reads its
 * current value. The two explain image views are only held by id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.OrderPriceInfoBinding;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;

/**
 * Binding of layout app_layout_order_detail_price_info: the four amounts of the view model's order,
 * rebound whenever the order changes, and the two explain icons.
 */
public class AppLayoutOrderDetailPriceInfoBinding extends OrderPriceInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image views found by id fill slots 5 and 6; slots 1 to 4 are the text views the
    // constructor hands to the superclass.
    sViewsWithIds.put(R.id.iv_shipping_fee_explain, 5);
    sViewsWithIds.put(R.id.iv_vendor_discount_explain, 6);
  }

  /** 0x1 the order changed, 0x2 a new view model, 0x4 invalidate all. */
  public long dirtyFlags = -1L;

  public AppLayoutOrderDetailPriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AppLayoutOrderDetailPriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives one observed-field slot, which executeBindings uses for the order LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.tvGoodsAmount.setTag(null);
    this.tvPayAmount.setTag(null);
    this.tvShippingFee.setTag(null);
    this.tvVendorDiscount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Any other id returns false, so the caller knows the variable was not taken.
    if (8 == variableId) {
        setViewModel((app.order.OrderDetailViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.order.OrderDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Observers of this binding are told that field 8 changed, after the new view model has been
    // stored.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change on slot 0, the order LiveData, is acted on; any other slot or
    // field id returns false.
    if (localFieldId == 0 && fieldId == com.mibevo.tourism.seller.BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0;
    }
    app.order.OrderDetailViewModel viewModel = mViewModel;
    String goodsAmountStr = null;
    String shippingFeeStr = null;
    String vendorDiscountStr = null;
    String payAmountStr = null;
    // Example: if setViewModel runs before the first pass, the flags are 0x4 | 0x2 = 0x6, and 0x6
    // & 0x7 is nonzero, so this block runs. With no view model or no order value, the four strings
    // stay null and each text view is set to null.
    if ((flags & 0x7L) != 0) {
        LiveData<RawOrderEntity> order = viewModel != null ? viewModel.getOrderLiveData() : null;
        updateLiveDataRegistration(0, order);
        RawOrderEntity value = order != null ? order.getValue() : null;
        if (value != null) {
            goodsAmountStr = value.getGoodsAmountStr();
            shippingFeeStr = value.getShippingFeeStr();
            vendorDiscountStr = value.getVendorDiscountStr();
            payAmountStr = value.getPayAmountStr();
        }
        TextViewBindingAdapter.setText(this.tvGoodsAmount, goodsAmountStr);
        TextViewBindingAdapter.setText(this.tvShippingFee, shippingFeeStr);
        TextViewBindingAdapter.setText(this.tvVendorDiscount, vendorDiscountStr);
        TextViewBindingAdapter.setText(this.tvPayAmount, payAmountStr);
    }
  }
}
