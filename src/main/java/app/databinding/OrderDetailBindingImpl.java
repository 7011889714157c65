/*
 * Shows an order's details from the LiveData exposed by an OrderDetailViewModel and wires one
 * click to that view model. Setting the view model, or a new LiveData value, marks mDirtyFlags.
 * executeBindings then reads the order entity, fills ten text views with its formatted Spannable
 * strings and hides views whose raw value is an empty string. Whether the pick-up time shows
 * depends on the finish time and the order type, decided through two extra branch bits. A click on
 * the order-number tip goes through mCallback1 to _internalCallbackOnClick, which asks the current
 * view model to copy the order number.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.order.OrderDetailViewModel;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class OrderDetailBindingImpl extends OrderDetailBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the view model was replaced and 0x4 a full
     * rebind. Bits 0x8 and 0x10 are set only on the local copy in executeBindings, to record which
     * branch the finish-time check took.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are mapped: slot 0 is the root ConstraintLayout and slots 1 to 10 are the
        // text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the order LiveData, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeView.setTag(null);
        this.finishTimeView.setTag(null);
        this.orderSnView.setTag(null);
        this.orderSnTipView.setTag(null);
        this.payTimeView.setTag(null);
        this.payWayView.setTag(null);
        this.pickUpTimeView.setTag(null);
        this.shippingTimeView.setTag(null);
        this.supplierIdView.setTag(null);
        this.supplierNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and its changes
                // arrive here.
                return onChangeData((androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.repository.entity.RawOrderEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData<com.mibevo.tourism.seller.repository.entity.RawOrderEntity> Data, int fieldId) {
        // fieldId 0 signals a whole-value change, which marks bit 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        // Mask 0x7 covers a data change, a view-model change and a full rebind; any of them causes
        // the order to be read again.
        long dataDirtyFlags = dirtyFlags & 0x7L;
        RawOrderEntity dataGet = null;
        Spannable dataPayTimeStr = null;
        Spannable dataCreateTimeStr = null;
        Spannable dataPayWayStr = null;
        Spannable dataSupplierNameStr = null;
        Spannable dataOrderSnStr = null;
        Spannable dataPickUpTimeStr = null;
        Spannable dataSupplierIdStr = null;
        Spannable dataShippingTimeStr = null;
        Spannable dataFinishTimeStr = null;
        boolean dataShippingTimeIsEmpty = false;
        boolean dataPayWayIsEmpty = false;
        boolean dataSupplierNameIsEmpty = false;
        boolean dataPayTimeIsEmpty = false;
        boolean dataFinishTimeIsEmpty = false;

        if (dataDirtyFlags != 0) {
            LiveData<RawOrderEntity> data = null;
            if (viewModel != null) {
                // read viewModel.orderLiveData
                data = viewModel.getOrderLiveData();
            }
            // Observes the current LiveData as local field 0 and replaces any earlier
            // registration. LiveData updates reach onChangeData only once a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                dataGet = data.getValue();
            }
            String dataShippingTime = null;
            String dataPayWay = null;
            String dataSupplierName = null;
            String dataPayTime = null;
            String dataFinishTime = null;
            // With no view model, no LiveData or no value yet, every string stays null and every
            // emptiness flag stays false, so no view is hidden by those flags. The pick-up time is
            // still hidden, because a null order type is not "2".
            if (dataGet != null) {
                dataShippingTime = dataGet.getShippingTime();
                dataPayTimeStr = dataGet.getPayTimeStr();
                dataPayWay = dataGet.getPayWay();
                dataSupplierName = dataGet.getSupplierName();
                dataCreateTimeStr = dataGet.getCreateTimeStr();
                dataPayWayStr = dataGet.getPayWayStr();
                dataSupplierNameStr = dataGet.getSupplierNameStr();
                dataOrderSnStr = dataGet.getOrderSnStr();
                dataPickUpTimeStr = dataGet.getPickUpTimeStr();
                dataSupplierIdStr = dataGet.getSupplierIdStr();
                dataShippingTimeStr = dataGet.getShippingTimeStr();
                dataFinishTimeStr = dataGet.getFinishTimeStr();
                dataPayTime = dataGet.getPayTime();
                dataFinishTime = dataGet.getFinishTime();
            }
            // Emptiness is judged on the raw strings, while the displayed text comes from the
            // matching Str values. A null raw value counts as not empty and keeps its view shown.
            dataShippingTimeIsEmpty = (dataShippingTime != null) ? dataShippingTime.isEmpty() : false;
            dataPayWayIsEmpty = (dataPayWay != null) ? dataPayWay.isEmpty() : false;
            dataSupplierNameIsEmpty = (dataSupplierName != null) ? dataSupplierName.isEmpty() : false;
            dataPayTimeIsEmpty = (dataPayTime != null) ? dataPayTime.isEmpty() : false;
            if (dataFinishTime != null) {
                dataFinishTimeIsEmpty = dataFinishTime.isEmpty();
            } else {
                dataFinishTimeIsEmpty = false;
            }
            // Records the branch: 0x10 when the finish time is an empty string, otherwise 0x8,
            // which triggers the order-type check below.
            if (dataDirtyFlags != 0) {
                // the order type only matters while the finish time is present
                if (dataFinishTimeIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        boolean pickUpTimeGone = false;
        // Example: finish time "x" with order type "2" gives pickUpTimeGone false, so the pick-up
        // time shows, while order type "1" hides it. An empty finish time skips this block and is
        // handled below.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.Data.get().OrderType
            String dataOrderType = ((dataGet != null) ? dataGet.getOrderType() : null);
            // the pick-up time is shown only for order type "2"
            pickUpTimeGone = !((dataOrderType != null) ? dataOrderType.contentEquals("2") : false);
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        if (bindDirtyFlags != 0) {
            // An empty finish time overrides the order-type result and hides the pick-up time.
            if (dataFinishTimeIsEmpty) {
                pickUpTimeGone = true;
            }
        } else {
            // With no bind bits this value goes unused, because the view updates below are
            // skipped.
            pickUpTimeGone = false;
        }
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.createTimeView, dataCreateTimeStr);
            ViewUtils.setGone(this.finishTimeView, dataFinishTimeIsEmpty);
            TextViewBindingAdapter.setText(this.finishTimeView, dataFinishTimeStr);
            TextViewBindingAdapter.setText(this.orderSnView, dataOrderSnStr);
            ViewUtils.setGone(this.payTimeView, dataPayTimeIsEmpty);
            TextViewBindingAdapter.setText(this.payTimeView, dataPayTimeStr);
            ViewUtils.setGone(this.payWayView, dataPayWayIsEmpty);
            TextViewBindingAdapter.setText(this.payWayView, dataPayWayStr);
            ViewUtils.setGone(this.pickUpTimeView, pickUpTimeGone);
            TextViewBindingAdapter.setText(this.pickUpTimeView, dataPickUpTimeStr);
            ViewUtils.setGone(this.shippingTimeView, dataShippingTimeIsEmpty);
            TextViewBindingAdapter.setText(this.shippingTimeView, dataShippingTimeStr);
            // Both supplier views follow the emptiness of the supplier name, not of the supplier
            // id.
            ViewUtils.setGone(this.supplierIdView, dataSupplierNameIsEmpty);
            TextViewBindingAdapter.setText(this.supplierIdView, dataSupplierIdStr);
            ViewUtils.setGone(this.supplierNameView, dataSupplierNameIsEmpty);
            TextViewBindingAdapter.setText(this.supplierNameView, dataSupplierNameStr);
        }
        // The click listener is attached only on a full rebind. View-model swaps keep working with
        // it, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderSnTipView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.order.OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.copyOrderSn();
        }
    }
}
