/*
 * Binds six string LiveData values from a view model to six text views, and gives each field its
 * own dirty bit so that a change refreshes only its own view. The constructor maps the views and
 * schedules a full bind. setViewModel marks the view-model bit, and onFieldChange routes each
 * LiveData callback by local id 0 to 5 to a handler that sets that field's bit. executeBindings
 * reads and clears the bits under the lock. It then re-registers and reads only the fields whose
 * mask matches, and writes only the views guarded by the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.widget.NToolbar;
import app.viewmodel.StringLiveData;
import app.vendor.TransSettingViewModel;

public class OrderShippingBinding extends FragmentTransactionSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Bits 0-5: live data fields, 0x40: view model, 0x80: full rebind
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvOrderMinutes;
    @NonNull
    public final TextView tvShipDays;
    @NonNull
    public final TextView tvCountdown;

    static {
        viewIdMap.put(2131231180, 7);
        viewIdMap.put(2131232267, 8);
        viewIdMap.put(2131231347, 9);
        viewIdMap.put(2131231331, 10);
        viewIdMap.put(2131231330, 11);
        viewIdMap.put(2131231304, 12);
        viewIdMap.put(2131231302, 13);
        viewIdMap.put(2131232947, 14);
    }

    public OrderShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public OrderShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5 as registered in
        // executeBindings.
        super(bindingComponent, root, 6, (NToolbar) bindings[7], (FrameLayout) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (FrameLayout) bindings[10], (LinearLayout) bindings[9], (ScrollView) bindings[8], (TextView) bindings[3], (TextView) bindings[14]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvPayAmount = (TextView) bindings[2];
        this.tvPayAmount.setTag(null);
        this.tvOrderMinutes = (TextView) bindings[4];
        this.tvOrderMinutes.setTag(null);
        this.tvShipDays = (TextView) bindings[5];
        this.tvShipDays.setTag(null);
        this.tvCountdown = (TextView) bindings[6];
        this.tvCountdown.setTag(null);
        this.tvOversoldTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x80 is part of every mask in executeBindings, so by itself it refreshes all
                // six fields.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((TransSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransSettingViewModel ViewModel) {
        // The field is set before the 0x40 bit so the scheduled pass re-reads all six LiveData
        // values from the new model; with null, each registration is dropped and each view gets
        // null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches an updateLiveDataRegistration call: 0 after-sale title, 1
        // stock-reduce tip, 2 oversold title, 3 order timeout limit, 4 stock-reduce title, 5
        // auto-confirm timeout; trace by id, not by handler name.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((StringLiveData) object, fieldId);
            case 1 :
                return onCountChanged((StringLiveData) object, fieldId);
            case 2 :
                return onPriceChanged((StringLiveData) object, fieldId);
            case 3 :
                return onOrderMinutesChanged((StringLiveData) object, fieldId);
            case 4 :
                return onRemarkChanged((StringLiveData) object, fieldId);
            case 5 :
                return onShipDaysChanged((StringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, which refreshes tvCountdown from getAfterSaleTitle; each handler reacts only
     * to fieldId 0, the id that LiveData changes use.
     */
    public final boolean onStatusChanged(StringLiveData ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which refreshes tvPayAmount from getStockReduceTip.
     */
    public final boolean onCountChanged(StringLiveData ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which refreshes tvOversoldTitle from getOversoldTitle.
     */
    public final boolean onPriceChanged(StringLiveData ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which refreshes tvOrderMinutes from getOrderTimeoutLimit.
     */
    public final boolean onOrderMinutesChanged(StringLiveData ViewModelOrderTimeoutLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which refreshes tvOrderStatus from getStockReduceTitle.
     */
    public final boolean onRemarkChanged(StringLiveData ViewModelStockReduceTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20, which refreshes tvShipDays from getAutoConfirmReceiptTimeout.
     */
    public final boolean onShipDaysChanged(StringLiveData ViewModelAutoConfirmReceiptTimeout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock, so changes that arrive during the pass set new
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransSettingViewModel viewModel = this.viewModel;
        String shipDaysText = null;
        String afterSaleTitleValue;
        String stockReduceTipValue;
        String oversoldTitleValue;
        String orderMinutesText;
        String stockReduceTitleValue;

        // 0xff covers the six field bits plus the view-model and full-rebind bits; each inner mask
        // is 0xc0 plus one field bit.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: 0xc1 = 0x80 | 0x40 | 0x1, so a full rebind, a new view model or an
            // after-sale title change re-reads this field, while a change of bit 0x2 alone skips
            // it.
            if ((dirtyFlags & 0xc1L) != 0L) {
                StringLiveData viewModelStatus = viewModel != null ? viewModel.getAfterSaleTitle() : null;
                updateLiveDataRegistration(0, viewModelStatus);
                afterSaleTitleValue = viewModelStatus != null ? viewModelStatus.getValue() : null;
            } else {
                // Values left null here are not written, because each setText below uses the same
                // mask as the branch that computed it.
                afterSaleTitleValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                StringLiveData viewModelCount = viewModel != null ? viewModel.getStockReduceTip() : null;
                updateLiveDataRegistration(1, viewModelCount);
                stockReduceTipValue = viewModelCount != null ? viewModelCount.getValue() : null;
            } else {
                stockReduceTipValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                StringLiveData viewModelOversoldTitle = viewModel != null ? viewModel.getOversoldTitle() : null;
                updateLiveDataRegistration(2, viewModelOversoldTitle);
                oversoldTitleValue = viewModelOversoldTitle != null ? viewModelOversoldTitle.getValue() : null;
            } else {
                oversoldTitleValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                StringLiveData viewModelOrderTimeoutLimit = viewModel != null ? viewModel.getOrderTimeoutLimit() : null;
                updateLiveDataRegistration(3, viewModelOrderTimeoutLimit);
                // The value is wrapped between two fixed literals; for value 30 the view shows
                // prefix, 30, suffix, and a missing LiveData or null value is concatenated as the
                // text null.
                String orderMinutesPrefix = "下单" + (viewModelOrderTimeoutLimit != null ? viewModelOrderTimeoutLimit.getValue() : null);
                orderMinutesText = orderMinutesPrefix + "分钟";
            } else {
                orderMinutesText = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                StringLiveData viewModelPrice = viewModel != null ? viewModel.getStockReduceTitle() : null;
                updateLiveDataRegistration(4, viewModelPrice);
                stockReduceTitleValue = viewModelPrice != null ? viewModelPrice.getValue() : null;
            } else {
                stockReduceTitleValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                StringLiveData viewModelAutoConfirmReceiptTimeout = viewModel != null ? viewModel.getAutoConfirmReceiptTimeout() : null;
                updateLiveDataRegistration(5, viewModelAutoConfirmReceiptTimeout);
                // shipDaysText stays null when the LiveData is missing, so the wrapped text then
                // contains null.
                if (viewModelAutoConfirmReceiptTimeout != null) {
                    shipDaysText = viewModelAutoConfirmReceiptTimeout.getValue();
                }
                String shipDaysPrefix = "发货后" + shipDaysText;
                shipDaysText = shipDaysPrefix + "天";
            }
        } else {
            shipDaysText = null;
            afterSaleTitleValue = null;
            orderMinutesText = null;
            stockReduceTitleValue = null;
            stockReduceTipValue = null;
            oversoldTitleValue = null;
        }
        // Each view is written only when its field's mask matched, so an update to one field
        // leaves the other five views as they were.
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, stockReduceTitleValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPayAmount, stockReduceTipValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderMinutes, orderMinutesText);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvShipDays, shipDaysText);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountdown, afterSaleTitleValue);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOversoldTitle, oversoldTitleValue);
        }
    }
}
