/*
 * Holds the views of an after-sale detail layout as final fields, plus one bindable view-model
 * slot, for a concrete subclass to create. The subclass passes the views it found into the
 * constructor, which stores each one in the field of the same name, and after that the references
 * never change. The view model is the only state here that can change. The subclass's setViewModel
 * decides how a new value is stored, and getViewModel reads the protected field back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import aftersale.AfterSaleDetailViewModel;

/**
 * Views of the after-sale detail page (app_fragment_after_sale_detail) and its variable, the
 * AfterSaleDetailViewModel; AfterSaleDetailBinding fills them.
 */
public abstract class AfterSaleDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar backBtn;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Typed as a FlexboxLayout, so callers get the Flexbox API rather than a plain ViewGroup's.
   */
  @NonNull
  public final FlexboxLayout refundGoodsInfo;

  @NonNull
  public final ImageView refundType;

  /**
   * Two fields share the RoundImageView type from the base library. The field type, the
   * constructor parameter type and the view in the layout must agree, or the views handed in
   * cannot be stored here.
   */
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final RoundImageView bigImgIv;

  @NonNull
  public final LinearLayout goodsVideoLayout;

  /**
   * Declared as a LinearLayout, so code using this field gets only LinearLayout methods whatever
   * its name suggests.
   */
  @NonNull
  public final LinearLayout goodsStatusRv;

  /**
   * Three RelativeLayout containers follow in a row, and the constructor takes them in the same
   * order as these fields.
   */
  @NonNull
  public final RelativeLayout viewState;

  @NonNull
  public final RelativeLayout btnActionLayout;

  @NonNull
  public final RelativeLayout logisticsLayout;

  /**
   * warpFive is a RecyclerView while warpOne to warpFour are TextViews, so the numbered group does
   * not share one type; code that loops over them must treat this one apart.
   */
  @NonNull
  public final RecyclerView warpFive;

  /**
   * A NestedScrollView, so content placed inside it scrolls on its own within the page.
   */
  @NonNull
  public final NestedScrollView refundMsgScv;

  /**
   * From here almost every field is a TextView, which is what makes the parameter order below easy
   * to get wrong without a compile error.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView sellerInfo;

  @NonNull
  public final TextView buyerMobileTv;

  @NonNull
  public final TextView tvBuyerNameTv;

  @NonNull
  public final TextView furtherAddressDetailLayout;

  @NonNull
  public final TextView consultGoodsStatusTv;

  @NonNull
  public final TextView consultRefundAmountTv;

  @NonNull
  public final TextView consultRefundExplainTv;

  @NonNull
  public final TextView furtherZipCodeTv;

  @NonNull
  public final TextView consultRefundNumTv;

  @NonNull
  public final TextView consultRefundReasonTv;

  @NonNull
  public final TextView furtherTipTv;

  @NonNull
  public final TextView consultRefundTypeTv;

  @NonNull
  public final TextView consultRefuseReasonTv;

  @NonNull
  public final TextView copyFurtherTv;

  @NonNull
  public final TextView consultReturnAddressTv;

  @NonNull
  public final TextView editAddressTv;

  @NonNull
  public final TextView consultReturnExpressNameTv;

  @NonNull
  public final TextView consultReturnMemoTv;

  @NonNull
  public final TextView consultReturnMobileTv;

  @NonNull
  public final TextView consultReturnReceiverTv;

  @NonNull
  public final TextView consultReturnTrackNoTv;

  @NonNull
  public final TextView copyFurtherAddressDetailTv;

  @NonNull
  public final TextView copyOrderSnTv;

  @NonNull
  public final TextView copyRefundSnTv;

  @NonNull
  public final TextView copyTrackNoTv;

  @NonNull
  public final TextView exchangeAmountTv;

  @NonNull
  public final TextView exchangeRateTv;

  @NonNull
  public final TextView statusFourTv;

  @NonNull
  public final TextView sendStatusTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView tvOrderSnTv;

  @NonNull
  public final TextView goodsStatusTv;

  @NonNull
  public final TextView sendStatusLabelTv;

  @NonNull
  public final TextView returnExpressNameTv;

  @NonNull
  public final TextView refundConsultStateTv;

  @NonNull
  public final TextView latestLogisticStatusTv;

  @NonNull
  public final TextView logisticsTimeTv;

  @NonNull
  public final TextView refundMsgTv;

  @NonNull
  public final TextView consultTv;

  @NonNull
  public final TextView goodsActionBackTv;

  @NonNull
  public final TextView furtherAddressLayout;

  @NonNull
  public final TextView returnAddressTv;

  @NonNull
  public final TextView returnMobileTv;

  @NonNull
  public final TextView returnReceiverTv;

  @NonNull
  public final TextView warpOne;

  @NonNull
  public final TextView copyMobileTv;

  @NonNull
  public final TextView refundExplainTv;

  @NonNull
  public final TextView warpTwo;

  @NonNull
  public final TextView refundNumTv;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final TextView copyConsigneeTv;

  @NonNull
  public final TextView warpThree;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView statusExplainTv;

  @NonNull
  public final TextView copyUserNameTv;

  @NonNull
  public final TextView shippingFeeTv;

  @NonNull
  public final TextView returnTrackNoTv;

  @NonNull
  public final TextView warpFour;

  @Bindable
  protected AfterSaleDetailViewModel viewModel;

  /**
   * The parameter order is the contract with the subclass: the views must be passed in exactly
   * this order. Dozens of neighbouring parameters share the TextView type, so two swapped
   * arguments would still compile and silently store each view in the other's field.
   */
  public AfterSaleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar backBtn,
      FrameLayout btnContainer,
      FlexboxLayout refundGoodsInfo,
      ImageView refundType,
      RoundImageView avatarIv,
      RoundImageView bigImgIv,
      LinearLayout goodsVideoLayout,
      LinearLayout goodsStatusRv,
      RelativeLayout viewState,
      RelativeLayout btnActionLayout,
      RelativeLayout logisticsLayout,
      RecyclerView warpFive,
      NestedScrollView refundMsgScv,
      TextView tvOne,
      TextView tvTwo,
      TextView tvThree,
      TextView tvFour,
      TextView sellerInfo,
      TextView buyerMobileTv,
      TextView tvBuyerNameTv,
      TextView furtherAddressDetailLayout,
      TextView consultGoodsStatusTv,
      TextView consultRefundAmountTv,
      TextView consultRefundExplainTv,
      TextView furtherZipCodeTv,
      TextView consultRefundNumTv,
      TextView consultRefundReasonTv,
      TextView furtherTipTv,
      TextView consultRefundTypeTv,
      TextView consultRefuseReasonTv,
      TextView copyFurtherTv,
      TextView consultReturnAddressTv,
      TextView editAddressTv,
      TextView consultReturnExpressNameTv,
      TextView consultReturnMemoTv,
      TextView consultReturnMobileTv,
      TextView consultReturnReceiverTv,
      TextView consultReturnTrackNoTv,
      TextView copyFurtherAddressDetailTv,
      TextView copyOrderSnTv,
      TextView copyRefundSnTv,
      TextView copyTrackNoTv,
      TextView exchangeAmountTv,
      TextView exchangeRateTv,
      TextView statusFourTv,
      TextView sendStatusTv,
      TextView goodsNameTv,
      TextView goodsNumTv,
      TextView goodsPriceTv,
      TextView tvOrderSnTv,
      TextView goodsStatusTv,
      TextView sendStatusLabelTv,
      TextView returnExpressNameTv,
      TextView refundConsultStateTv,
      TextView latestLogisticStatusTv,
      TextView logisticsTimeTv,
      TextView refundMsgTv,
      TextView consultTv,
      TextView goodsActionBackTv,
      TextView furtherAddressLayout,
      TextView returnAddressTv,
      TextView returnMobileTv,
      TextView returnReceiverTv,
      TextView warpOne,
      TextView copyMobileTv,
      TextView refundExplainTv,
      TextView warpTwo,
      TextView refundNumTv,
      TextView refundReasonTv,
      TextView copyConsigneeTv,
      TextView warpThree,
      TextView tvStatus,
      TextView statusExplainTv,
      TextView copyUserNameTv,
      TextView shippingFeeTv,
      TextView returnTrackNoTv,
      TextView warpFour) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    // The parent must be set up before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the like-named field, in the same order as the
    // parameter list, so an added view needs a field, a parameter and an assignment kept in step.
    this.backBtn = backBtn;
    this.btnContainer = btnContainer;
    this.refundGoodsInfo = refundGoodsInfo;
    this.refundType = refundType;
    this.avatarIv = avatarIv;
    this.bigImgIv = bigImgIv;
    this.goodsVideoLayout = goodsVideoLayout;
    this.goodsStatusRv = goodsStatusRv;
    this.viewState = viewState;
    this.btnActionLayout = btnActionLayout;
    this.logisticsLayout = logisticsLayout;
    this.warpFive = warpFive;
    this.refundMsgScv = refundMsgScv;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.sellerInfo = sellerInfo;
    this.buyerMobileTv = buyerMobileTv;
    this.tvBuyerNameTv = tvBuyerNameTv;
    this.furtherAddressDetailLayout = furtherAddressDetailLayout;
    this.consultGoodsStatusTv = consultGoodsStatusTv;
    this.consultRefundAmountTv = consultRefundAmountTv;
    this.consultRefundExplainTv = consultRefundExplainTv;
    this.furtherZipCodeTv = furtherZipCodeTv;
    this.consultRefundNumTv = consultRefundNumTv;
    this.consultRefundReasonTv = consultRefundReasonTv;
    this.furtherTipTv = furtherTipTv;
    this.consultRefundTypeTv = consultRefundTypeTv;
    this.consultRefuseReasonTv = consultRefuseReasonTv;
    this.copyFurtherTv = copyFurtherTv;
    this.consultReturnAddressTv = consultReturnAddressTv;
    this.editAddressTv = editAddressTv;
    this.consultReturnExpressNameTv = consultReturnExpressNameTv;
    this.consultReturnMemoTv = consultReturnMemoTv;
    this.consultReturnMobileTv = consultReturnMobileTv;
    this.consultReturnReceiverTv = consultReturnReceiverTv;
    this.consultReturnTrackNoTv = consultReturnTrackNoTv;
    this.copyFurtherAddressDetailTv = copyFurtherAddressDetailTv;
    this.copyOrderSnTv = copyOrderSnTv;
    this.copyRefundSnTv = copyRefundSnTv;
    this.copyTrackNoTv = copyTrackNoTv;
    this.exchangeAmountTv = exchangeAmountTv;
    this.exchangeRateTv = exchangeRateTv;
    this.statusFourTv = statusFourTv;
    this.sendStatusTv = sendStatusTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPriceTv = goodsPriceTv;
    this.tvOrderSnTv = tvOrderSnTv;
    this.goodsStatusTv = goodsStatusTv;
    this.sendStatusLabelTv = sendStatusLabelTv;
    this.returnExpressNameTv = returnExpressNameTv;
    this.refundConsultStateTv = refundConsultStateTv;
    this.latestLogisticStatusTv = latestLogisticStatusTv;
    this.logisticsTimeTv = logisticsTimeTv;
    this.refundMsgTv = refundMsgTv;
    this.consultTv = consultTv;
    this.goodsActionBackTv = goodsActionBackTv;
    this.furtherAddressLayout = furtherAddressLayout;
    this.returnAddressTv = returnAddressTv;
    this.returnMobileTv = returnMobileTv;
    this.returnReceiverTv = returnReceiverTv;
    this.warpOne = warpOne;
    this.copyMobileTv = copyMobileTv;
    this.refundExplainTv = refundExplainTv;
    this.warpTwo = warpTwo;
    this.refundNumTv = refundNumTv;
    this.refundReasonTv = refundReasonTv;
    this.copyConsigneeTv = copyConsigneeTv;
    this.warpThree = warpThree;
    this.tvStatus = tvStatus;
    this.statusExplainTv = statusExplainTv;
    this.copyUserNameTv = copyUserNameTv;
    this.shippingFeeTv = shippingFeeTv;
    this.returnTrackNoTv = returnTrackNoTv;
    this.warpFour = warpFour;
  }

  /**
   * Abstract: the subclass's version decides how a new value reaches the viewModel field and what
   * gets refreshed. Setting the field alone updates no view.
   */
  public abstract void setViewModel(@Nullable AfterSaleDetailViewModel viewModel);

  /**
   * Reads the field directly, so it returns null before any view model has been stored, and again
   * after the subclass stores a null.
   */
  @Nullable
  public AfterSaleDetailViewModel getViewModel() {
    return viewModel;
  }
}
