/*
 * Binds an order-verification screen to a VerifyOrderViewModel2: buyer avatar and name, amount,
 * creation and payment times, order serial, payment way, memo, the reason verification is
 * unavailable, and a code card whose check box and verify button are enabled only while the
 * activity status is "0". One live data holding a VerifyEntity is observed as local field 0;
 * setViewModel, invalidateAll and changes of that live data set dirty bits under the lock and
 * request a rebind. executeBindings snapshots and clears the bits, walks entity to order, activity
 * and buyer, treating each missing level as null, and writes every view in one block. The class is
 * also its own click callback, forwarding taps on the copy-serial text to the view model.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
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

import app.image.ImageLoader;
import callback.ClickHandler;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import java.util.List;

import verify.VerifyOrderViewModel2;

public class VerifyOrderBinding2 extends VerifyOrderBindingBase2 implements ClickHandler.ClickCallback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;


    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDED_LAYOUTS = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to a slot in the 26-entry bindings array read by the three-argument
        // constructor.
        sViewsWithIds.put(R.id.toolBar, 17);
        sViewsWithIds.put(R.id.statusView, 18);
        sViewsWithIds.put(R.id.verifyWayRadio, 19);
        sViewsWithIds.put(R.id.orderWrap, 20);
        sViewsWithIds.put(R.id.moreOrderBtn, 21);
        sViewsWithIds.put(R.id.roomRv, 22);
        sViewsWithIds.put(R.id.travelerRv, 23);
        sViewsWithIds.put(R.id.verifyWrap, 24);
        sViewsWithIds.put(R.id.verifyIcon, 25);
    }

    @NonNull
    public final ConstraintLayout orderCard;
    @NonNull
    public final ConstraintLayout verifyCard;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView amountView;
    /**
     * One ClickHandler with source id 1, attached to the copy-serial text only during a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // bit 0: verify data, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public VerifyOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 covers slots 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    public VerifyOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the verify live data.
        super(bindingComponent, root, 1, (NToolbar) bindings[17], (RoundImageView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[23], (RecyclerView) bindings[24], (RecyclerView) bindings[22], (NestedScrollView) bindings[18], (TextView) bindings[5], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[20], (CheckedTextView) bindings[7], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[21]);
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.orderCard = (ConstraintLayout) bindings[0];
        this.orderCard.setTag(null);
        this.verifyCard = (ConstraintLayout) bindings[1];
        this.verifyCard.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.buyerMemoText.setTag(null);
        this.cantVerifyReasonText.setTag(null);
        this.verifyButton.setTag(null);
        this.createTimeText.setTag(null);
        this.orderSnText.setTag(null);
        this.copyOrderSnText.setTag(null);
        this.verifyPayTimeText.setTag(null);
        this.verifyPayWayText.setTag(null);
        this.verifyCheck.setTag(null);
        this.codeText.setTag(null);
        this.activityTimeText.setTag(null);
        this.setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first pass, which
        // carries bit 2, finds it non-null and attaches it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the view model; any other id is ignored and false returned.
        if (8 == variableId) {
            this.setViewModel((VerifyOrderViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyOrderViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that also re-attaches the click listener in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on field 0 being the VerifyEntity live data registered
                // in executeBindings.
                return onChangeVerifyData((MutableLiveData<VerifyEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVerifyData(MutableLiveData<VerifyEntity> verifyData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks bit 0 and asks for a rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock so changes arriving mid-pass set fresh bits for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyOrderViewModel2 viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 7L;
        boolean paymentTimeIsEmpty;
        Spannable orderSnStr;
        Spannable verifyPayWayStr;
        String avatar;
        boolean cantVerifyReasonIsEmpty;
        int codeColor;
        Spannable verifyPayTimeStr;
        boolean applyInfoIsEmpty;
        boolean statusIs0;
        Spannable createTimeStr;
        boolean buyerMemoIsEmpty;
        String activityTimeLabel;
        String name;
        boolean statusIs1;
        String amountLabel;
        String cantVerifyReason;
        String buyerMemo;
        String codeLabel;
        boolean paymentTypeIsEmpty;
        if (viewModelDirty != 0L) {
            LiveData verifyData;
            if (viewModel != null) {
                verifyData = viewModel.getVerifyEntity();
            } else {
                verifyData = null;
            }
            // Re-registering each pass follows a swapped view model; with a null model the
            // observer is dropped.
            updateLiveDataRegistration(0, verifyData);
            VerifyEntity verifyEntity;
            if (verifyData != null) {
                verifyEntity = (VerifyEntity) verifyData.getValue();
            } else {
                verifyEntity = null;
            }
            RawOrderEntity order;
            VerifyEntity.BuyerEntity buyer;
            if (verifyEntity != null) {
                order = verifyEntity.getOrder();
                buyer = verifyEntity.getBuyer();
                cantVerifyReason = verifyEntity.getCantVerifyReason();
            } else {
                cantVerifyReason = null;
                order = null;
                buyer = null;
            }
            String paymentTime;
            RawOrderEntity.ActivityEntity activity;
            String paymentType;
            String amount;
            if (order != null) {
                paymentTime = order.getPaymentTime();
                activity = order.getActivity();
                orderSnStr = order.getOrderSnStr();
                createTimeStr = order.getCreateTimeStr();
                verifyPayWayStr = order.getVerifyPayWayStr();
                buyerMemo = order.getBuyerMemo();
                paymentType = order.getPaymentType();
                amount = order.getAmount();
                verifyPayTimeStr = order.getVerifyPayTimeStr();
            } else {
                amount = null;
                verifyPayTimeStr = null;
                paymentTime = null;
                activity = null;
                orderSnStr = null;
                createTimeStr = null;
                verifyPayWayStr = null;
                buyerMemo = null;
                paymentType = null;
            }
            if (buyer != null) {
                avatar = buyer.getAvatar();
                name = buyer.getName();
            } else {
                name = null;
                avatar = null;
            }
            // Null strings and lists count as non-empty, so views gated on them stay visible when
            // data is missing; only an actual empty value hides them.
            cantVerifyReasonIsEmpty = cantVerifyReason != null ? cantVerifyReason.isEmpty() : false;
            paymentTimeIsEmpty = paymentTime != null ? paymentTime.isEmpty() : false;
            String status;
            String activityTime;
            String code;
            List<LeaveMsgTemplateEntity.LeaveMsgEntity> applyInfo;
            if (activity != null) {
                activityTime = activity.getActivityTime();
                code = activity.getCode();
                applyInfo = activity.getApplyInfo();
                status = activity.getStatus();
            } else {
                code = null;
                applyInfo = null;
                activityTime = null;
                status = null;
            }
            if (buyerMemo != null) {
                buyerMemoIsEmpty = buyerMemo.isEmpty();
            } else {
                buyerMemoIsEmpty = false;
            }
            if (viewModelDirty != 0L) {
                // Records the memo branch in bit 0x10 when the memo is empty and 0x8 otherwise.
                dirtyFlags |= buyerMemoIsEmpty ? 0x10L : 0x8L;
            }
            paymentTypeIsEmpty = paymentType != null ? paymentType.isEmpty() : false;
            // The amount label is a string resource's text followed by the amount, read through
            // the amount view's resources.
            amountLabel = this.amountView.getResources().getString(2131755857) + amount;
            activityTimeLabel = "\u6d3b\u52a8\u65f6\u95f4\uff1a" + activityTime;
            codeLabel = "\u5238\u7801\uff1a" + code;
            applyInfoIsEmpty = applyInfo != null ? applyInfo.isEmpty() : false;
            // Status "0" enables verification and "1" shows the status image; a null status leaves
            // both off.
            if (status != null) {
                statusIs0 = status.contentEquals("0");
                statusIs1 = status.contentEquals("1");
            } else {
                statusIs0 = false;
                statusIs1 = false;
            }
            // Records the status branch in 0x40 for "0" and 0x20 otherwise.
            dirtyFlags = (dirtyFlags & 0x7L) != 0L ? dirtyFlags | (statusIs0 ? 0x40L : 0x20L) : dirtyFlags;
            // The code colour depends only on whether status is "0", resolved through the code
            // text's context.
            codeColor = ViewDataBinding.getColorFromResource(this.codeText, statusIs0 ? 2131034146 : 2131034151);
        } else {
            // Defaults for the case with no dirty bits; the view writes below are skipped then, so
            // these values are never shown.
            cantVerifyReason = null;
            amountLabel = null;
            createTimeStr = null;
            name = null;
            applyInfoIsEmpty = false;
            statusIs0 = false;
            buyerMemoIsEmpty = false;
            cantVerifyReasonIsEmpty = false;
            paymentTypeIsEmpty = false;
            statusIs1 = false;
            paymentTimeIsEmpty = false;
            orderSnStr = null;
            verifyPayTimeStr = null;
            activityTimeLabel = null;
            codeColor = 0;
            codeLabel = null;
            buyerMemo = null;
            verifyPayWayStr = null;
            avatar = null;
        }
        long bindDirty = dirtyFlags & 0x7L;
        // An empty memo is replaced by a fixed placeholder text, while a null memo passes through
        // as null; e.g. memo "" shows the placeholder and memo "x" shows "x".
        String buyerMemoLabel = bindDirty != 0L ? buyerMemoIsEmpty ? "\u65e0" : buyerMemo : null;
        if (bindDirty != 0L) {
            RoundImageView avatarImage = this.avatarImage;
            // The avatar URL is passed with size 32 by 32 and the same drawable resource in both
            // drawable arguments.
            ImageLoader.loadImage(avatarImage, avatar, 32.0F, 32.0F, false, AppCompatResources.getDrawable(avatarImage.getContext(), 2131165365),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131165365), false);
            // statusIs1 goes to setVisibleIf, while the empty checks go to setGoneIf.
            ViewUtils.setVisibleIf(this.statusImage, statusIs1);
            ViewUtils.setGoneIf(this.verifyCard, applyInfoIsEmpty);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.amountView, amountLabel);
            TextViewBindingAdapter.setText(this.buyerMemoText, buyerMemoLabel);
            ViewUtils.setGoneIf(this.cantVerifyReasonText, cantVerifyReasonIsEmpty);
            TextViewBindingAdapter.setText(this.cantVerifyReasonText, cantVerifyReason);
            // Verify button, check box state and check box enablement all follow statusIs0, so any
            // other status, or none, turns verification off.
            this.verifyButton.setEnabled(statusIs0);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeStr);
            TextViewBindingAdapter.setText(this.orderSnText, orderSnStr);
            ViewUtils.setGoneIf(this.verifyPayTimeText, paymentTimeIsEmpty);
            TextViewBindingAdapter.setText(this.verifyPayTimeText, verifyPayTimeStr);
            ViewUtils.setGoneIf(this.verifyPayWayText, paymentTypeIsEmpty);
            TextViewBindingAdapter.setText(this.verifyPayWayText, verifyPayWayStr);
            this.verifyCheck.setChecked(statusIs0);
            this.verifyCheck.setEnabled(statusIs0);
            TextViewBindingAdapter.setText(this.codeText, codeLabel);
            this.codeText.setTextColor(codeColor);
            TextViewBindingAdapter.setText(this.activityTimeText, activityTimeLabel);
        }
        // Bit 4 is set only by invalidateAll, including the constructor's call, so model swaps do
        // not re-attach the listener; it reads the view model at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyOrderSnText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at click time, so a tap after setViewModel reaches the new model; with
        // no model the tap does nothing. sourceId is not checked because only one handler exists.
        VerifyOrderViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.copyOrderSn();
        }
    }
}
