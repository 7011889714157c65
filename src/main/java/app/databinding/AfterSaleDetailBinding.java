/*
 * Binds the after-sale detail screen's views to an AfterSaleDetailViewModel and tracks what must
 * be redrawn in a bit set of dirty flags. A new view model, or a change in one of its three
 * observed LiveData values (detail, page status, loading state), sets a bit and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock, reads the current values and
 * writes text, images and visibility into the views. Clicks on the three copy views go through
 * ClickHandler into _internalCallbackOnClick, which forwards them to the view model's copy
 * methods. The constructor ends with invalidateAll, so the first pass sets every view and attaches
 * the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.AfterSaleDetailEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.ui.PageStatus;
import com.solbebex.baselib.widget.RoundImageView;

import aftersale.AfterSaleDetailViewModel;
import callback.ClickHandler;
import app.viewmodel.StringLiveData;
import app.image.ImageLoader;

/**
 * Implements ClickHandler.ClickCallback so each ClickHandler made in the constructor can call back
 * into _internalCallbackOnClick with its own source id. Most view fields read here live in
 * AfterSaleDetailBindingBase and are filled by the super constructor call.
 */
public class AfterSaleDetailBinding extends AfterSaleDetailBindingBase implements ClickHandler.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 61 to 91 of the bindings array. Slots below 61 are filled by
     * mapBindings from the layout's binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the array constructor. For example, slot 61 is
        // handed to the base class as an NToolbar, so moving an id to another slot without
        // changing that cast fails at construction with a ClassCastException.
        sViewIdMap.put(R.id.app_toolbar, 61);
        sViewIdMap.put(R.id.refund_msg_scv, 62);
        sViewIdMap.put(R.id.refund_msg_tv, 63);
        sViewIdMap.put(R.id.refund_consult_state_tv, 64);
        sViewIdMap.put(R.id.refund_goods_info, 65);
        sViewIdMap.put(R.id.goods_action_back_tv, 66);
        sViewIdMap.put(R.id.refund_type, 67);
        sViewIdMap.put(R.id.goods_video_layout, 68);
        sViewIdMap.put(R.id.btn_action_layout, 69);
        sViewIdMap.put(R.id.btn_container, 70);
        sViewIdMap.put(R.id.seller_info, 71);
        sViewIdMap.put(R.id.copy_user_name_tv, 72);
        sViewIdMap.put(R.id.warp_one, 73);
        sViewIdMap.put(R.id.copy_consignee_tv, 74);
        sViewIdMap.put(R.id.warp_two, 75);
        sViewIdMap.put(R.id.copy_mobile_tv, 76);
        sViewIdMap.put(R.id.warp_three, 77);
        sViewIdMap.put(R.id.further_address_layout, 78);
        sViewIdMap.put(R.id.further_address_detail_layout, 79);
        sViewIdMap.put(R.id.copy_further_address_detail_tv, 80);
        sViewIdMap.put(R.id.further_tip_tv, 81);
        sViewIdMap.put(R.id.copy_further_tv, 82);
        sViewIdMap.put(R.id.further_zip_code_tv, 83);
        sViewIdMap.put(R.id.edit_address_tv, 84);
        sViewIdMap.put(R.id.goods_status_rv, 85);
        sViewIdMap.put(R.id.warp_four, 86);
        sViewIdMap.put(R.id.warp_five, 87);
        sViewIdMap.put(R.id.tv_one, 88);
        sViewIdMap.put(R.id.tv_two, 89);
        sViewIdMap.put(R.id.tv_three, 90);
        // Slot 91 is the highest used, which is why mapBindings is asked for 92 slots.
        sViewIdMap.put(R.id.tv_four, 91);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Passed to setGone with true only when the return express name is a non-null empty string; a
     * null name passes false.
     */
    @NonNull
    public final RelativeLayout returnExpressNameLayout;
    /**
     * Shares its emptiness flag with returnAddressDetailLayout, so the two rows are always toggled
     * together.
     */
    @NonNull
    public final LinearLayout returnAddressLayout;
    @NonNull
    public final LinearLayout returnReceiverLayout;
    @NonNull
    public final LinearLayout returnMobileLayout;
    @NonNull
    public final LinearLayout returnAddressDetailLayout;
    /**
     * Toggled by the negation of the detail's consultExist flag, not by whether consult info is
     * present.
     */
    @NonNull
    public final LinearLayout consultLayout;
    /**
     * This and the consult rows below each follow one consult info string; when consult info is
     * null all of those strings stay null, so none of these rows is flagged empty.
     */
    @NonNull
    public final LinearLayout consultRefundReasonLayout;
    @NonNull
    public final LinearLayout consultRefuseReasonLayout;
    @NonNull
    public final LinearLayout consultRefundExplainLayout;
    @NonNull
    public final LinearLayout consultReturnReceiverLayout;
    @NonNull
    public final LinearLayout consultReturnAddressLayout;
    @NonNull
    public final LinearLayout consultReturnExpressNameLayout;
    @NonNull
    public final LinearLayout consultReturnTrackNoLayout;
    @NonNull
    public final LinearLayout consultReturnMemoLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 1 (copy track number), this one source id 2 (copy refund
     * number) and mCallback6 source id 3 (copy order number). The ids are set in the constructor
     * and switched on in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Attached to copyOrderSnTv only in passes where the full-rebind bit 0x10 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;


    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 92-slot array,
     * by id through sViewIdMap and by binding tag for the rest, then hands it to the array
     * constructor.
     */
    public AfterSaleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 92, sIncludes, sViewIdMap));
    }
    /**
     * Casts each slot to the class the layout must hold at that position; a mismatch fails here.
     * The 3 passed on is the number of LiveData sources observed, matching local ids 0 to 2 in
     * onFieldChange.
     */
    public AfterSaleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (NToolbar) bindings[61]
            , (FrameLayout) bindings[70]
            , (FlexboxLayout) bindings[65]
            , (ImageView) bindings[67]
            , (RoundImageView) bindings[10]
            , (RoundImageView) bindings[12]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[85]
            , (RelativeLayout) bindings[60]
            , (RelativeLayout) bindings[69]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[87]
            , (NestedScrollView) bindings[62]
            , (TextView) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[90]
            , (TextView) bindings[91]
            , (TextView) bindings[71]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[79]
            , (TextView) bindings[41]
            , (TextView) bindings[39]
            , (TextView) bindings[47]
            , (TextView) bindings[83]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (TextView) bindings[81]
            , (TextView) bindings[38]
            , (TextView) bindings[45]
            , (TextView) bindings[82]
            , (TextView) bindings[52]
            , (TextView) bindings[84]
            , (TextView) bindings[54]
            , (TextView) bindings[58]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[56]
            , (TextView) bindings[80]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[64]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[63]
            , (TextView) bindings[59]
            , (TextView) bindings[66]
            , (TextView) bindings[78]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[73]
            , (TextView) bindings[76]
            , (TextView) bindings[26]
            , (TextView) bindings[75]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[74]
            , (TextView) bindings[77]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[72]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[86]
            );
        // Tags are cleared once each view is held in a field, since they only served mapBindings
        // to place views in the array.
        this.avatarIv.setTag(null);
        this.bigImgIv.setTag(null);
        // The root and the fourteen section layouts come from slots the id map does not cover, so
        // they were found through their binding tags.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnExpressNameLayout = (RelativeLayout) bindings[3];
        this.returnExpressNameLayout.setTag(null);
        this.returnAddressLayout = (LinearLayout) bindings[30];
        this.returnAddressLayout.setTag(null);
        this.returnReceiverLayout = (LinearLayout) bindings[31];
        this.returnReceiverLayout.setTag(null);
        this.returnMobileLayout = (LinearLayout) bindings[33];
        this.returnMobileLayout.setTag(null);
        this.returnAddressDetailLayout = (LinearLayout) bindings[35];
        this.returnAddressDetailLayout.setTag(null);
        this.consultLayout = (LinearLayout) bindings[37];
        this.consultLayout.setTag(null);
        this.consultRefundReasonLayout = (LinearLayout) bindings[42];
        this.consultRefundReasonLayout.setTag(null);
        this.consultRefuseReasonLayout = (LinearLayout) bindings[44];
        this.consultRefuseReasonLayout.setTag(null);
        this.consultRefundExplainLayout = (LinearLayout) bindings[46];
        this.consultRefundExplainLayout.setTag(null);
        this.consultReturnReceiverLayout = (LinearLayout) bindings[49];
        this.consultReturnReceiverLayout.setTag(null);
        this.consultReturnAddressLayout = (LinearLayout) bindings[51];
        this.consultReturnAddressLayout.setTag(null);
        this.consultReturnExpressNameLayout = (LinearLayout) bindings[53];
        this.consultReturnExpressNameLayout.setTag(null);
        this.consultReturnTrackNoLayout = (LinearLayout) bindings[55];
        this.consultReturnTrackNoLayout.setTag(null);
        this.consultReturnMemoLayout = (LinearLayout) bindings[57];
        this.consultReturnMemoLayout.setTag(null);
        // Base-class views that executeBindings writes to get their tags cleared the same way.
        this.viewState.setTag(null);
        this.logisticsLayout.setTag(null);
        this.buyerMobileTv.setTag(null);
        this.tvBuyerNameTv.setTag(null);
        this.consultGoodsStatusTv.setTag(null);
        this.consultRefundAmountTv.setTag(null);
        this.consultRefundExplainTv.setTag(null);
        this.consultRefundNumTv.setTag(null);
        this.consultRefundReasonTv.setTag(null);
        this.consultRefundTypeTv.setTag(null);
        this.consultRefuseReasonTv.setTag(null);
        this.consultReturnAddressTv.setTag(null);
        this.consultReturnExpressNameTv.setTag(null);
        this.consultReturnMemoTv.setTag(null);
        this.consultReturnMobileTv.setTag(null);
        this.consultReturnReceiverTv.setTag(null);
        this.consultReturnTrackNoTv.setTag(null);
        this.copyOrderSnTv.setTag(null);
        this.copyRefundSnTv.setTag(null);
        this.copyTrackNoTv.setTag(null);
        this.exchangeAmountTv.setTag(null);
        this.exchangeRateTv.setTag(null);
        this.statusFourTv.setTag(null);
        this.sendStatusTv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.goodsNumTv.setTag(null);
        this.goodsPriceTv.setTag(null);
        this.tvOrderSnTv.setTag(null);
        this.goodsStatusTv.setTag(null);
        this.sendStatusLabelTv.setTag(null);
        this.returnExpressNameTv.setTag(null);
        this.latestLogisticStatusTv.setTag(null);
        this.logisticsTimeTv.setTag(null);
        this.consultTv.setTag(null);
        this.returnAddressTv.setTag(null);
        this.returnMobileTv.setTag(null);
        this.returnReceiverTv.setTag(null);
        this.refundExplainTv.setTag(null);
        this.refundNumTv.setTag(null);
        this.refundReasonTv.setTag(null);
        this.tvStatus.setTag(null);
        this.statusExplainTv.setTag(null);
        this.shippingFeeTv.setTag(null);
        this.returnTrackNoTv.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 3);
        // Requests the first pass with the full-rebind bit set, so every branch of executeBindings
        // runs, including the listener one.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it, which drops other pending input bits. Those bits are not
     * needed, because 0x10 is part of every mask executeBindings tests. Called from the
     * constructor, this also replaces the all-ones starting value of mDirtyFlags, so internal bits
     * such as 0x40 never leak into the first pass.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps flag updates from setters or LiveData callbacks from racing the
        // snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Because executeBindings clears all bits at
     * once, this turns false after a pass unless a change arrives during it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the same id setViewModel announces. Any other id returns false
     * and changes nothing. An object of the wrong class for id 8 throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((AfterSaleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8. That bit is in all three input masks, so the next pass
     * reads detail, page status and loading state from the new model and moves the observers to
     * its LiveData. A null model drops those registrations and binds null or false values.
     */
    @Override
    public void setViewModel(@Nullable AfterSaleDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's properties see the new model under id 8.
        notifyPropertyChanged(8);
        // The rebind request comes after the flag update, so the scheduled pass already sees bit
        // 0x8.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot it was registered under in
     * executeBindings: 0 for detail, 1 for page status, 2 for loading state. Returning true tells
     * the base class a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((MutableLiveData<AfterSaleDetailEntity>) object, fieldId);
            case 1 :
                return onLoadStateChanged((LiveData<PageStatus>) object, fieldId);
            case 2 :
                return onTextChanged((StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1. The LiveData argument is not
     * read, because executeBindings fetches the current value again.
     */
    public final boolean onDetailChanged(MutableLiveData<AfterSaleDetailEntity> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives only whether viewState is flagged gone.
     */
    public final boolean onLoadStateChanged(LiveData<PageStatus> LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of tvOrderSnTv, which is read from the view model's loading
     * state.
     */
    public final boolean onTextChanged(StringLiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes views in one pass and computes only the groups whose bits are set. Detail uses the
     * 0x19 mask, page status 0x1a, loading state 0x1c and listeners 0x10; 0x8 and 0x10 appear in
     * each input mask, so a new model or a full rebind refreshes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen before any view work, so a change that lands mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        AfterSaleDetailViewModel viewModel = this.viewModel;
        // Derived values start as null or false. Each view update below is guarded by the same
        // mask that computed its value, so a skipped branch never writes these defaults into
        // views.
        LiveData<AfterSaleDetailEntity> viewModelDetail = null;
        AfterSaleDetailEntity viewModelDetailGetValue = null;
        LiveData<PageStatus> viewModelPageStatus = null;
        PageStatus viewModelPageStatusGetValue = null;
        boolean viewModelPageStatusGetValueEqualsPageStatusLOADING = false;
        StringLiveData viewModelLoadingState = null;
        String viewModelLoadingStateGetValue = null;
        boolean viewModelDetailSpecialHandle = false;
        boolean viewModelDetailSpecialHandleNot = false;
        boolean viewModelDetailConsultExist = false;
        boolean viewModelDetailConsultExistNot = false;
        String viewModelDetailBuyerAvatar = null;
        String viewModelDetailLatestLogisticStatus = null;
        String viewModelDetailRefundGoodsNum = null;
        String viewModelDetailExchangeRateStr = null;
        String viewModelDetailReturnAddress = null;
        String viewModelDetailShippingFeeStr = null;
        String viewModelDetailStatusStr = null;
        String viewModelDetailReturnTrackNo = null;
        AfterSaleDetailEntity.OrderGoodsEntity viewModelDetailOrderGoods = null;
        String viewModelDetailRefundReason = null;
        String viewModelDetailBuyerMobile = null;
        AfterSaleDetailEntity.ConsultInfoEntity viewModelDetailConsultInfo = null;
        String viewModelDetailReturnReceiver = null;
        String viewModelDetailReturnMobile = null;
        String viewModelDetailStatus = null;
        String viewModelDetailBuyerName = null;
        String viewModelDetailRefundExplain = null;
        String viewModelDetailExchangeAmountStr = null;
        String viewModelDetailReturnExpressName = null;
        String viewModelDetailLogisticsTime = null;
        String viewModelDetailGoodsStatusStr = null;
        String viewModelDetailStatusExplain = null;
        String viewModelDetailOrderGoodsNum = null;
        String viewModelDetailOrderGoodsName = null;
        String viewModelDetailOrderGoodsPriceStr = null;
        String viewModelDetailOrderGoodsSendStatusStr = null;
        String viewModelDetailOrderGoodsImageUrl = null;
        String viewModelDetailNumFormatted = null;
        String viewModelDetailConsultInfoReturnMobile = null;
        String viewModelDetailConsultInfoRefundGoodsNum = null;
        String viewModelDetailConsultInfoGoodsStatusStr = null;
        String viewModelDetailConsultInfoReturnReceiver = null;
        String viewModelDetailConsultInfoReturnMemo = null;
        String viewModelDetailConsultInfoRefundExplain = null;
        String viewModelDetailConsultInfoRefundReason = null;
        String viewModelDetailConsultInfoReturnAddress = null;
        String viewModelDetailConsultInfoReturnTrackNo = null;
        String viewModelDetailConsultInfoRefuseReason = null;
        String viewModelDetailConsultInfoRefundAmountStr = null;
        String viewModelDetailConsultInfoRefundType = null;
        String viewModelDetailConsultInfoReturnExpressName = null;
        boolean viewModelDetailRefundGoodsNumIsEmpty = false;
        boolean viewModelDetailExchangeRateStrIsEmpty = false;
        boolean viewModelDetailReturnAddressIsEmpty = false;
        boolean viewModelDetailShippingFeeStrIsEmpty = false;
        boolean viewModelDetailBuyerMobileIsEmpty = false;
        boolean viewModelDetailReturnReceiverIsEmpty = false;
        boolean viewModelDetailReturnMobileIsEmpty = false;
        boolean viewModelDetailStatusContentEqualsR4 = false;
        boolean viewModelDetailExchangeAmountStrIsEmpty = false;
        boolean viewModelDetailReturnExpressNameIsEmpty = false;
        boolean viewModelDetailGoodsStatusStrIsEmpty = false;
        boolean viewModelDetailStatusExplainIsEmpty = false;
        boolean viewModelDetailOrderGoodsSendStatusStrIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnMobileIsEmpty = false;
        boolean viewModelDetailConsultInfoRefundGoodsNumIsEmpty = false;
        boolean viewModelDetailConsultInfoGoodsStatusStrIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnReceiverIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnMemoIsEmpty = false;
        boolean viewModelDetailConsultInfoRefundExplainIsEmpty = false;
        boolean viewModelDetailConsultInfoRefundReasonIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnAddressIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnTrackNoIsEmpty = false;
        boolean viewModelDetailConsultInfoRefuseReasonIsEmpty = false;
        boolean viewModelDetailConsultInfoRefundAmountStrIsEmpty = false;
        boolean viewModelDetailConsultInfoRefundTypeIsEmpty = false;
        boolean viewModelDetailConsultInfoReturnExpressNameIsEmpty = false;
        boolean viewModelDetailReturnTrackNoIsNotEmpty = false;
        boolean viewModelDetailLogisticsVisible = false;

        // Skips every model read when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Detail is re-read when its LiveData changed (0x1), the model changed (0x8) or a full
            // rebind was requested (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // A null model leaves the LiveData null, so the registration below drops slot 0
                // and all detail values stay null or false.
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetailLiveData();
                }
                // Observes the current detail LiveData under slot 0, so its emissions return
                // through onFieldChange. A null LiveData drops any earlier registration.
                updateLiveDataRegistration(0, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }

                // With no detail value, every string stays null and both flags stay false, so
                // every emptiness test below gives false. Traced further, specialHandle false sets
                // 0x40, the null track number counts as not empty, and logisticsLayout is passed
                // true.
                if (viewModelDetailGetValue != null) {
                    viewModelDetailBuyerAvatar = viewModelDetailGetValue.getBuyerAvatar();
                    viewModelDetailLatestLogisticStatus = viewModelDetailGetValue.getLastestLogisticStatus();
                    viewModelDetailRefundGoodsNum = viewModelDetailGetValue.getRefundGoodsNum();
                    viewModelDetailSpecialHandle = viewModelDetailGetValue.getSpecialHandle();
                    viewModelDetailExchangeRateStr = viewModelDetailGetValue.getExchangeRateStr();
                    viewModelDetailConsultExist = viewModelDetailGetValue.getConsultExist();
                    viewModelDetailReturnAddress = viewModelDetailGetValue.getReturnAddress();
                    viewModelDetailShippingFeeStr = viewModelDetailGetValue.getShippingFeeStr();
                    viewModelDetailStatusStr = viewModelDetailGetValue.getStatusStr();
                    viewModelDetailReturnTrackNo = viewModelDetailGetValue.getReturnTrackNo();
                    viewModelDetailOrderGoods = viewModelDetailGetValue.getOrderGoods();
                    viewModelDetailRefundReason = viewModelDetailGetValue.getRefundReason();
                    viewModelDetailBuyerMobile = viewModelDetailGetValue.getBuyerMobile();
                    viewModelDetailConsultInfo = viewModelDetailGetValue.getConsultInfo();
                    viewModelDetailReturnReceiver = viewModelDetailGetValue.getReturnReceiver();
                    viewModelDetailReturnMobile = viewModelDetailGetValue.getReturnMobile();
                    viewModelDetailStatus = viewModelDetailGetValue.getStatus();
                    viewModelDetailBuyerName = viewModelDetailGetValue.getBuyerName();
                    viewModelDetailRefundExplain = viewModelDetailGetValue.getRefundExplain();
                    viewModelDetailExchangeAmountStr = viewModelDetailGetValue.getExchangeAmountStr();
                    viewModelDetailReturnExpressName = viewModelDetailGetValue.getReturnExpressName();
                    viewModelDetailLogisticsTime = viewModelDetailGetValue.getLogisticsTime();
                    viewModelDetailGoodsStatusStr = viewModelDetailGetValue.getGoodsStatusStr();
                    viewModelDetailStatusExplain = viewModelDetailGetValue.getStatusExplain();
                }

                // The negations come after the null check, so a missing detail counts as no
                // special handling and no consult.
                viewModelDetailSpecialHandleNot = !viewModelDetailSpecialHandle;
                viewModelDetailConsultExistNot = !viewModelDetailConsultExist;
                // Picks one of two internal bits that exist only in this local copy of the flags:
                // 0x40 when specialHandle is false, 0x20 when true. Only 0x40 is tested later, to
                // decide whether the return track number is checked.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDetailSpecialHandleNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // a null string counts as not empty
                viewModelDetailRefundGoodsNumIsEmpty = viewModelDetailRefundGoodsNum != null ? viewModelDetailRefundGoodsNum.isEmpty() : false;
                // Worked case: an exchangeRateStr of "" yields true and exchangeRateTv is passed
                // to setGone with true, while "1.2" yields false.
                viewModelDetailExchangeRateStrIsEmpty = viewModelDetailExchangeRateStr != null ? viewModelDetailExchangeRateStr.isEmpty() : false;
                viewModelDetailReturnAddressIsEmpty = viewModelDetailReturnAddress != null ? viewModelDetailReturnAddress.isEmpty() : false;
                viewModelDetailShippingFeeStrIsEmpty = viewModelDetailShippingFeeStr != null ? viewModelDetailShippingFeeStr.isEmpty() : false;

                // Goods fields are read only when the detail carries order goods; otherwise name,
                // price, send status, image URL and count stay null.
                if (viewModelDetailOrderGoods != null) {
                    viewModelDetailOrderGoodsNum = viewModelDetailOrderGoods.getNum();
                    viewModelDetailOrderGoodsName = viewModelDetailOrderGoods.getName();
                    viewModelDetailOrderGoodsPriceStr = viewModelDetailOrderGoods.getPriceStr();
                    viewModelDetailOrderGoodsSendStatusStr = viewModelDetailOrderGoods.getSendStatusStr();
                    viewModelDetailOrderGoodsImageUrl = viewModelDetailOrderGoods.getImageUrl();
                }
                viewModelDetailBuyerMobileIsEmpty = viewModelDetailBuyerMobile != null ? viewModelDetailBuyerMobile.isEmpty() : false;

                // Without consult info every consult string stays null. consultLayout's own
                // visibility comes from consultExist, not from this object.
                if (viewModelDetailConsultInfo != null) {
                    viewModelDetailConsultInfoReturnMobile = viewModelDetailConsultInfo.getReturnMobile();
                    viewModelDetailConsultInfoRefundGoodsNum = viewModelDetailConsultInfo.getRefundGoodsNum();
                    viewModelDetailConsultInfoGoodsStatusStr = viewModelDetailConsultInfo.getGoodsStatusStr();
                    viewModelDetailConsultInfoReturnReceiver = viewModelDetailConsultInfo.getReturnReceiver();
                    viewModelDetailConsultInfoReturnMemo = viewModelDetailConsultInfo.getReturnMemo();
                    viewModelDetailConsultInfoRefundExplain = viewModelDetailConsultInfo.getRefundExplain();
                    viewModelDetailConsultInfoRefundReason = viewModelDetailConsultInfo.getRefundReason();
                    viewModelDetailConsultInfoReturnAddress = viewModelDetailConsultInfo.getReturnAddress();
                    viewModelDetailConsultInfoReturnTrackNo = viewModelDetailConsultInfo.getReturnTrackNo();
                    viewModelDetailConsultInfoRefuseReason = viewModelDetailConsultInfo.getRefuseReason();
                    viewModelDetailConsultInfoRefundAmountStr = viewModelDetailConsultInfo.getRefundAmountStr();
                    viewModelDetailConsultInfoRefundType = viewModelDetailConsultInfo.getRefundType();
                    viewModelDetailConsultInfoReturnExpressName = viewModelDetailConsultInfo.getReturnExpressName();
                }

                viewModelDetailReturnReceiverIsEmpty = viewModelDetailReturnReceiver != null ? viewModelDetailReturnReceiver.isEmpty() : false;
                viewModelDetailReturnMobileIsEmpty = viewModelDetailReturnMobile != null ? viewModelDetailReturnMobile.isEmpty() : false;
                // contentEquals compares the characters with the literal, so only a status of
                // exactly "4" passes true for statusFourTv; null gives false.
                viewModelDetailStatusContentEqualsR4 = viewModelDetailStatus != null ? viewModelDetailStatus.contentEquals("4") : false;
                viewModelDetailExchangeAmountStrIsEmpty = viewModelDetailExchangeAmountStr != null ? viewModelDetailExchangeAmountStr.isEmpty() : false;
                viewModelDetailReturnExpressNameIsEmpty = viewModelDetailReturnExpressName != null ? viewModelDetailReturnExpressName.isEmpty() : false;
                viewModelDetailGoodsStatusStrIsEmpty = viewModelDetailGoodsStatusStr != null ? viewModelDetailGoodsStatusStr.isEmpty() : false;
                viewModelDetailStatusExplainIsEmpty = viewModelDetailStatusExplain != null ? viewModelDetailStatusExplain.isEmpty() : false;
                // Java string concatenation renders a null count as "null", so missing order goods
                // or a null num displays "xnull"; a num of "3" displays "x3".
                viewModelDetailNumFormatted = "x" + viewModelDetailOrderGoodsNum;
                viewModelDetailOrderGoodsSendStatusStrIsEmpty = viewModelDetailOrderGoodsSendStatusStr != null ? viewModelDetailOrderGoodsSendStatusStr.isEmpty() : false;
                viewModelDetailConsultInfoReturnMobileIsEmpty = viewModelDetailConsultInfoReturnMobile != null ? viewModelDetailConsultInfoReturnMobile.isEmpty() : false;
                viewModelDetailConsultInfoRefundGoodsNumIsEmpty = viewModelDetailConsultInfoRefundGoodsNum != null ? viewModelDetailConsultInfoRefundGoodsNum.isEmpty() : false;
                viewModelDetailConsultInfoGoodsStatusStrIsEmpty = viewModelDetailConsultInfoGoodsStatusStr != null ? viewModelDetailConsultInfoGoodsStatusStr.isEmpty() : false;
                viewModelDetailConsultInfoReturnReceiverIsEmpty = viewModelDetailConsultInfoReturnReceiver != null ? viewModelDetailConsultInfoReturnReceiver.isEmpty() : false;
                viewModelDetailConsultInfoReturnMemoIsEmpty = viewModelDetailConsultInfoReturnMemo != null ? viewModelDetailConsultInfoReturnMemo.isEmpty() : false;
                viewModelDetailConsultInfoRefundExplainIsEmpty = viewModelDetailConsultInfoRefundExplain != null ? viewModelDetailConsultInfoRefundExplain.isEmpty() : false;
                viewModelDetailConsultInfoRefundReasonIsEmpty = viewModelDetailConsultInfoRefundReason != null ? viewModelDetailConsultInfoRefundReason.isEmpty() : false;
                viewModelDetailConsultInfoReturnAddressIsEmpty = viewModelDetailConsultInfoReturnAddress != null ? viewModelDetailConsultInfoReturnAddress.isEmpty() : false;
                viewModelDetailConsultInfoReturnTrackNoIsEmpty = viewModelDetailConsultInfoReturnTrackNo != null ? viewModelDetailConsultInfoReturnTrackNo.isEmpty() : false;
                viewModelDetailConsultInfoRefuseReasonIsEmpty = viewModelDetailConsultInfoRefuseReason != null ? viewModelDetailConsultInfoRefuseReason.isEmpty() : false;
                viewModelDetailConsultInfoRefundAmountStrIsEmpty = viewModelDetailConsultInfoRefundAmountStr != null ? viewModelDetailConsultInfoRefundAmountStr.isEmpty() : false;
                viewModelDetailConsultInfoRefundTypeIsEmpty = viewModelDetailConsultInfoRefundType != null ? viewModelDetailConsultInfoRefundType.isEmpty() : false;
                viewModelDetailConsultInfoReturnExpressNameIsEmpty = viewModelDetailConsultInfoReturnExpressName != null ? viewModelDetailConsultInfoReturnExpressName.isEmpty() : false;
            }
            // Page status is re-read on its own change (0x2), a new model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.getPageStatus();
                }
                // Slot 1 registration; emissions come back through onFieldChange to
                // onLoadStateChanged.
                updateLiveDataRegistration(1, viewModelPageStatus);

                // A null LiveData or a null value compares unequal to LOADING, so viewState is
                // passed false in that case.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.getValue()
                    viewModelPageStatusGetValue = viewModelPageStatus.getValue();
                }

                // read viewModel.pageStatus.getValue() == PageStatus.LOADING
                viewModelPageStatusGetValueEqualsPageStatusLOADING = (viewModelPageStatusGetValue) == (PageStatus.LOADING);
            }
            // Loading state follows the same pattern with slot 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
            }
        }
        // Runs only when 0x40 was set above, meaning specialHandle is false. With specialHandle
        // true the track number is never examined and this flag stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            viewModelDetailReturnTrackNoIsNotEmpty = !(viewModelDetailReturnTrackNo != null ? viewModelDetailReturnTrackNo.isEmpty() : false);
        }
        // Examples: specialHandle false with track number "12345" gives true; specialHandle false
        // with a null track number also gives true, since null is not counted as empty;
        // specialHandle true gives false whatever the number.
        if ((dirtyFlags & 0x19L) != 0) {

                // the logistics block shows only without special handling and with a return tracking number
                viewModelDetailLogisticsVisible = ((viewModelDetailSpecialHandleNot) ? (viewModelDetailReturnTrackNoIsNotEmpty) : (false));
        }
        // All detail-derived values were computed together under this mask, so the detail section
        // is always written as a whole, never in part.
        if ((dirtyFlags & 0x19L) != 0) {

            // The avatar passes zero for both size arguments and one drawable resource id for both
            // drawable arguments.
            ImageLoader.bindImageUrl(this.avatarIv, viewModelDetailBuyerAvatar, 0.0f, 0.0f, false, AppCompatResources.getDrawable(this.avatarIv.getContext(), 2131165365), AppCompatResources.getDrawable(this.avatarIv.getContext(), 2131165365), false);
            // The goods image passes 90 for both size arguments and likewise one drawable resource
            // id for both drawable arguments.
            ImageLoader.bindImageUrl(this.bigImgIv, viewModelDetailOrderGoodsImageUrl, 90.0f, 90.0f, false, AppCompatResources.getDrawable(this.bigImgIv.getContext(), 2131165289), AppCompatResources.getDrawable(this.bigImgIv.getContext(), 2131165289), false);
            // In this block setGone always receives an emptiness or absence flag, while setVisible
            // receives presence flags: logistics, status "4" and consult exists.
            ViewUtils.setGone(this.returnExpressNameLayout, viewModelDetailReturnExpressNameIsEmpty);
            ViewUtils.setGone(this.returnAddressLayout, viewModelDetailReturnAddressIsEmpty);
            ViewUtils.setGone(this.returnReceiverLayout, viewModelDetailReturnReceiverIsEmpty);
            ViewUtils.setGone(this.returnMobileLayout, viewModelDetailReturnMobileIsEmpty);
            ViewUtils.setGone(this.returnAddressDetailLayout, viewModelDetailReturnAddressIsEmpty);
            // consultTv is passed the un-negated consultExist further down, so the two views get
            // opposite booleans from the same field.
            ViewUtils.setGone(this.consultLayout, viewModelDetailConsultExistNot);
            ViewUtils.setGone(this.consultRefundReasonLayout, viewModelDetailConsultInfoRefundReasonIsEmpty);
            ViewUtils.setGone(this.consultRefuseReasonLayout, viewModelDetailConsultInfoRefuseReasonIsEmpty);
            ViewUtils.setGone(this.consultRefundExplainLayout, viewModelDetailConsultInfoRefundExplainIsEmpty);
            ViewUtils.setGone(this.consultReturnReceiverLayout, viewModelDetailConsultInfoReturnReceiverIsEmpty);
            ViewUtils.setGone(this.consultReturnAddressLayout, viewModelDetailConsultInfoReturnAddressIsEmpty);
            ViewUtils.setGone(this.consultReturnExpressNameLayout, viewModelDetailConsultInfoReturnExpressNameIsEmpty);
            ViewUtils.setGone(this.consultReturnTrackNoLayout, viewModelDetailConsultInfoReturnTrackNoIsEmpty);
            ViewUtils.setGone(this.consultReturnMemoLayout, viewModelDetailConsultInfoReturnMemoIsEmpty);
            // Logistics is the only section whose flag depends on two detail fields, through the
            // derived value computed above.
            ViewUtils.setVisible(this.logisticsLayout, viewModelDetailLogisticsVisible);
            ViewUtils.setGone(this.buyerMobileTv, viewModelDetailBuyerMobileIsEmpty);
            TextViewBindingAdapter.setText(this.tvBuyerNameTv, viewModelDetailBuyerName);
            ViewUtils.setGone(this.consultGoodsStatusTv, viewModelDetailConsultInfoGoodsStatusStrIsEmpty);
            ViewUtils.setGone(this.consultRefundAmountTv, viewModelDetailConsultInfoRefundAmountStrIsEmpty);
            // The explain text is set even when empty; consultRefundExplainLayout gets its gone
            // flag from the same string.
            TextViewBindingAdapter.setText(this.consultRefundExplainTv, viewModelDetailConsultInfoRefundExplain);
            ViewUtils.setGone(this.consultRefundNumTv, viewModelDetailConsultInfoRefundGoodsNumIsEmpty);
            TextViewBindingAdapter.setText(this.consultRefundReasonTv, viewModelDetailConsultInfoRefundReason);
            ViewUtils.setGone(this.consultRefundTypeTv, viewModelDetailConsultInfoRefundTypeIsEmpty);
            TextViewBindingAdapter.setText(this.consultRefuseReasonTv, viewModelDetailConsultInfoRefuseReason);
            TextViewBindingAdapter.setText(this.consultReturnAddressTv, viewModelDetailConsultInfoReturnAddress);
            TextViewBindingAdapter.setText(this.consultReturnExpressNameTv, viewModelDetailConsultInfoReturnExpressName);
            TextViewBindingAdapter.setText(this.consultReturnMemoTv, viewModelDetailConsultInfoReturnMemo);
            ViewUtils.setGone(this.consultReturnMobileTv, viewModelDetailConsultInfoReturnMobileIsEmpty);
            TextViewBindingAdapter.setText(this.consultReturnReceiverTv, viewModelDetailConsultInfoReturnReceiver);
            TextViewBindingAdapter.setText(this.consultReturnTrackNoTv, viewModelDetailConsultInfoReturnTrackNo);
            ViewUtils.setGone(this.exchangeAmountTv, viewModelDetailExchangeAmountStrIsEmpty);
            ViewUtils.setGone(this.exchangeRateTv, viewModelDetailExchangeRateStrIsEmpty);
            ViewUtils.setVisible(this.statusFourTv, viewModelDetailStatusContentEqualsR4);
            // The send status text and sendStatusLabelTv's gone flag come from the same string, so
            // "" blanks the text and passes true for the label.
            TextViewBindingAdapter.setText(this.sendStatusTv, viewModelDetailOrderGoodsSendStatusStr);
            TextViewBindingAdapter.setText(this.goodsNameTv, viewModelDetailOrderGoodsName);
            TextViewBindingAdapter.setText(this.goodsNumTv, viewModelDetailNumFormatted);
            TextViewBindingAdapter.setText(this.goodsPriceTv, viewModelDetailOrderGoodsPriceStr);
            ViewUtils.setGone(this.goodsStatusTv, viewModelDetailGoodsStatusStrIsEmpty);
            ViewUtils.setGone(this.sendStatusLabelTv, viewModelDetailOrderGoodsSendStatusStrIsEmpty);
            TextViewBindingAdapter.setText(this.returnExpressNameTv, viewModelDetailReturnExpressName);
            TextViewBindingAdapter.setText(this.latestLogisticStatusTv, viewModelDetailLatestLogisticStatus);
            TextViewBindingAdapter.setText(this.logisticsTimeTv, viewModelDetailLogisticsTime);
            ViewUtils.setVisible(this.consultTv, viewModelDetailConsultExist);
            TextViewBindingAdapter.setText(this.returnAddressTv, viewModelDetailReturnAddress);
            TextViewBindingAdapter.setText(this.returnMobileTv, viewModelDetailReturnMobile);
            TextViewBindingAdapter.setText(this.returnReceiverTv, viewModelDetailReturnReceiver);
            TextViewBindingAdapter.setText(this.refundExplainTv, viewModelDetailRefundExplain);
            ViewUtils.setGone(this.refundNumTv, viewModelDetailRefundGoodsNumIsEmpty);
            TextViewBindingAdapter.setText(this.refundReasonTv, viewModelDetailRefundReason);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelDetailStatusStr);
            // statusExplainTv gets both its gone flag and its text from statusExplain.
            ViewUtils.setGone(this.statusExplainTv, viewModelDetailStatusExplainIsEmpty);
            TextViewBindingAdapter.setText(this.statusExplainTv, viewModelDetailStatusExplain);
            ViewUtils.setGone(this.shippingFeeTv, viewModelDetailShippingFeeStrIsEmpty);
            TextViewBindingAdapter.setText(this.returnTrackNoTv, viewModelDetailReturnTrackNo);
        }
        // viewState is passed true exactly while the page status value is PageStatus.LOADING.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewUtils.setGone(this.viewState, viewModelPageStatusGetValueEqualsPageStatusLOADING);
        }
        // Listeners are attached only in a full-rebind pass, such as the first one started by the
        // constructor; ordinary data changes leave them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback numbering does not follow view order: mCallback6 copies the order
            // number and mCallback4 the track number.
            this.copyOrderSnTv.setOnClickListener(mCallback6);
            this.copyRefundSnTv.setOnClickListener(mCallback5);
            this.copyTrackNoTv.setOnClickListener(mCallback4);
        }
        // tvOrderSnTv shows the loading-state string. It is refreshed on bit 0x4, a new model or a
        // full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderSnTv, viewModelLoadingStateGetValue);
        }
    }

    /**
     * Reached from the ClickHandler instances. A null model makes every click do nothing, and
     * source ids other than 1 to 3 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AfterSaleDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch (sourceId) {
        // Source ids match the constructor's ClickHandlers: 1 from copyTrackNoTv, 2 from
        // copyRefundSnTv, 3 from copyOrderSnTv.
        case 1: {
            viewModel.copyTrackNo();
            break;
        }
        case 2: {
            viewModel.copyRefundSn();
            break;
        }
        case 3: {
            viewModel.copyOrderSn();
            break;
        }
    }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewModel.detail.getValue().specialHandle is true
        flag 6 (0x40L): viewModel.detail.getValue().specialHandle is false
    flag mapping end*/
}
