/*
 * Binds an OrderDetailViewModel's order LiveData to an order detail screen: receiver address and
 * mobile, latest delivery info, and a pickup section with address, time and person. setViewModel
 * stores the model and sets bit 0x2. executeBindings then reads the current RawOrderEntity and
 * registers the LiveData as local field 0, so later values set bit 0x1 through onChangeOrderData;
 * it then sets texts and visibility. Order type "2" switches the screen from the receiver address
 * to the pickup section. A click on receiverClickView reaches onClick, which hands the view to
 * copyReceiverInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.order.OrderDetailViewModel;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class RawOrderDetailBinding extends OrderDetailBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 15 to 21. Those views carry no binding expression and are only
     * passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231801, 15);
        sViewsWithIds.put(2131231800, 16);
        sViewsWithIds.put(2131231754, 17);
        sViewsWithIds.put(2131231864, 18);
        sViewsWithIds.put(2131232850, 19);
        sViewsWithIds.put(2131232846, 20);
        sViewsWithIds.put(2131231863, 21);
    }

    /**
     * Bits: 0x1 is new order data from the LiveData, 0x2 a new view model and 0x4 a full
     * invalidate. Bits 0x8 and 0x10 are set only on the local copy inside executeBindings to
     * record the order type.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout pickupAddressLayout;
    /**
     * A single listener built from this binding and id 1, attached to receiverClickView on full
     * rebinds.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    public RawOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a 22-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public RawOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the order LiveData is observed, as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.receiverAddressLayout.setTag(null);
        this.deliveryInfoLayout.setTag(null);
        this.pickupInfoLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupAddressLayout = (RelativeLayout) bindings[12];
        this.pickupAddressLayout.setTag(null);
        this.receiverClickView.setTag(null);
        this.receiverMobileIcon.setTag(null);
        this.delivery3hourIcon.setTag(null);
        this.latestDeliveryTimeText.setTag(null);
        this.pickupAddressInfoText.setTag(null);
        this.pickupAddressNameText.setTag(null);
        this.pickupTimeText.setTag(null);
        this.pickupPersonText.setTag(null);
        this.receiverAddressInfo.setTag(null);
        this.receiverMobileText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        this.setRootTag(root);
        // Assigned before the first rebind is requested, because that rebind attaches it to
        // receiverClickView.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x7 mask, so every view is refreshed. It is also the only bit that
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 8 is the view model. Other ids return false and are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch getOrderLiveData() from the new model and move the
     * LiveData registration to it. A null model drops the observation and binds as if there were
     * no order.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderData((MutableLiveData<RawOrderEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData value changes arrive with field id 0. They set bit 0x1 and, by returning true,
     * request a rebind.
     */
    public final boolean onChangeOrderData(MutableLiveData<RawOrderEntity> ViewModelOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. Any of 0x1, 0x2 or 0x4 refreshes every
     * order-derived view together, because all of them come from one RawOrderEntity.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        String viewModelReceiverAddress = null;
        String viewModelReceiverNameConcatMobile = null;
        String viewModelPickupAddressNameText = null;
        String viewModelPickupTimeText = null;
        String viewModelPickupPersonText = null;
        String viewModelLatestDeliveryTime = null;
        String viewModelLatestDeliveryInfo = null;
        String viewModelPickupAddressInfo = null;
        boolean viewModelCanModifyReceiver = false;
        boolean viewModelLatestDeliveryInfoEmpty = false;
        boolean viewModelOrderTypeEqualsTwo = false;
        boolean viewModelOrderTypeNotTwo = false;

        // With no view model, no LiveData or a null value, every order field stays null and every
        // boolean stays false.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<RawOrderEntity> viewModelOrderData = null;
                if (viewModel != null) {
                    viewModelOrderData = viewModel.getOrderLiveData();
                }
                // Observes the LiveData as local field 0, or drops the observation when it is
                // null. Data binding observes LiveData only after a lifecycle owner has been set
                // on the binding.
                updateLiveDataRegistration(0, viewModelOrderData);

                RawOrderEntity viewModelOrderDataValue = null;
                if (viewModelOrderData != null) {
                    viewModelOrderDataValue = viewModelOrderData.getValue();
                }

                String viewModelReceiverName = null;
                String viewModelOrderType = null;
                String viewModelPickupPersonContact = null;
                String viewModelPickupAddressName = null;
                String viewModelReceiverMobile = null;
                String viewModelPickupTimeStr = null;
                String viewModelPickupPersonName = null;
                if (viewModelOrderDataValue != null) {
                    viewModelCanModifyReceiver = viewModelOrderDataValue.getCanModifyReceiver();
                    viewModelReceiverName = viewModelOrderDataValue.getReceiverName();
                    viewModelOrderType = viewModelOrderDataValue.getOrderType();
                    viewModelPickupPersonContact = viewModelOrderDataValue.getPickupPersonContact();
                    viewModelPickupAddressName = viewModelOrderDataValue.getPickupAddressName();
                    viewModelReceiverMobile = viewModelOrderDataValue.getReceiverMobile();
                    viewModelLatestDeliveryTime = viewModelOrderDataValue.getLatestDeliveryTime();
                    viewModelReceiverAddress = viewModelOrderDataValue.getReceiverAddress();
                    viewModelPickupTimeStr = viewModelOrderDataValue.getPickupTimeStr();
                    viewModelPickupPersonName = viewModelOrderDataValue.getPickupPersonName();
                    viewModelLatestDeliveryInfo = viewModelOrderDataValue.getLatestDeliveryInfo();
                    viewModelPickupAddressInfo = viewModelOrderDataValue.getPickupAddressInfo();
                }

                // Builds the composite texts: name, a space, then mobile; pickup person name, a
                // space, then contact. The pickup name and the pickup time each follow a fixed
                // label.
                String viewModelReceiverNameConcatString = viewModelReceiverName + " ";
                viewModelPickupAddressNameText = "自提点：" + viewModelPickupAddressName;
                viewModelPickupTimeText = "提货时间：" + viewModelPickupTimeStr;
                String viewModelPickupPersonNameConcatString = viewModelPickupPersonName + " ";

                // Only the exact string "2" counts. A null or any other type is treated as not 2.
                if (viewModelOrderType != null) {
                    viewModelOrderTypeEqualsTwo = viewModelOrderType.contentEquals("2");
                }
                // Records the type decision in the local bits: 0x10 for type 2, 0x8 otherwise. Bit
                // 0x8 gates the address-empty check below.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderTypeEqualsTwo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null delivery info counts as not empty.
                if (viewModelLatestDeliveryInfo != null) {
                    viewModelLatestDeliveryInfoEmpty = viewModelLatestDeliveryInfo.isEmpty();
                }
                viewModelReceiverNameConcatMobile = viewModelReceiverNameConcatString + viewModelReceiverMobile;
                viewModelPickupPersonText = viewModelPickupPersonNameConcatString + viewModelPickupPersonContact;
                viewModelOrderTypeNotTwo = !viewModelOrderTypeEqualsTwo;
        }

        // Order type "2" hides the receiver address section in favour of the pickup section.
        boolean receiverAddressGone = false;
        // For types other than 2, the layout is hidden only when the address is an empty string.
        // For example, address "" gives true, while address null gives false.
        if ((dirtyFlags & 0x8L) != 0 && viewModelReceiverAddress != null) {
            receiverAddressGone = viewModelReceiverAddress.isEmpty();
        }
        // Type 2 forces the flag to true whatever the address holds.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelOrderTypeEqualsTwo) {
                receiverAddressGone = true;
            }
        }
        else {
            receiverAddressGone = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setGone(this.receiverAddressLayout, receiverAddressGone);
            ViewUtils.setGone(this.deliveryInfoLayout, viewModelLatestDeliveryInfoEmpty);
            // Both pickup layouts get true as their setGone flag unless the type is "2".
            ViewUtils.setGone(this.pickupInfoLayout, viewModelOrderTypeNotTwo);
            ViewUtils.setGone(this.pickupAddressLayout, viewModelOrderTypeNotTwo);
            // The mobile icon's visibility follows getCanModifyReceiver through
            // ViewUtils.setVisible.
            ViewUtils.setVisible(this.receiverMobileIcon, viewModelCanModifyReceiver);
            TextViewBindingAdapter.setText(this.delivery3hourIcon, viewModelLatestDeliveryInfo);
            TextViewBindingAdapter.setText(this.latestDeliveryTimeText, viewModelLatestDeliveryTime);
            TextViewBindingAdapter.setText(this.pickupAddressInfoText, viewModelPickupAddressInfo);
            TextViewBindingAdapter.setText(this.pickupAddressNameText, viewModelPickupAddressNameText);
            TextViewBindingAdapter.setText(this.pickupTimeText, viewModelPickupTimeText);
            TextViewBindingAdapter.setText(this.pickupPersonText, viewModelPickupPersonText);
            TextViewBindingAdapter.setText(this.receiverAddressInfo, viewModelReceiverAddress);
            TextViewBindingAdapter.setText(this.receiverMobileText, viewModelReceiverNameConcatMobile);
        }
        // The listener is attached only on full rebinds. A new view model needs no reattachment
        // because onClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.receiverClickView.setOnClickListener(clickCallback);
        }
    }

    /**
     * sourceId is not checked, since this binding creates one click source. With no view model the
     * click is dropped; otherwise the clicked view goes to copyReceiverInfo.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        OrderDetailViewModel viewModel = this.viewModel;
        boolean viewModelNull = (viewModel) != (null);
        if (viewModelNull) {
            viewModel.copyReceiverInfo(callbackArg_0);
        }
    }

}
