package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity;

/**
 * Views of one parcel of an order's logistics: its title, the delivery type, the company and the
 * tracking number rows (the number bound both ways to item.trackNoStr, with the scan button), two
 * more rows the delivery type may hide, and the parcel's goods.
 */
public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final View addressRow;

  @NonNull
  public final TextView company;

  @NonNull
  public final View consigneeRow;

  @NonNull
  public final View contactRow;

  @NonNull
  public final TextView deliveryTypeName;

  @NonNull
  public final View emptyGoodsView;

  @NonNull
  public final EditText etTrackNo;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final View remarkRow;

  @NonNull
  public final ImageView trackNo;

  @Bindable
  protected ModifyLogisticsInfoEntity mItem;

  public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View addressRow, TextView company, View consigneeRow, View contactRow,
      TextView deliveryTypeName, View emptyGoodsView, EditText etTrackNo, RecyclerView goodsRecycler,
      TextView packageTitle, View remarkRow, ImageView trackNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.company = company;
    this.consigneeRow = consigneeRow;
    this.contactRow = contactRow;
    this.deliveryTypeName = deliveryTypeName;
    this.emptyGoodsView = emptyGoodsView;
    this.etTrackNo = etTrackNo;
    this.goodsRecycler = goodsRecycler;
    this.packageTitle = packageTitle;
    this.remarkRow = remarkRow;
    this.trackNo = trackNo;
  }

  public abstract void setItem(@Nullable ModifyLogisticsInfoEntity item);

  @Nullable
  public ModifyLogisticsInfoEntity getItem() {
    return mItem;
  }
}
