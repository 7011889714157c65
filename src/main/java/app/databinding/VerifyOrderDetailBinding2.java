/*
 * Renders a verification detail screen from a view model: an order record with buyer, operator,
 * pickup and payment details, whether the order can be verified, and a loading flag. Three
 * LiveData sources are observed as local fields 0 to 2, and each sets its own dirty bit. Setting
 * the view model sets 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the bits,
 * reads only the sources whose masks match, and writes to the views in groups guarded by the same
 * masks. The copy button is wired once to a click listener whose callback calls the view model's
 * copyOrderSn.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.solbebex.baselib.widget.RoundImageView;

import callback.OnClickListener;
import app.viewmodel.BooleanLiveData;
import app.image.ImageLoader;
import verify.VerifyOrderDetailViewModel;

public class VerifyOrderDetailBinding2 extends VerifyOrderDetailBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only six views are id-mapped, at slots 24 to 29. Slot 0 is the root, and slots 1 to 23
        // are found through their layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231180, 24);
        sViewsWithIds.put(2131232267, 25);
        sViewsWithIds.put(2131231937, 26);
        sViewsWithIds.put(2131232222, 27);
        sViewsWithIds.put(2131232519, 28);
        sViewsWithIds.put(2131231485, 29);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.TextView buyerNameView;

    @NonNull
    public final android.widget.TextView amountView;

    @NonNull
    public final android.widget.TextView operatorNameView;

    /**
     * Its visibility is driven by confirmTimeEmpty during a verify-data pass.
     */
    @NonNull
    public final android.widget.LinearLayout confirmLayout;

    @NonNull
    public final android.widget.TextView confirmTimeView;

    @NonNull
    public final android.widget.TextView addressView;

    @NonNull
    public final android.widget.TextView pickupTimeView;

    @NonNull
    public final android.widget.TextView pickupPersonView;

    @NonNull
    public final android.widget.TextView pickupContactView;

    /**
     * Created once in the constructor with callback id 1. It is attached to copyButton only in a
     * pass that carries bit 0x10.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bit meanings: 0x1 is canVerify, 0x2 is verify data, 0x4 is the loading field, 0x8 is a new
     * view model and 0x10 is a full invalidation.
     */
    public long dirtyFlags = -1L;

    public VerifyOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots, indexes 0 to 29, cover the root, the tagged views and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, sViewsWithIds));
    }

    public VerifyOrderDetailBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which matches the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[29]
            , (com.solbebex.baselib.widget.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Views that receive values in executeBindings have their layout binding tags cleared once
        // mapping is done.
        this.operatorNameLabel.setTag(null);
        this.paymentTimeLabel.setTag(null);
        this.payTypeLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.mobileLabel.setTag(null);
        // Views that only this class uses are kept as its own fields, each cast from its fixed
        // slot.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[10];
        this.avatarView.setTag(null);
        this.buyerNameView = (android.widget.TextView) bindings[12];
        this.buyerNameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[13];
        this.amountView.setTag(null);
        this.operatorNameView = (android.widget.TextView) bindings[2];
        this.operatorNameView.setTag(null);
        this.confirmLayout = (android.widget.LinearLayout) bindings[4];
        this.confirmLayout.setTag(null);
        this.confirmTimeView = (android.widget.TextView) bindings[5];
        this.confirmTimeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        this.pickupTimeView = (android.widget.TextView) bindings[7];
        this.pickupTimeView.setTag(null);
        this.pickupPersonView = (android.widget.TextView) bindings[8];
        this.pickupPersonView.setTag(null);
        this.pickupContactView = (android.widget.TextView) bindings[9];
        this.pickupContactView.setTag(null);
        this.buyerMemoView.setTag(null);
        this.cantVerifyView.setTag(null);
        this.verifyButton.setTag(null);
        this.createTimeView.setTag(null);
        this.orderSnView.setTag(null);
        this.copyButton.setTag(null);
        this.payTimeView.setTag(null);
        this.payWayView.setTag(null);
        // Records this binding on the root. The click listener is then created before
        // invalidateAll, so it exists when the first pass binds copyButton.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation
                // refreshes every view group and attaches the click listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false without changing state.
        if (8 == variableId) {
            setViewModel((VerifyOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // canVerify, 1 is the verify data, and 2 is the loading LiveData handled by
        // onChangeVerifyFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeCanVerify((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeVerifyData((MutableLiveData<VerifyEntity>) object, fieldId);
            case 2 :
                return onChangeVerifyFlag((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only for field id 0, a LiveData value change, and then
     * returns true so that a rebind follows. Other field ids return false.
     */
    public final boolean onChangeCanVerify(BooleanLiveData CanVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyData(MutableLiveData<VerifyEntity> VerifyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyFlag(BooleanLiveData VerifyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once per pass, and every getter below goes through this local. A
        // view model set during the pass sets 0x8 again and is picked up by the next pass.
        VerifyOrderDetailViewModel viewModel = this.viewModel;
        String buyerMemo;
        String amountText;
        boolean buyerMemoEmpty;
        boolean loadingValue;
        boolean canVerifyValue;
        String personName;
        String cantVerifyReason;
        String address;
        String confirmTime;
        String buyerName;
        boolean mobileEmpty;
        Spannable createTimeStr;
        Spannable verifyPayWayStr;
        String personContact;
        String operatorName;
        String avatar;
        Spannable verifyPayTimeStr;
        String pickupTime;
        boolean confirmTimeEmpty;
        boolean operatorNameEmpty;
        Spannable orderSnStr;
        boolean notVerified;
        boolean paymentTypeEmpty;
        boolean cantVerifyReasonEmpty;
        boolean paymentTimeEmpty;

        // Mask 0x1f covers all five bits. When none is set, every value takes its null or false
        // default, and the guarded writes below are skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 matches canVerify, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                BooleanLiveData canVerify;
                if (viewModel != null) {
                    canVerify = viewModel.getCanVerify();
                } else {
                    canVerify = null;
                }
                // Registers the current canVerify LiveData as local field 0 on each matching pass,
                // so a LiveData taken from a new view model is observed from then on.
                updateLiveDataRegistration(0, canVerify);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the verify button disabled.
                canVerifyValue = ViewDataBinding.safeUnbox(canVerify != null ? canVerify.getValue() : null);
            } else {
                canVerifyValue = false;
            }
            // Mask 0x1a matches verify data, a new view model or a full invalidation. The same
            // mask guards the large write block further down.
            long verifyDataDirty = dirtyFlags & 0x1aL;
            if (verifyDataDirty != 0) {
                LiveData<VerifyEntity> verifyData;
                if (viewModel != null) {
                    verifyData = viewModel.getVerifyEntity();
                } else {
                    verifyData = null;
                }
                updateLiveDataRegistration(1, verifyData);
                VerifyEntity verifyEntity;
                if (verifyData != null) {
                    verifyEntity = verifyData.getValue();
                } else {
                    verifyEntity = null;
                }
                VerifyEntity.BuyerEntity buyer;
                VerifyEntity.OperatorEntity operator;
                String status;
                RawOrderEntity order;
                // A null entity leaves every derived field null, and the nested order, buyer,
                // operator and pickup reads below then also fall back to null.
                if (verifyEntity != null) {
                    confirmTime = verifyEntity.getConfirmTime();
                    status = verifyEntity.getStatus();
                    order = verifyEntity.getOrder();
                    buyer = verifyEntity.getBuyer();
                    operator = verifyEntity.getOperator();
                    cantVerifyReason = verifyEntity.getCantVerifyReason();
                } else {
                    status = null;
                    order = null;
                    cantVerifyReason = null;
                    confirmTime = null;
                    buyer = null;
                    operator = null;
                }
                // Each emptiness flag is false for null and true only for an empty string. For
                // example, a null confirm time gives false and a confirm time of the empty string
                // gives true.
                confirmTimeEmpty = confirmTime != null ? confirmTime.isEmpty() : false;
                // Only a status equal to 1 counts as verified. A null status, 0 or any other value
                // makes notVerified true.
                boolean verified = status != null ? status.contentEquals("1") : false;
                String paymentTime;
                RawOrderEntity.PickUpEntity pickup;
                String paymentType;
                String amount;
                if (order != null) {
                    paymentTime = order.getPaymentTime();
                    orderSnStr = order.getOrderSnStr();
                    createTimeStr = order.getCreateTimeStr();
                    verifyPayWayStr = order.getVerifyPayWayStr();
                    pickup = order.getPickup();
                    buyerMemo = order.getBuyerMemo();
                    paymentType = order.getPaymentType();
                    amount = order.getAmount();
                    verifyPayTimeStr = order.getVerifyPayTimeStr();
                } else {
                    amount = null;
                    verifyPayTimeStr = null;
                    paymentTime = null;
                    orderSnStr = null;
                    createTimeStr = null;
                    verifyPayWayStr = null;
                    pickup = null;
                    buyerMemo = null;
                    paymentType = null;
                }
                if (buyer != null) {
                    avatar = buyer.getAvatar();
                    buyerName = buyer.getName();
                } else {
                    avatar = null;
                    buyerName = null;
                }
                String mobile;
                if (operator != null) {
                    operatorName = operator.getName();
                    mobile = operator.getMobile();
                } else {
                    mobile = null;
                    operatorName = null;
                }
                cantVerifyReasonEmpty = cantVerifyReason != null ? cantVerifyReason.isEmpty() : false;
                notVerified = !verified;
                // The resource prefix is joined to the amount by string concatenation, so a null
                // amount appears as the text null. amountText is never null inside this branch.
                amountText = amountView.getResources().getString(2131755857) + amount;
                paymentTimeEmpty = paymentTime != null ? paymentTime.isEmpty() : false;
                if (pickup != null) {
                    personName = pickup.getPersonName();
                    pickupTime = pickup.getTime();
                    address = pickup.getAddress();
                    personContact = pickup.getPersonContact();
                } else {
                    personName = null;
                    pickupTime = null;
                    address = null;
                    personContact = null;
                }
                if (buyerMemo != null) {
                    buyerMemoEmpty = buyerMemo.isEmpty();
                } else {
                    buyerMemoEmpty = false;
                }
                if (verifyDataDirty != 0) {
                    dirtyFlags |= buyerMemoEmpty ? 64L : 32L;
                }
                paymentTypeEmpty = paymentType != null ? paymentType.isEmpty() : false;
                operatorNameEmpty = operatorName != null ? operatorName.isEmpty() : false;
                if (mobile != null) {
                    mobileEmpty = mobile.isEmpty();
                } else {
                    mobileEmpty = false;
                }
            } else {
                amountText = null;
                avatar = null;
                paymentTimeEmpty = false;
                personName = null;
                notVerified = false;
                verifyPayTimeStr = null;
                pickupTime = null;
                orderSnStr = null;
                cantVerifyReason = null;
                address = null;
                paymentTypeEmpty = false;
                confirmTime = null;
                buyerName = null;
                mobileEmpty = false;
                confirmTimeEmpty = false;
                createTimeStr = null;
                verifyPayWayStr = null;
                personContact = null;
                buyerMemo = null;
                operatorNameEmpty = false;
                operatorName = null;
                cantVerifyReasonEmpty = false;
                buyerMemoEmpty = false;
            }
            // Mask 0x1c matches the loading field, a new view model or a full invalidation. A null
            // view model or a null value unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {
                BooleanLiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Local field 2 is registered to the loading LiveData, so its changes come back
                // through onChangeVerifyFlag.
                updateLiveDataRegistration(2, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                loadingValue = false;
            }
        } else {
            personName = null;
            amountText = null;
            operatorNameEmpty = false;
            avatar = null;
            paymentTypeEmpty = false;
            mobileEmpty = false;
            cantVerifyReasonEmpty = false;
            paymentTimeEmpty = false;
            confirmTimeEmpty = false;
            notVerified = false;
            verifyPayTimeStr = null;
            pickupTime = null;
            orderSnStr = null;
            buyerMemo = null;
            buyerMemoEmpty = false;
            cantVerifyReason = null;
            loadingValue = false;
            canVerifyValue = false;
            address = null;
            confirmTime = null;
            buyerName = null;
            createTimeStr = null;
            verifyPayWayStr = null;
            personContact = null;
            operatorName = null;
        }
        long verifyDataDirty = dirtyFlags & 0x1aL;
        // Outside a verify-data pass this value is null and unused. Within such a pass, an empty
        // memo is replaced by a fixed escaped string, while a null memo stays null because
        // buyerMemoEmpty is false for null.
        String buyerMemoText = verifyDataDirty != 0 ? buyerMemoEmpty ? "\u65e0" : buyerMemo : null;

        if (verifyDataDirty != 0) {
            // Each emptiness flag is handed to ViewUtils.setVisible for its label or value view.
            // Because null yields false, a missing field and a present non-empty field pass the
            // same flag.
            ViewUtils.setVisible(this.operatorNameLabel, operatorNameEmpty);
            ViewUtils.setVisible(this.paymentTimeLabel, paymentTimeEmpty);
            ViewUtils.setVisible(this.payTypeLabel, paymentTypeEmpty);
            RoundImageView avatarImage = this.avatarImage;
            // The same drawable resource is passed as both the error image and the placeholder
            // image. The two 32f values and the boolean flags go to ImageLoader.bindImageUrl as
            // they are.
            ImageLoader.bindImageUrl(avatarImage, avatar, 32f, 32f, false, AppCompatResources.getDrawable(avatarImage.getContext(), 2131165365),// errorRes
                AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131165365),// holderRes
                false);
            ViewUtils.setVisible(this.mobileLabel, mobileEmpty);
            // avatarView's visibility follows notVerified, not any avatar field.
            ViewUtils.setVisible(this.avatarView, notVerified);
            TextViewBindingAdapter.setText(this.buyerNameView, buyerName);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.operatorNameView, operatorName);
            ViewUtils.setVisible(this.confirmLayout, confirmTimeEmpty);
            TextViewBindingAdapter.setText(this.confirmTimeView, confirmTime);
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.pickupTimeView, pickupTime);
            TextViewBindingAdapter.setText(this.pickupPersonView, personName);
            TextViewBindingAdapter.setText(this.pickupContactView, personContact);
            TextViewBindingAdapter.setText(this.buyerMemoView, buyerMemoText);
            // cantVerifyView gets both its visibility flag and its text from the same reason
            // field, so the two always come from one snapshot.
            ViewUtils.setVisible(this.cantVerifyView, cantVerifyReasonEmpty);
            TextViewBindingAdapter.setText(this.cantVerifyView, cantVerifyReason);
            TextViewBindingAdapter.setText(this.createTimeView, createTimeStr);
            TextViewBindingAdapter.setText(this.orderSnView, orderSnStr);
            ViewUtils.setVisible(this.payTimeView, paymentTimeEmpty);
            TextViewBindingAdapter.setText(this.payTimeView, verifyPayTimeStr);
            ViewUtils.setVisible(this.payWayView, paymentTypeEmpty);
            TextViewBindingAdapter.setText(this.payWayView, verifyPayWayStr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The verify button's visibility follows the loading value, and its enabled state
            // below follows canVerify. The two use different masks, so either can change on its
            // own.
            ViewUtils.setVisible(this.verifyButton, loadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            verifyButton.setEnabled(canVerifyValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation attaches the listener. The listener object never changes,
            // so passes triggered by other bits skip this step.
            copyButton.setOnClickListener(clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        VerifyOrderDetailViewModel viewModel = this.viewModel;
        // The view model is read into a local once. Neither callbackId nor the clicked view is
        // checked, so every click routed here copies the order number, and a click before any view
        // model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.copyOrderSn();
        }
    }
}
