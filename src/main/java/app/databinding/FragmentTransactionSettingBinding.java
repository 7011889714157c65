/*
 * Holds the views of the transaction settings page so screen code can reach each one by field and
 * give the page one TransSettingViewModel. The constructor receives every view already found in
 * the inflated layout and stores it once. The concrete subclass implements setViewModel, and
 * getViewModel reads back the protected field that this setter is expected to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.vendor.TransSettingViewModel;

/**
 * Views of the transaction settings page (fragment_transaction_setting): the option rows, the
 * oversold handling title and the save button in a scroll view below the toolbar, bound to one
 * TransSettingViewModel (OrderShippingBinding binds it).
 */
public abstract class FragmentTransactionSettingBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar appToolbar;

  @NonNull
  public final FrameLayout btnAfterSaleType;

  @NonNull
  public final LinearLayout btnAutoConfirmReceiveTime;

  @NonNull
  public final LinearLayout btnOrderCancelTime;

  @NonNull
  public final FrameLayout btnOverSoldHandleType;

  @NonNull
  public final LinearLayout btnStoreCountReduceType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvOversoldTitle;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected TransSettingViewModel viewModel;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then keeps each view. The fields are final, so one binding instance serves
   * one inflated layout for its whole life, and the arguments must come in this exact order, since
   * several share a type.
   */
  public FragmentTransactionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appToolbar, FrameLayout btnAfterSaleType, LinearLayout btnAutoConfirmReceiveTime,
      LinearLayout btnOrderCancelTime, FrameLayout btnOverSoldHandleType,
      LinearLayout btnStoreCountReduceType, ScrollView scrollView, TextView tvOversoldTitle,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.btnAfterSaleType = btnAfterSaleType;
    this.btnAutoConfirmReceiveTime = btnAutoConfirmReceiveTime;
    this.btnOrderCancelTime = btnOrderCancelTime;
    this.btnOverSoldHandleType = btnOverSoldHandleType;
    this.btnStoreCountReduceType = btnStoreCountReduceType;
    this.scrollView = scrollView;
    this.tvOversoldTitle = tvOversoldTitle;
    this.tvSave = tvSave;
  }

  /**
   * Left to the concrete binding, which keeps the model in viewModel and refreshes the bound
   * views; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable TransSettingViewModel viewModel);

  @Nullable
  public TransSettingViewModel getViewModel() {
    return viewModel;
  }
}
