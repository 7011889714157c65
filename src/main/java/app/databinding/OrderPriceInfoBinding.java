package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order detail's price section: goods amount, shipping fee and vendor discount with
 * the explain icons of the last two, and the amount paid; the view model is its only bindable
 * variable.
 */
public abstract class OrderPriceInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivShippingFeeExplain;

  @NonNull
  public final ImageView ivVendorDiscountExplain;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvVendorDiscount;

  @Bindable
  public app.order.OrderDetailViewModel mViewModel;

  public OrderPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShippingFeeExplain, ImageView ivVendorDiscountExplain, TextView tvGoodsAmount,
      TextView tvPayAmount, TextView tvShippingFee, TextView tvVendorDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShippingFeeExplain = ivShippingFeeExplain;
    this.ivVendorDiscountExplain = ivVendorDiscountExplain;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvShippingFee = tvShippingFee;
    this.tvVendorDiscount = tvVendorDiscount;
  }

  public abstract void setViewModel(@Nullable app.order.OrderDetailViewModel viewModel);
}
