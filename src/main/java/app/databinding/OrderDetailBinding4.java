/*
 * Binds an order detail screen to an OrderDetailViewModel. It reads the model's order LiveData,
 * writes the status, delivery type and memo texts and the presell marker, hides sections whose
 * data is empty, and hands the model to six included layouts. The state is one dirty mask: 0x1 is
 * the order LiveData, 0x2 to 0x40 are the included bindings, 0x80 is the model and 0x100 is full
 * invalidation. setViewModel, the onChange handlers and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the mask, updates just the views whose bits are
 * set, then runs each include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;

public class OrderDetailBinding4 extends OrderDetailBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the slots at 29: slot 0 is the root, slots 1 to 11 are tagged views, slots 12 to
        // 17 are the includes and slots 18 to 28 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The first argument, 1, is the slot of the parent that holds the includes, which is
        // infoLayout. The three arrays line up by position, so the first tag goes to slot 12 with
        // the first layout id, and so on up to slot 17. Any reordering must be applied to all
        // three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"app_layout_order_detail_apply_info", "app_layout_order_detail_delivery_info", "app_layout_order_detail_buyer_info", "app_layout_order_detail_price_info", "app_layout_order_detail_ticket_info", "app_layout_order_detail_bottom_info"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {com.mibevo.tourism.seller.R.layout.app_layout_order_detail_apply_info,
                com.mibevo.tourism.seller.R.layout.app_layout_order_detail_delivery_info,
                com.mibevo.tourism.seller.R.layout.app_layout_order_detail_buyer_info,
                com.mibevo.tourism.seller.R.layout.app_layout_order_detail_price_info,
                com.mibevo.tourism.seller.R.layout.app_layout_order_detail_ticket_info,
                com.mibevo.tourism.seller.R.layout.app_layout_order_detail_bottom_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.scroll_view, 18);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.status_title, 19);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.divider, 20);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.price_change_title, 21);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.goods_list, 22);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.icon, 23);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 24);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.op1, 25);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.op2, 26);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.op3, 27);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.op4, 28);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout priceChangeLayout;
    @NonNull
    public final android.widget.LinearLayout sellerMemoLayout;

    public OrderDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 7, is the number of observable slots and matches localFieldIds 0 to
        // 6 in onFieldChange. Each cast must fit the view found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 7
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (ItemPickerBinding) bindings[12]
            , (OrderDetailBinding) bindings[17]
            , (RoundImageListBinding) bindings[14]
            , (OrderDetailBaseBinding) bindings[13]
            , (OrderPriceInfoBinding) bindings[15]
            , (ImageListPageBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each included binding as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.applyInfo);
        setContainedBinding(this.bottomInfo);
        setContainedBinding(this.buyerInfo);
        setContainedBinding(this.deliveryInfo);
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.ticketInfo);
        // Clears the tags on the views this binding writes to, now that the views are held in
        // fields.
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.priceChangeLayout = (android.widget.LinearLayout) bindings[10];
        this.priceChangeLayout.setTag(null);
        this.sellerMemoLayout = (android.widget.LinearLayout) bindings[5];
        this.sellerMemoLayout.setTag(null);
        this.presellIcon.setTag(null);
        this.text.setTag(null);
        this.tripCode.setTag(null);
        this.tripName.setTag(null);
        this.statusExplainText.setTag(null);
        this.refundStatusText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. It lies in both masks executeBindings tests
                // (0x181 and 0x180), so every view and every include is refreshed.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        // requestRebind then schedules this binding, whose executeBindings runs all six.
        applyInfo.invalidateAll();
        deliveryInfo.invalidateAll();
        buyerInfo.invalidateAll();
        priceInfo.invalidateAll();
        ticketInfo.invalidateAll();
        bottomInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if any of the six includes
        // has pending work. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyInfo.hasPendingBindings()) {
            return true;
        }
        if (deliveryInfo.hasPendingBindings()) {
            return true;
        }
        if (buyerInfo.hasPendingBindings()) {
            return true;
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        if (ticketInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is a variable here. Any other id leaves the state as it was and returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((app.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in both 0x181 and 0x180. The next pass therefore re-reads the order
            // LiveData and pushes the new model into every include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so LiveData observed inside them follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.applyInfo.setLifecycleOwner(lifecycleOwner);
        this.deliveryInfo.setLifecycleOwner(lifecycleOwner);
        this.buyerInfo.setLifecycleOwner(lifecycleOwner);
        this.priceInfo.setLifecycleOwner(lifecycleOwner);
        this.ticketInfo.setLifecycleOwner(lifecycleOwner);
        this.bottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot an observed object was registered under. Slot 0 is the
            // order LiveData registered in executeBindings and slots 1 to 6 are the includes. An
            // unknown slot returns false and sets no bit.
            switch (localFieldId) {
                case 0 :
                    return onChangeOrderData((androidx.lifecycle.MutableLiveData<RawOrderEntity>) object, fieldId);
                case 1 :
                    return onChangePriceInfo((OrderPriceInfoBinding) object, fieldId);
                case 2 :
                    return onChangeBottomInfo((OrderDetailBinding) object, fieldId);
                case 3 :
                    return onChangeDeliveryInfo((OrderDetailBaseBinding) object, fieldId);
                case 4 :
                    return onChangeBuyerInfo((RoundImageListBinding) object, fieldId);
                case 5 :
                    return onChangeTicketInfo((ImageListPageBinding) object, fieldId);
                case 6 :
                    return onChangeApplyInfo((ItemPickerBinding) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeOrderData(androidx.lifecycle.MutableLiveData<RawOrderEntity> OrderData, int fieldId) {
            // Only a whole-object change (BR._all) marks the order dirty. Any other field id
            // returns false and leaves the mask unchanged.
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangePriceInfo(OrderPriceInfoBinding PriceInfo, int fieldId) {
            // Follows the same pattern as the order handler; each include has its own bit, from
            // 0x2 for priceInfo up to 0x40 for applyInfo.
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeBottomInfo(OrderDetailBinding BottomInfo, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeDeliveryInfo(OrderDetailBaseBinding DeliveryInfo, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeBuyerInfo(RoundImageListBinding BuyerInfo, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeTicketInfo(ImageListPageBinding TicketInfo, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeApplyInfo(ItemPickerBinding ApplyInfo, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.OrderDetailViewModel viewModel = mViewModel;
        // 0x181 is the order LiveData (0x1), the model (0x80) and full invalidation (0x100). For
        // example, after setViewModel the mask is 0x80, and 0x80 & 0x181 is nonzero, so the order
        // is read again.
        long orderDataDirtyFlags = dirtyFlags & 0x181L;
        // These defaults apply when the order does not need reading: every flag is false and every
        // string is null.
        boolean buyerMemoEmpty = false;
        boolean presell = false;
        boolean orderDataMissing = false;
        boolean priceChangeListEmpty = false;
        boolean sellerMemoEmpty = false;
        boolean refundStatusStrEmpty = false;
        boolean statusExplainEmpty = false;
        java.lang.String statusStr = null;
        java.lang.String deliveryTypeStr = null;
        java.lang.String buyerMemo = null;
        java.lang.String sellerMemo = null;
        java.lang.String statusExplain = null;
        java.lang.String refundStatusStr = null;

        // Skips all order reads when, for example, only an include's bit (0x2 to 0x40) is set.
        if (orderDataDirtyFlags != 0) {
            androidx.lifecycle.LiveData<RawOrderEntity> orderData = null;
            RawOrderEntity orderDataGetValue = null;
            java.util.List<RawOrderEntity.PriceChangeEntity> priceChangeList = null;
            // A null model leaves orderData null, which still goes through the registration below.
            if (viewModel != null) {
                // read viewModel.orderData
                orderData = viewModel.getOrderLiveData();
            }
            // Registers the LiveData under slot 0 so its later changes reach onChangeOrderData.
            // Passing null unregisters whatever slot 0 held.
            updateLiveDataRegistration(0, orderData);


            if (orderData != null) {
                // read viewModel.orderData.getValue()
                orderDataGetValue = orderData.getValue();
            }

            // If the LiveData has no value yet, every field keeps its default and the order counts
            // as missing below.
            if (orderDataGetValue != null) {
                priceChangeList = orderDataGetValue.getChangePriceList();
                presell = orderDataGetValue.isPresell();
                statusStr = orderDataGetValue.getStatusStr();
                deliveryTypeStr = orderDataGetValue.getDeliveryTypeStr();
                buyerMemo = orderDataGetValue.getBuyerMemo();
                sellerMemo = orderDataGetValue.getSellerMemo();
                statusExplain = orderDataGetValue.getStatusExplain();
                refundStatusStr = orderDataGetValue.getRefundStatusStr();
            }

            // This is true when the model, its LiveData or the LiveData's value is null.
            orderDataMissing = orderDataGetValue == null;
            // A null list or memo gives false, the same as a non-empty one. An empty price change
            // list gives true, while a null list gives false.
            priceChangeListEmpty = priceChangeList != null ? priceChangeList.isEmpty() : false;
            buyerMemoEmpty = buyerMemo != null ? buyerMemo.isEmpty() : false;

            if (orderDataDirtyFlags != 0) {
                if (buyerMemoEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The seller memo, status explanation and refund status follow the same rule: only an
            // actual empty string yields true.
            sellerMemoEmpty = sellerMemo != null ? sellerMemo.isEmpty() : false;
            statusExplainEmpty = statusExplain != null ? statusExplain.isEmpty() : false;
            refundStatusStrEmpty = refundStatusStr != null ? refundStatusStr.isEmpty() : false;
        }

        // an empty buyer memo is shown as "无" (none)
        java.lang.String buyerMemoText = (dirtyFlags & 0x181L) != 0 ? (buyerMemoEmpty ? "无" : buyerMemo) : null;

        // Only a new model or full invalidation reaches the includes. An order value change alone
        // (0x1) skips this block, because 0x1 & 0x180 is 0.
        if ((dirtyFlags & 0x180L) != 0) {
            // read viewModel
            this.applyInfo.setOption(viewModel);
            // Each include is given the same model object, though some use a differently named
            // setter.
            this.bottomInfo.setViewModel(viewModel);
            this.buyerInfo.setProfile(viewModel);
            this.deliveryInfo.setViewModel(viewModel);
            this.priceInfo.setViewModel(viewModel);
            this.ticketInfo.setViewModel(viewModel);
        }

        // Writes the values computed above whenever the order, the model or full invalidation is
        // dirty. With no order value, every text gets null and presell gets false.
        if ((dirtyFlags & 0x181L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.emptyView, orderDataMissing);
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.priceChangeLayout, priceChangeListEmpty);
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.sellerMemoLayout, sellerMemoEmpty);
            com.mibevo.tourism.seller.utils.ViewUtils.setSelected(this.presellIcon, presell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, buyerMemoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCode, deliveryTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripName, statusStr);
            // statusExplainText takes both its visibility flag and its text from the statusExplain
            // value. refundStatusText does the same with refundStatusStr.
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.statusExplainText, statusExplainEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusExplainText, statusExplain);
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.refundStatusText, refundStatusStrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundStatusText, refundStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sellerMemo);
        }
        // Runs each include's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(applyInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(deliveryInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(buyerInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(priceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ticketInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderData
        flag 1 (0x2L): priceInfo
        flag 2 (0x4L): bottomInfo
        flag 3 (0x8L): deliveryInfo
        flag 4 (0x10L): buyerInfo
        flag 5 (0x20L): ticketInfo
        flag 6 (0x40L): applyInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): buyer memo not empty
        flag 10 (0x400L): buyer memo empty
    flag mapping end*/
}
