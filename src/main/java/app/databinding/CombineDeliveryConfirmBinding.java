/*
 * Declares the views of the combined-delivery confirm page as final fields for a subclass to fill.
 * It has no bindable variable and no method that writes to a view, so receiver details, order
 * count, delivery type, logistics company and tracking number are set through these fields by the
 * code that holds the binding. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the combined-delivery confirm page (app_fragment_combine_delivery_confirm): the receiver, the number of orders, the delivery type row, the logistics block (company row, tracking number with scan) and the confirm button.
 */
public abstract class CombineDeliveryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvReceiverName;

  @NonNull
  public final android.widget.TextView tvReceiverMobile;

  @NonNull
  public final android.widget.TextView tvReceiverAddress;

  @NonNull
  public final android.widget.TextView tvOrderCount;

  @NonNull
  public final android.widget.LinearLayout llDeliveryType;

  @NonNull
  public final android.widget.TextView tvDeliveryType;

  @NonNull
  public final android.widget.LinearLayout llLogistics;

  @NonNull
  public final android.widget.LinearLayout llLogisticsCompany;

  @NonNull
  public final android.widget.TextView tvLogisticsCompany;

  @NonNull
  public final android.widget.EditText etTrackNo;

  @NonNull
  public final android.widget.ImageView ivScan;

  @NonNull
  public final android.widget.TextView tvConfirmSend;

  /**
   * Protected, so only a subclass can build it. The thirteen views arrive by position; seven are
   * TextViews and three LinearLayouts, so exchanging two arguments of one type compiles silently
   * but puts, for example, the mobile number in the address view. Keep the order identical to the
   * subclass's super call.
   */
  protected CombineDeliveryConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mibevo.tourism.seller.widget.NToolbar toolbar, android.widget.TextView tvReceiverName, android.widget.TextView tvReceiverMobile, android.widget.TextView tvReceiverAddress, android.widget.TextView tvOrderCount, android.widget.LinearLayout llDeliveryType, android.widget.TextView tvDeliveryType, android.widget.LinearLayout llLogistics, android.widget.LinearLayout llLogisticsCompany, android.widget.TextView tvLogisticsCompany, android.widget.EditText etTrackNo, android.widget.ImageView ivScan, android.widget.TextView tvConfirmSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvOrderCount = tvOrderCount;
    this.llDeliveryType = llDeliveryType;
    this.tvDeliveryType = tvDeliveryType;
    this.llLogistics = llLogistics;
    this.llLogisticsCompany = llLogisticsCompany;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.etTrackNo = etTrackNo;
    this.ivScan = ivScan;
    this.tvConfirmSend = tvConfirmSend;
  }
}
