/*
 * Binds a VerifyOrderViewModel's verify-data LiveData to an order verification screen, filling
 * operator, confirm time, buyer, amount, memo, payment and activity views and attaching one click
 * listener to the submit button. Views come from a 28-slot array filled by mapBindings: the parent
 * type receives most of them and this class keeps the rest as public fields. Three things set bits
 * in mDirtyFlags and request a rebind: setViewModel, a LiveData update routed through
 * onFieldChange, and invalidateAll. executeBindings then takes and clears those bits and
 * recomputes every bound value from the current LiveData value in one pass. Clicks on the submit
 * button come back through onClick, which calls copyOrderSn on the view model.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import callback.ClickHandler;
import app.image.ImageLoader;
import verify.VerifyOrderViewModel;
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import java.util.List;

public class OrderVerifyBinding extends OrderVerifyBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array for views found by id instead of by binding
     * tag; here that fills slots 19 to 27.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // No included binding layouts, so mapBindings receives null for them.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131231180, 19);
        viewsWithIds.put(2131232267, 20);
        viewsWithIds.put(2131232996, 21);
        viewsWithIds.put(2131232955, 22);
        viewsWithIds.put(2131233182, 23);
        viewsWithIds.put(2131232248, 24);
        viewsWithIds.put(2131231937, 25);
        viewsWithIds.put(2131232222, 26);
        viewsWithIds.put(2131232519, 27);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView operatorNameText;
    @NonNull
    public final LinearLayout confirmTimeLayout;
    @NonNull
    public final TextView confirmTimeText;
    @NonNull
    public final ConstraintLayout applyInfoLayout;
    @NonNull
    public final TextView buyerNameText;
    @NonNull
    public final TextView amountText;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Inflation entry point: mapBindings walks the root's view tree into an array of 28 slots
     * using the id map above, then hands the array to the other constructor.
     */
    public OrderVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
    }
    /**
     * The 1 passed up is the number of observer slots, which matches the single LiveData
     * registered at slot 0 in executeBindings. Each array index is cast to the type of the parent
     * parameter at that position, so the indices must stay in step with the parent constructor's
     * parameter order.
     */
    public OrderVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NToolbar) bindings[19]
            , (LinearLayout) bindings[1]
            , (RoundImageView) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[24]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[23]
            );
        // Clears the tags that marked these views for mapBindings so the views keep no binding
        // markers.
        this.operatorLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mobileLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (TextView) bindings[13];
        this.tipsText.setTag(null);
        this.operatorNameText = (TextView) bindings[2];
        this.operatorNameText.setTag(null);
        this.confirmTimeLayout = (LinearLayout) bindings[4];
        this.confirmTimeLayout.setTag(null);
        this.confirmTimeText = (TextView) bindings[5];
        this.confirmTimeText.setTag(null);
        this.applyInfoLayout = (ConstraintLayout) bindings[6];
        this.applyInfoLayout.setTag(null);
        this.buyerNameText = (TextView) bindings[8];
        this.buyerNameText.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        this.buyerMemoText.setTag(null);
        this.createTimeText.setTag(null);
        this.orderSnText.setTag(null);
        this.submitButton.setTag(null);
        this.verifyPayTimeText.setTag(null);
        this.verifyPayWayText.setTag(null);
        this.couponCodeText.setTag(null);
        this.activityTimeText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first full bind; it has to come after every view field above is assigned,
        // because executeBindings writes to all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone, also overwriting the all-ones start value of
     * mDirtyFlags. No setter or LiveData uses 0x4, so it marks a full rebind, and it is the only
     * bit that attaches the submit button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings zeroes the field as its first step, so this turns
     * false once a pass has begun.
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
     * Only variable id 8 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((VerifyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x2 instead of replacing the flags, so a pending LiveData change (0x1) is kept; both
     * bits fall inside the 0x7 mask that executeBindings checks.
     */
    @Override
    public void setViewModel(@Nullable VerifyOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under the same id 8 that setVariable handles.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the observer slot that executeBindings registers the verify-data LiveData
     * under; no other slot exists, so anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyData((MutableLiveData<VerifyEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets 0x1; any other field id returns false and no
     * rebind follows.
     */
    public final boolean onChangeVerifyData(MutableLiveData<VerifyEntity> VerifyData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reads the chain viewModel, verify data, then order, buyer and operator, then activity. Each
     * getter is called only when its parent is non-null, so a missing link leaves every later
     * local at null or false instead of throwing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyOrderViewModel viewModel = this.viewModel;
        List<LeaveMsgTemplateEntity.LeaveMsgEntity> verifyDataOrderActivityApplyInfo = null;
        RawOrderEntity verifyDataOrder = null;
        VerifyEntity.OperatorEntity verifyDataOperator = null;
        RawOrderEntity.ActivityEntity verifyDataOrderActivity = null;
        String verifyDataOrderActivityTime = null;
        String verifyDataOrderPaymentType = null;
        String verifyDataConfirmTime = null;
        String verifyDataBuyerAvatar = null;
        String verifyDataOperatorMobile = null;
        String verifyDataOrderPaymentTime = null;
        VerifyEntity.BuyerEntity verifyDataBuyer = null;
        LiveData<VerifyEntity> viewModelVerifyData = null;
        Spannable verifyDataOrderVerifyPayTimeStr = null;
        VerifyEntity verifyDataValue = null;
        String verifyDataOrderBuyerMemo = null;
        Spannable verifyDataOrderCreateTimeStr = null;
        String verifyDataOrderActivityCode = null;
        String verifyDataOperatorName = null;
        Spannable verifyDataOrderSnStr = null;
        String verifyDataOrderTips = null;
        String verifyDataBuyerName = null;
        Spannable verifyDataOrderVerifyPayWayStr = null;
        String verifyDataOrderAmount = null;
        String verifyDataOrderAmountText = null;
        String verifyDataOrderActivityTimeText = null;
        String verifyDataOrderActivityCodeText = null;
        boolean verifyDataConfirmTimeIsEmpty = false;
        boolean verifyDataOrderPaymentTimeIsEmpty = false;
        boolean verifyDataOrderBuyerMemoIsEmpty = false;
        boolean verifyDataOrderPaymentTypeIsEmpty = false;
        boolean verifyDataOrderTipsIsEmpty = false;
        boolean verifyDataOperatorNameIsEmpty = false;
        boolean verifyDataOperatorMobileIsEmpty = false;
        boolean verifyDataOrderActivityApplyInfoIsEmpty = false;

        // 0x7 covers a LiveData change, a new view model and a full invalidation, so any of them
        // recomputes the whole chain; this class has no partial branches.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVerifyData()
                    viewModelVerifyData = viewModel.getVerifyData();
                }
                // Ties observer slot 0 to whatever LiveData the current view model returns; this
                // runs on every pass, so the registration follows a replaced view model. Later
                // value changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelVerifyData);


                if (viewModelVerifyData != null) {
                    // read viewModel.getVerifyData().getValue()
                    verifyDataValue = viewModelVerifyData.getValue();
                }


                // With no current value in the LiveData, every derived string stays null and every
                // IsEmpty flag stays false.
                if (verifyDataValue != null) {
                    // read viewModel.getVerifyData().getValue().getConfirmTime()
                    verifyDataConfirmTime = verifyDataValue.getConfirmTime();
                    // read viewModel.getVerifyData().getValue().getOrder()
                    verifyDataOrder = verifyDataValue.getOrder();
                    // read viewModel.getVerifyData().getValue().getBuyer()
                    verifyDataBuyer = verifyDataValue.getBuyer();
                    // read viewModel.getVerifyData().getValue().getOperator()
                    verifyDataOperator = verifyDataValue.getOperator();
                }


                // A null confirm time counts as not empty (false), so only an empty string sets
                // the flag given to goneIf for confirmTimeLayout; every IsEmpty flag below follows
                // the same null-as-false rule.
                verifyDataConfirmTimeIsEmpty = verifyDataConfirmTime != null ? verifyDataConfirmTime.isEmpty() : false;


                if (verifyDataOrder != null) {
                    // read viewModel.getVerifyData().getValue().getOrder().getPaymentTime()
                    verifyDataOrderPaymentTime = verifyDataOrder.getPaymentTime();
                    // read viewModel.getVerifyData().getValue().getOrder().getActivity()
                    verifyDataOrderActivity = verifyDataOrder.getActivity();
                    // read viewModel.getVerifyData().getValue().getOrder().getOrderSnStr()
                    verifyDataOrderSnStr = verifyDataOrder.getOrderSnStr();
                    // read viewModel.getVerifyData().getValue().getOrder().getCreateTimeStr()
                    verifyDataOrderCreateTimeStr = verifyDataOrder.getCreateTimeStr();
                    // read viewModel.getVerifyData().getValue().getOrder().getVerifyPayWayStr()
                    verifyDataOrderVerifyPayWayStr = verifyDataOrder.getVerifyPayWayStr();
                    // read viewModel.getVerifyData().getValue().getOrder().getBuyerMemo()
                    verifyDataOrderBuyerMemo = verifyDataOrder.getBuyerMemo();
                    // read viewModel.getVerifyData().getValue().getOrder().getPaymentType()
                    verifyDataOrderPaymentType = verifyDataOrder.getPaymentType();
                    // read viewModel.getVerifyData().getValue().getOrder().getAmount()
                    verifyDataOrderAmount = verifyDataOrder.getAmount();
                    // read viewModel.getVerifyData().getValue().getOrder().getTips()
                    verifyDataOrderTips = verifyDataOrder.getTips();
                    // read viewModel.getVerifyData().getValue().getOrder().getVerifyPayTimeStr()
                    verifyDataOrderVerifyPayTimeStr = verifyDataOrder.getVerifyPayTimeStr();
                }
                if (verifyDataBuyer != null) {
                    // read viewModel.getVerifyData().getValue().getBuyer().getAvatar()
                    verifyDataBuyerAvatar = verifyDataBuyer.getAvatar();
                    // read viewModel.getVerifyData().getValue().getBuyer().getName()
                    verifyDataBuyerName = verifyDataBuyer.getName();
                }
                if (verifyDataOperator != null) {
                    // read viewModel.getVerifyData().getValue().getOperator().getName()
                    verifyDataOperatorName = verifyDataOperator.getName();
                    // read viewModel.getVerifyData().getValue().getOperator().getMobile()
                    verifyDataOperatorMobile = verifyDataOperator.getMobile();
                }


                verifyDataOrderPaymentTimeIsEmpty = verifyDataOrderPaymentTime != null ? verifyDataOrderPaymentTime.isEmpty() : false;
                if (verifyDataOrderActivity != null) {
                    // read viewModel.getVerifyData().getValue().getOrder().getActivity().getActivityTime()
                    verifyDataOrderActivityTime = verifyDataOrderActivity.getActivityTime();
                    // read viewModel.getVerifyData().getValue().getOrder().getActivity().getCode()
                    verifyDataOrderActivityCode = verifyDataOrderActivity.getCode();
                    // read viewModel.getVerifyData().getValue().getOrder().getActivity().getApplyInfo()
                    verifyDataOrderActivityApplyInfo = verifyDataOrderActivity.getApplyInfo();
                }


                verifyDataOrderBuyerMemoIsEmpty = verifyDataOrderBuyerMemo != null ? verifyDataOrderBuyerMemo.isEmpty() : false;
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 are set only in the local copy, to record which memo branch
                // applies, and never reach mDirtyFlags. Example: memo "" sets 0x10, while a null
                // memo or "late check-in" sets 0x8.
                if(verifyDataOrderBuyerMemoIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                verifyDataOrderPaymentTypeIsEmpty = verifyDataOrderPaymentType != null ? verifyDataOrderPaymentType.isEmpty() : false;


                // The amount text is the string resource's text followed directly by the raw
                // amount string, so an amount of "99.00" is appended right after the resource text
                // with no separator added here.
                verifyDataOrderAmountText = this.amountText.getResources().getString(2131755857) + verifyDataOrderAmount;
                verifyDataOrderTipsIsEmpty = verifyDataOrderTips != null ? verifyDataOrderTips.isEmpty() : false;
                verifyDataOperatorNameIsEmpty = verifyDataOperatorName != null ? verifyDataOperatorName.isEmpty() : false;
                verifyDataOperatorMobileIsEmpty = verifyDataOperatorMobile != null ? verifyDataOperatorMobile.isEmpty() : false;


                // Activity time and coupon code get fixed literal prefixes; for example a code of
                // "A1" becomes "券码：A1".
                verifyDataOrderActivityTimeText = ("活动时间：") + (verifyDataOrderActivityTime);
                verifyDataOrderActivityCodeText = ("券码：") + (verifyDataOrderActivityCode);
                // An empty apply-info list sets the flag for applyInfoLayout; a null list counts
                // as not empty.
                verifyDataOrderActivityApplyInfoIsEmpty = verifyDataOrderActivityApplyInfo != null ? verifyDataOrderActivityApplyInfo.isEmpty() : false;
        }
        // an empty buyer memo is shown as "无"
        String verifyDataOrderBuyerMemoText = (dirtyFlags & 0x7L) != 0 ? (verifyDataOrderBuyerMemoIsEmpty ? "无" : verifyDataOrderBuyerMemo) : null;
        // Same 0x7 mask as the computing block, so views are written exactly when the values were
        // just derived; outside that block the locals still hold their null and false defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each container or text view goes to ViewUtils.goneIf with the IsEmpty flag of the
            // value it shows, e.g. operatorLayout with the operator name and mobileLayout with the
            // operator mobile.
            ViewUtils.goneIf(this.operatorLayout, verifyDataOperatorNameIsEmpty);
            // The buyer avatar string goes to ImageLoader with 32 and 32 as sizes, and the same
            // drawable resource, resolved from the avatar view's context, fills both drawable
            // arguments.
            ImageLoader.loadImage(this.avatarView, verifyDataBuyerAvatar, 32.0f, 32.0f, false, AppCompatResources.getDrawable(this.avatarView.getContext(), 2131165365), AppCompatResources.getDrawable(this.avatarView.getContext(), 2131165365), false);
            ViewUtils.goneIf(this.mobileLayout, verifyDataOperatorMobileIsEmpty);
            ViewUtils.goneIf(this.tipsText, verifyDataOrderTipsIsEmpty);
            TextViewBindingAdapter.setText(this.tipsText, verifyDataOrderTips);
            TextViewBindingAdapter.setText(this.operatorNameText, verifyDataOperatorName);
            ViewUtils.goneIf(this.confirmTimeLayout, verifyDataConfirmTimeIsEmpty);
            TextViewBindingAdapter.setText(this.confirmTimeText, verifyDataConfirmTime);
            ViewUtils.goneIf(this.applyInfoLayout, verifyDataOrderActivityApplyInfoIsEmpty);
            TextViewBindingAdapter.setText(this.buyerNameText, verifyDataBuyerName);
            TextViewBindingAdapter.setText(this.amountText, verifyDataOrderAmountText);
            TextViewBindingAdapter.setText(this.buyerMemoText, verifyDataOrderBuyerMemoText);
            TextViewBindingAdapter.setText(this.createTimeText, verifyDataOrderCreateTimeStr);
            TextViewBindingAdapter.setText(this.orderSnText, verifyDataOrderSnStr);
            // Visibility of the pay-time and pay-way rows depends on paymentTime and paymentType,
            // while their text comes from the separate formatted Spannable getters.
            ViewUtils.goneIf(this.verifyPayTimeText, verifyDataOrderPaymentTimeIsEmpty);
            TextViewBindingAdapter.setText(this.verifyPayTimeText, verifyDataOrderVerifyPayTimeStr);
            ViewUtils.goneIf(this.verifyPayWayText, verifyDataOrderPaymentTypeIsEmpty);
            TextViewBindingAdapter.setText(this.verifyPayWayText, verifyDataOrderVerifyPayWayStr);
            TextViewBindingAdapter.setText(this.couponCodeText, verifyDataOrderActivityCodeText);
            TextViewBindingAdapter.setText(this.activityTimeText, verifyDataOrderActivityTimeText);
        }
        // Only the full-rebind bit attaches the listener; the listener object never changes, so a
        // new view model or data change leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VerifyOrderViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != null;



        // The view model was read once into a local before this check, so a concurrent
        // setViewModel cannot swap it between the check and the call; with no view model the click
        // does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.copyOrderSn();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getVerifyData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.getVerifyData().getValue().getOrder().getBuyerMemo() is not empty
        flag 4 (0x10L): viewModel.getVerifyData().getValue().getOrder().getBuyerMemo() is empty
    flag mapping end*/
}
