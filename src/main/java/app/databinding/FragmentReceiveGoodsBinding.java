/*
 * Holds the toolbar and nine text views of the receive-goods page, handed in already found.
 * Nothing is bound to them here, so callers fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the receive-goods page: the toolbar, the refund or exchange, the return address and
 * the confirm button. There is no bindable variable.
 */
public abstract class FragmentReceiveGoodsBinding extends ViewDataBinding {
  /**
   * Named appToolbar, as in the refuse-refund binding, rather than toolbar, so code reaching it
   * must use this name.
   */
  @NonNull
  public final NToolbar appToolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeAmount;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final TextView tvReturnMobile;

  @NonNull
  public final TextView tvReturnReceiver;

  /**
   * Parameters follow the field order, toolbar first and then the text views alphabetically, so a
   * caller passing them by position must keep that order. The local field count goes to the base
   * class unchanged.
   */
  public FragmentReceiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appToolbar, TextView tvConfirm, TextView tvExchangeAmount, TextView tvExchangeRate,
      TextView tvRefundAmount, TextView tvRefundNum, TextView tvRefundType,
      TextView tvReturnAddress, TextView tvReturnMobile, TextView tvReturnReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.tvConfirm = tvConfirm;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvExchangeRate = tvExchangeRate;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundType = tvRefundType;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnMobile = tvReturnMobile;
    this.tvReturnReceiver = tvReturnReceiver;
  }
}
