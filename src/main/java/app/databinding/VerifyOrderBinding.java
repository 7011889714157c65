/*
 * Binds an order verification detail screen to VerifyDetailViewModel through one LiveData of
 * verify details. setViewModel, invalidateAll and that LiveData's observer each set a dirty bit
 * and request a rebind. executeBindings takes a snapshot of the mask and reads the verify entity
 * with its order, ticket, buyer and operator. It then writes every text, image and visibility in
 * one block. The copy button's listener is attached on a full invalidation, which the constructor
 * performs. Clicks on it come back through _internalCallbackOnClick to the model's copyOrderSn.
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

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.TouristEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import java.util.List;

import app.image.ImageLoader;
import callback.ClickHandler;
import verify.VerifyDetailViewModel;

/**
 * Implements the click callback so the single ClickHandler can forward the copy button's click
 * here. The parent class holds mViewModel and the views passed to its constructor.
 */
public class VerifyOrderBinding extends VerifyOrderBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 19–24 hold views found by id alone; slots 0–18 come from layout tags.
        sViewsWithIds.put(R.id.editBar, 19);
        sViewsWithIds.put(R.id.avatarTitleView, 20);
        sViewsWithIds.put(R.id.operatorNameRv, 21);
        sViewsWithIds.put(R.id.confirmTimeRv, 22);
        sViewsWithIds.put(R.id.verifyOrderRv, 23);
        sViewsWithIds.put(R.id.tipsLabelText, 24);
    }

    /**
     * Starting at -1L marks every bit until invalidateAll sets 0x4. Bits: 0x1 details LiveData,
     * 0x2 view model, 0x4 full invalidation, with 0x8 and 0x10 set only during a pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView operatorNameText;
    @NonNull
    public final LinearLayout confirmTimeContainer;
    @NonNull
    public final TextView confirmTimeText;
    @NonNull
    public final TextView personNameText;
    @NonNull
    public final TextView personContactText;
    @NonNull
    public final TextView buyerNameText;
    /**
     * Created once in the constructor and reused, so copyText keeps the same listener instance.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public VerifyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 25 views under root into one array for the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public VerifyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one LiveData slot, id 0, for the details source.
        super(bindingComponent, root, 1
            , (NToolbar) bindings[19]
            , (LinearLayout) bindings[1]
            , (RoundImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            );
        // These views were cast and stored by the parent constructor, so only their layout tags
        // are cleared here.
        this.operatorContainer.setTag(null);
        this.avatarView.setTag(null);
        this.mobileIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.tipsText = (TextView) bindings[12];
        this.tipsText.setTag(null);
        this.operatorNameText = (TextView) bindings[2];
        this.operatorNameText.setTag(null);
        this.confirmTimeContainer = (LinearLayout) bindings[4];
        this.confirmTimeContainer.setTag(null);
        this.confirmTimeText = (TextView) bindings[5];
        this.confirmTimeText.setTag(null);
        this.personNameText = (TextView) bindings[6];
        this.personNameText.setTag(null);
        this.personContactText = (TextView) bindings[7];
        this.personContactText.setTag(null);
        this.buyerNameText = (TextView) bindings[9];
        this.buyerNameText.setTag(null);
        this.touristRv.setTag(null);
        this.buyerMemoText.setTag(null);
        this.createTimeText.setTag(null);
        this.orderSnText.setTag(null);
        this.copyText.setTag(null);
        this.payTimeText.setTag(null);
        this.payWayText.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass (0x4) attaches it
        // to copyText.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test for every bound view. It is also the only bit that
                // attaches the copy listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or observer call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 sets the model; other ids return false and change nothing.
        if (8 == variableId) {
            setViewModel((VerifyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyDetailViewModel ViewModel) {
        // 0x2 makes the next pass fetch getDetails from the new model and move slot 0's observer
        // to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the details LiveData, is the only slot ever registered.
        switch (localFieldId) {
            case 0 :
                return onVerifyChanged((MutableLiveData<VerifyEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onVerifyChanged(MutableLiveData<VerifyEntity> VerifyLiveData, int fieldId) {
        // fieldId 0 is a value change on the LiveData. It sets 0x1, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied, then cleared, so updates during binding set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once so the whole pass uses one instance.
        VerifyDetailViewModel viewModel = mViewModel;
        long detailsDirty = dirtyFlags & 0x7L;
        boolean confirmTimeEmpty;
        String buyerMemo;
        String amountLabel;
        boolean tipsEmpty;
        Spannable orderSnStr;
        Spannable createTimeStr;
        Spannable verifyPayWayStr;
        String avatar;
        boolean paymentTypeEmpty;
        Spannable verifyPayTimeStr;
        String buyerName;
        boolean paymentTimeEmpty;
        String tips;
        String operatorName;
        boolean operatorMobileEmpty;
        boolean operatorNameEmpty;
        boolean touristListEmpty;
        String confirmTime;
        String personContact;
        String personName;
        boolean buyerMemoEmpty;
        // Any of 0x1, 0x2 or 0x4 reloads every value; there is no finer split by field.
        if (detailsDirty != 0L) {
            LiveData<VerifyEntity> details;
            if (viewModel != null) {
                details = viewModel.getDetails();
            } else {
                details = null;
            }
            // Passing the current LiveData moves the observer to it; null drops the registration.
            updateLiveDataRegistration(0, details);
            VerifyEntity detailsEntity;
            if (details != null) {
                detailsEntity = details.getValue();
            } else {
                detailsEntity = null;
            }
            RawOrderEntity order;
            VerifyEntity.BuyerEntity buyer;
            VerifyEntity.OperatorEntity operator;
            // Each nested object may be missing, and a null level leaves all of its fields null.
            if (detailsEntity != null) {
                confirmTime = detailsEntity.getConfirmTime();
                order = detailsEntity.getOrder();
                buyer = detailsEntity.getBuyer();
                operator = detailsEntity.getOperator();
            } else {
                operator = null;
                confirmTime = null;
                order = null;
                buyer = null;
            }
            // For this and every empty check below, only an empty string or list counts. Null
            // gives false, which leaves the related view visible.
            confirmTimeEmpty = confirmTime != null ? confirmTime.isEmpty() : false;
            String paymentTime;
            RawOrderEntity.TicketEntity ticket;
            String paymentType;
            String amount;
            if (order != null) {
                paymentTime = order.getPaymentTime();
                orderSnStr = order.getOrderSnStr();
                createTimeStr = order.getCreateTimeStr();
                verifyPayWayStr = order.getVerifyPayWayStr();
                ticket = order.getTicket();
                buyerMemo = order.getBuyerMemo();
                paymentType = order.getPaymentType();
                amount = order.getAmount();
                tips = order.getTips();
                verifyPayTimeStr = order.getVerifyPayTimeStr();
            } else {
                amount = null;
                verifyPayTimeStr = null;
                paymentTime = null;
                orderSnStr = null;
                createTimeStr = null;
                verifyPayWayStr = null;
                ticket = null;
                buyerMemo = null;
                paymentType = null;
                tips = null;
            }
            if (buyer != null) {
                avatar = buyer.getAvatar();
                buyerName = buyer.getName();
            } else {
                buyerName = null;
                avatar = null;
            }
            String operatorMobile;
            if (operator != null) {
                operatorName = operator.getName();
                operatorMobile = operator.getMobile();
            } else {
                operatorMobile = null;
                operatorName = null;
            }
            if (paymentTime != null) {
                paymentTimeEmpty = paymentTime.isEmpty();
            } else {
                paymentTimeEmpty = false;
            }
            List<TouristEntity> touristList;
            if (ticket != null) {
                personContact = ticket.getPersonContact();
                personName = ticket.getPersonName();
                touristList = ticket.getTouristList();
            } else {
                touristList = null;
                personContact = null;
                personName = null;
            }
            if (buyerMemo != null) {
                buyerMemoEmpty = buyerMemo.isEmpty();
            } else {
                buyerMemoEmpty = false;
            }
            if (detailsDirty != 0L) {
                // 0x8 or 0x10 records the memo branch; the displayed memo is chosen again from
                // buyerMemoEmpty below.
                dirtyFlags |= buyerMemoEmpty ? 0x10L : 0x8L;
            }
            if (paymentType != null) {
                paymentTypeEmpty = paymentType.isEmpty();
            } else {
                paymentTypeEmpty = false;
            }
            // The label is a string resource followed by the amount. It is looked up through
            // amountText's resources on each reload.
            amountLabel = this.amountText.getResources().getString(2131755857) + amount;
            tipsEmpty = tips != null ? tips.isEmpty() : false;
            if (operatorName != null) {
                operatorNameEmpty = operatorName.isEmpty();
            } else {
                operatorNameEmpty = false;
            }
            if (operatorMobile != null) {
                operatorMobileEmpty = operatorMobile.isEmpty();
            } else {
                operatorMobileEmpty = false;
            }
            // An empty tourist list hides touristRv, but a null list leaves it shown.
            if (touristList != null) {
                touristListEmpty = touristList.isEmpty();
            } else {
                touristListEmpty = false;
            }
        } else {
            operatorNameEmpty = false;
            amountLabel = null;
            tipsEmpty = false;
            operatorMobileEmpty = false;
            buyerMemoEmpty = false;
            personContact = null;
            personName = null;
            confirmTime = null;
            tips = null;
            confirmTimeEmpty = false;
            operatorName = null;
            paymentTypeEmpty = false;
            verifyPayTimeStr = null;
            paymentTimeEmpty = false;
            orderSnStr = null;
            buyerMemo = null;
            createTimeStr = null;
            touristListEmpty = false;
            buyerName = null;
            verifyPayWayStr = null;
            avatar = null;
        }
        long bindFlags = 0x7L & dirtyFlags;
        // An empty memo shows "无"; otherwise the memo itself is shown, which may be null.
        String buyerMemoDisplay = bindFlags != 0L ? buyerMemoEmpty ? "无" : buyerMemo : null;
        if (bindFlags != 0L) {
            // The operator row hides on an empty operator name. The mobile icon hides separately
            // on an empty operator mobile.
            ViewUtils.setGone(this.operatorContainer, operatorNameEmpty);
            RoundImageView avatarView = this.avatarView;
            // The avatar passes the same drawable resource id in both drawable positions.
            ImageLoader.loadImage(avatarView, avatar, 32.0F, 32.0F, false,
                    AppCompatResources.getDrawable(avatarView.getContext(), 2131165365),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), 2131165365), false);
            ViewUtils.setGone(this.mobileIcon, operatorMobileEmpty);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
            // Tips, pay time and pay way each take visibility from their raw string but text from
            // another value. For example, an empty paymentType hides payWayText while
            // verifyPayWayStr is still set on it.
            ViewUtils.setGone(this.tipsText, tipsEmpty);
            TextViewBindingAdapter.setText(this.tipsText, tips);
            TextViewBindingAdapter.setText(this.operatorNameText, operatorName);
            // The confirm time container hides on an empty confirm time, and the text inside is
            // set either way.
            ViewUtils.setGone(this.confirmTimeContainer, confirmTimeEmpty);
            TextViewBindingAdapter.setText(this.confirmTimeText, confirmTime);
            TextViewBindingAdapter.setText(this.personNameText, personName);
            TextViewBindingAdapter.setText(this.personContactText, personContact);
            TextViewBindingAdapter.setText(this.buyerNameText, buyerName);
            ViewUtils.setGone(this.touristRv, touristListEmpty);
            TextViewBindingAdapter.setText(this.buyerMemoText, buyerMemoDisplay);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeStr);
            TextViewBindingAdapter.setText(this.orderSnText, orderSnStr);
            ViewUtils.setGone(this.payTimeText, paymentTimeEmpty);
            TextViewBindingAdapter.setText(this.payTimeText, verifyPayTimeStr);
            ViewUtils.setGone(this.payWayText, paymentTypeEmpty);
            TextViewBindingAdapter.setText(this.payWayText, verifyPayWayStr);
        }
        // Only a full invalidation attaches the listener, so model or data changes do not reassign
        // it.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.copyText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VerifyDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.copyOrderSn();
        }
    }
}
