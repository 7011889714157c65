package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity;

/**
 * Views of one package row of the modify-logistics list (app_recycle_item_modify_logistics), bound
 * to a ModifyLogisticsInfoEntity: package title, its goods, the delivery type row, the logistics
 * company row and the tracking number with its scan icon. The getters below give the same views
 * under the names DeliveryTypeAdapter reads.
 */
public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText trackNoEdit;

  @NonNull
  public final ImageView trackNoIcon;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout llLogisticsCompany;

  @NonNull
  public final LinearLayout llTrackNo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineDeliveryType;

  @NonNull
  public final View viewLineLogisticsCompany;

  @Bindable
  protected ModifyLogisticsInfoEntity mEntity;

  protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText trackNoEdit, ImageView trackNoIcon, LinearLayout companyLayout,
      LinearLayout llLogisticsCompany, LinearLayout llTrackNo, RecyclerView rvGoods,
      TextView companyText, TextView tvDeliveryType, TextView tvPackName, View viewLine,
      View viewLineDeliveryType, View viewLineLogisticsCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackNoEdit = trackNoEdit;
    this.trackNoIcon = trackNoIcon;
    this.companyLayout = companyLayout;
    this.llLogisticsCompany = llLogisticsCompany;
    this.llTrackNo = llTrackNo;
    this.rvGoods = rvGoods;
    this.companyText = companyText;
    this.tvDeliveryType = tvDeliveryType;
    this.tvPackName = tvPackName;
    this.viewLine = viewLine;
    this.viewLineDeliveryType = viewLineDeliveryType;
    this.viewLineLogisticsCompany = viewLineLogisticsCompany;
  }

  public abstract void setEntity(@Nullable ModifyLogisticsInfoEntity entity);

  @Nullable
  public ModifyLogisticsInfoEntity getEntity() {
    return mEntity;
  }

  /** The entity under the name the adapter sets it by. */
  public void setItem(@Nullable ModifyLogisticsInfoEntity item) {
    setEntity(item);
  }

  @Nullable
  public ModifyLogisticsInfoEntity getItem() {
    return mEntity;
  }

  @NonNull
  public TextView getDeliveryTypeName() {
    return tvDeliveryType;
  }

  @NonNull
  public TextView getPackageTitle() {
    return tvPackName;
  }

  @NonNull
  public RecyclerView getGoodsRecycler() {
    return rvGoods;
  }

  /** The line above the delivery type row, shown only when the package has goods. */
  @NonNull
  public View getEmptyGoodsView() {
    return viewLine;
  }

  /** The rows hidden for a delivery type that needs no logistics: company, its line, tracking number, and the delivery type's line. */
  @NonNull
  public View getConsigneeRow() {
    return llLogisticsCompany;
  }

  @NonNull
  public View getContactRow() {
    return viewLineLogisticsCompany;
  }

  @NonNull
  public View getAddressRow() {
    return llTrackNo;
  }

  @NonNull
  public View getRemarkRow() {
    return viewLineDeliveryType;
  }
}
