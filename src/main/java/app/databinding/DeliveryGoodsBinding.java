/*
 * Holds the views of the order shipping page and the ShipmentViewModel set on them. A concrete
 * subclass supplies the views and implements setVm. The constructor only stores each view in its
 * field, so the views stay fixed for the life of the binding while the view model can be replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logistics.ShipmentViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the ship-an-order page (app_fragment_delivery_goods), bound to a ShipmentViewModel: the
 * receiver, the shipped-goods row, select-all with the goods list and its show-more icon, the
 * delivery type row, the logistics block (company row, tracking number with clear and scan) and
 * the confirm button.
 */
public abstract class DeliveryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvReceiverAddress;

  /**
   * The row holding the shipped goods text.
   */
  @NonNull
  public final RelativeLayout rlDeliveredGoods;

  @NonNull
  public final TextView tvDeliveredGoods;

  /**
   * A checkable select-all control for the goods list.
   */
  @NonNull
  public final CheckedTextView tvSelectAll;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsCompany;

  /**
   * The tracking number input; ivClearTrackNo and ivScan belong to the same block.
   */
  @NonNull
  public final EditText etTrackNo;

  @NonNull
  public final ImageView ivClearTrackNo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvConfirmSend;

  @Bindable
  protected ShipmentViewModel mVm;

  /**
   * _localFieldCount is passed on for the subclass's observed fields. The view arguments come in
   * the same order as the fields.
   */
  public DeliveryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, TextView tvReceiverName, TextView tvReceiverMobile,
      TextView tvReceiverAddress, RelativeLayout rlDeliveredGoods, TextView tvDeliveredGoods,
      CheckedTextView tvSelectAll, TextView tvGoodsCount, RecyclerView recyclerView,
      ImageView ivShowMore, LinearLayout llDeliveryType, TextView tvDeliveryType,
      LinearLayout llLogistics, LinearLayout llLogisticsCompany, TextView tvLogisticsCompany,
      EditText etTrackNo, ImageView ivClearTrackNo, ImageView ivScan, TextView tvConfirmSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverAddress = tvReceiverAddress;
    this.rlDeliveredGoods = rlDeliveredGoods;
    this.tvDeliveredGoods = tvDeliveredGoods;
    this.tvSelectAll = tvSelectAll;
    this.tvGoodsCount = tvGoodsCount;
    this.recyclerView = recyclerView;
    this.ivShowMore = ivShowMore;
    this.llDeliveryType = llDeliveryType;
    this.tvDeliveryType = tvDeliveryType;
    this.llLogistics = llLogistics;
    this.llLogisticsCompany = llLogisticsCompany;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.etTrackNo = etTrackNo;
    this.ivClearTrackNo = ivClearTrackNo;
    this.ivScan = ivScan;
    this.tvConfirmSend = tvConfirmSend;
  }

  /**
   * Implemented by the concrete binding. getVm reads mVm, so it returns only what that
   * implementation stores there.
   */
  public abstract void setVm(@Nullable ShipmentViewModel vm);

  /**
   * Returns the model held in mVm, or null if none has been stored.
   */
  @Nullable
  public ShipmentViewModel getVm() {
    return mVm;
  }
}
