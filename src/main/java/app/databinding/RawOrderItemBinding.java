/*
 * Shows an order's money and delivery figures one way, from OrderDetailViewModel's order LiveData.
 * Setting the view model or a new LiveData value sets a dirtyFlags bit under this object's lock
 * and requests a rebind. executeBindings then reads the current RawOrderEntity and builds three
 * label strings from its currency symbol and name. In the same pass it sets text and
 * ViewUtils.setGone flags on every bound view. Each optional row's gone flag is true only when its
 * source string or list is empty, not when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

import java.util.List;

import app.order.OrderDetailViewModel;

@SuppressWarnings("unchecked")
public class RawOrderItemBinding extends AbstractRawOrderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Four views found by id take slots 18–21, after the root and tagged views in 0–17; the
        // second constructor passes them to the superclass with the rest.
        viewIdMap.put(R.id.im_fold, 18);
        viewIdMap.put(R.id.iv_copy, 19);
        viewIdMap.put(R.id.iv_tr, 20);
        viewIdMap.put(R.id.tv_fold, 21);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-work bits: 0x1 order LiveData value changed, 0x2 view model replaced, 0x4 full
     * rebind. The value is -1 until the constructor's invalidateAll sets 0x4, and it is read and
     * written under synchronized (this).
     */
    public long dirtyFlags = -1;

    public RawOrderItemBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 22 slots in total, one past the highest viewIdMap slot 21.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    public RawOrderItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 1 is the single observed slot, the order LiveData registered as slot 0 in
        // executeBindings; the views go in the superclass constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1, (View) bindings[20], (ImageView) bindings[5],
                (ImageView) bindings[19], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[16],
                (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[21],
                (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Only tagged views have their layout tags cleared here; the four id-mapped views are not
        // touched.
        this.ivShippingFeeDiscount.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.tvCurrencyDistributionProfit.setTag(null);
        this.tvCurrencyPayAmount.setTag(null);
        this.tvExchangeRateLabel.setTag(null);
        this.tvDistributionProfit.setTag(null);
        this.tvCurrencyExchangeRate.setTag(null);
        this.tvGoodsAmount.setTag(null);
        this.tvCurrencyDistributionProfitLabel.setTag(null);
        this.tvCurrencyPayAmountLabel.setTag(null);
        this.tvDistributionProfitLabel.setTag(null);
        this.tvShippingFeeLabel.setTag(null);
        this.tvPayAmount.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvDeliveryTimeLabel.setTag(null);
        this.tvShippingFee.setTag(null);
        this.tvVendorDiscountLabel.setTag(null);
        this.tvVendorDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; other ids return false.
        if (8 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so a new view model re-reads the LiveData and
            // refreshes every view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the order LiveData, the only slot this binding registers.
                return onRawOrderChanged((MutableLiveData<RawOrderEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onRawOrderChanged(MutableLiveData<RawOrderEntity> ViewModelRawOrder, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during binding set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailViewModel ViewModel = this.viewModel;
        MutableLiveData<RawOrderEntity> viewModelRawOrder = null;
        RawOrderEntity viewModelRawOrderValue = null;
        String currencySymbol = null;
        String currencyPayAmountStr = null;
        String currencyName = null;
        String currencyExchangeRateStr = null;
        String vendorDiscountStr = null;
        String goodsAmountStr = null;
        String currencyDistributionProfitStr = null;
        String shippingFeeStr = null;
        List<RawOrderEntity.ShippingFeeDiscountListEntity> shippingFeeDiscountList = null;
        String deliveryTime = null;
        String payAmountStr = null;
        String distributionProfitStr = null;
        String stringValueReceivedLabel = null;
        String stringValueProfitLabel = null;
        String stringValueExchangeLabel = null;
        boolean currencyExchangeRateStrEmpty = false;
        boolean vendorDiscountStrEmpty = false;
        boolean currencyDistributionProfitStrEmpty = false;
        boolean shippingFeeStrEmpty = false;
        boolean shippingFeeDiscountListEmpty = false;
        boolean deliveryTimeEmpty = false;
        boolean distributionProfitStrEmpty = false;
        // 0x7 covers all three bits, so any pending change recomputes everything; there is no
        // per-field refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                viewModelRawOrder = ViewModel.getOrderLiveData();
            }
            // Moves the slot-0 observer to the current view model's LiveData, or drops it when
            // either is null; data binding delivers LiveData updates only while a lifecycle owner
            // is set on the binding.
            updateLiveDataRegistration(0, viewModelRawOrder);

            if (viewModelRawOrder != null) {
                viewModelRawOrderValue = viewModelRawOrder.getValue();
            }

            // When the LiveData has no value, every string and the discount list stay null.
            if (viewModelRawOrderValue != null) {
                currencySymbol = viewModelRawOrderValue.getCurrencySymbol();
                currencyPayAmountStr = viewModelRawOrderValue.getCurrencyPayAmountStr();
                currencyName = viewModelRawOrderValue.getCurrencyName();
                currencyExchangeRateStr = viewModelRawOrderValue.getCurrencyExchangeRateStr();
                vendorDiscountStr = viewModelRawOrderValue.getVendorDiscountStr();
                goodsAmountStr = viewModelRawOrderValue.getGoodsAmountStr();
                currencyDistributionProfitStr = viewModelRawOrderValue.getCurrencyDistributionProfitStr();
                shippingFeeStr = viewModelRawOrderValue.getShippingFeeStr();
                shippingFeeDiscountList = viewModelRawOrderValue.getShippingFeeDiscountList();
                deliveryTime = viewModelRawOrderValue.getDeliveryTime();
                payAmountStr = viewModelRawOrderValue.getPayAmountStr();
                distributionProfitStr = viewModelRawOrderValue.getDistributionProfitStr();
            }

            // A null value leaves its flag false. Example: deliveryTime null gives
            // deliveryTimeEmpty false, so tvDeliveryTime is not flagged gone and gets null text;
            // an empty string gives true for both delivery-time views.
            if (currencyExchangeRateStr != null) {
                currencyExchangeRateStrEmpty = currencyExchangeRateStr.isEmpty();
            }
            if (vendorDiscountStr != null) {
                vendorDiscountStrEmpty = vendorDiscountStr.isEmpty();
            }
            if (currencyDistributionProfitStr != null) {
                currencyDistributionProfitStrEmpty = currencyDistributionProfitStr.isEmpty();
            }
            if (shippingFeeStr != null) {
                shippingFeeStrEmpty = shippingFeeStr.isEmpty();
            }
            if (shippingFeeDiscountList != null) {
                shippingFeeDiscountListEmpty = shippingFeeDiscountList.isEmpty();
            }
            if (deliveryTime != null) {
                deliveryTimeEmpty = deliveryTime.isEmpty();
            }
            if (distributionProfitStr != null) {
                distributionProfitStrEmpty = distributionProfitStr.isEmpty();
            }

            // Java string concatenation turns a null symbol or name into the text null, so these
            // labels always get a string even before the order has loaded.
            stringValueReceivedLabel = ("实收款(含运费)(" + currencySymbol) + ")：";
            stringValueProfitLabel = ("分销利润(" + currencySymbol) + ")：";
            stringValueExchangeLabel = ("下单时" + currencyName) + "汇率";
        }
        // Same mask as above, so every pass refreshes all views from the values just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setGone(this.ivShippingFeeDiscount, shippingFeeDiscountListEmpty);
            ViewUtils.setGone(this.tvCurrencyDistributionProfit, currencyDistributionProfitStrEmpty);
            TextViewBindingAdapter.setText(this.tvCurrencyDistributionProfit, currencyDistributionProfitStr);
            // The exchange-rate string's emptiness drives four views: the local-currency pay
            // amount, its label, the exchange-rate label and the rate itself.
            ViewUtils.setGone(this.tvCurrencyPayAmount, currencyExchangeRateStrEmpty);
            TextViewBindingAdapter.setText(this.tvCurrencyPayAmount, currencyPayAmountStr);
            ViewUtils.setGone(this.tvExchangeRateLabel, currencyExchangeRateStrEmpty);
            TextViewBindingAdapter.setText(this.tvExchangeRateLabel, stringValueExchangeLabel);
            ViewUtils.setGone(this.tvDistributionProfit, distributionProfitStrEmpty);
            TextViewBindingAdapter.setText(this.tvDistributionProfit, distributionProfitStr);
            ViewUtils.setGone(this.tvCurrencyExchangeRate, currencyExchangeRateStrEmpty);
            TextViewBindingAdapter.setText(this.tvCurrencyExchangeRate, currencyExchangeRateStr);
            // Goods amount and pay amount get text only, with no gone flag.
            TextViewBindingAdapter.setText(this.tvGoodsAmount, goodsAmountStr);
            ViewUtils.setGone(this.tvCurrencyDistributionProfitLabel, currencyDistributionProfitStrEmpty);
            TextViewBindingAdapter.setText(this.tvCurrencyDistributionProfitLabel, stringValueProfitLabel);
            ViewUtils.setGone(this.tvCurrencyPayAmountLabel, currencyExchangeRateStrEmpty);
            TextViewBindingAdapter.setText(this.tvCurrencyPayAmountLabel, stringValueReceivedLabel);
            ViewUtils.setGone(this.tvDistributionProfitLabel, distributionProfitStrEmpty);
            // The shipping-fee and distribution-profit labels receive only a gone flag; no text is
            // set on them here.
            ViewUtils.setGone(this.tvShippingFeeLabel, shippingFeeStrEmpty);
            TextViewBindingAdapter.setText(this.tvPayAmount, payAmountStr);
            ViewUtils.setGone(this.tvDeliveryTime, deliveryTimeEmpty);
            TextViewBindingAdapter.setText(this.tvDeliveryTime, deliveryTime);
            ViewUtils.setGone(this.tvDeliveryTimeLabel, deliveryTimeEmpty);
            ViewUtils.setGone(this.tvShippingFee, shippingFeeStrEmpty);
            TextViewBindingAdapter.setText(this.tvShippingFee, shippingFeeStr);
            ViewUtils.setGone(this.tvVendorDiscountLabel, vendorDiscountStrEmpty);
            ViewUtils.setGone(this.tvVendorDiscount, vendorDiscountStrEmpty);
            TextViewBindingAdapter.setText(this.tvVendorDiscount, vendorDiscountStr);
        }
    }

}
