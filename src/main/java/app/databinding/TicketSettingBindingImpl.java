/*
 * Keeps the ticket settings views in step with five LiveData of a GoodsSettingViewModel, and
 * writes the typed sales count back. bindViewModel and onFieldChange OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the lock and registers the
 * five LiveData again when the view model or initial bit is set. It then updates only the views
 * whose source bit, or one of those two bits, is set. The inverse text watcher is attached once,
 * on the initial binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.goods3.GoodsSettingViewModel;
import app.livedata.IntLiveData;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

/**
 * Binding of layout ticket_setting. Observes five LiveData of the view model: slot 0 showSales,
 * 1 showSalesLimit (two-way through etName), 2 showSellOutFlag, 3 reservationButtonType and
 * 4 reservationButtonName. The count input shows only while sales are shown, and the custom name
 * row only for button type 2.
 */
public class TicketSettingBindingImpl extends TicketSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnSalesShowStatus, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.btnSoldOutGoodsShowStatus, 3);
        sViewsWithIds.put(R.id.btnGoodsDetailLabelChoose, 4);
        sViewsWithIds.put(R.id.btnGoodsDetailLabelSetting, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;

    // Writes the typed count back into viewModel.showSalesLimit.
    public InverseBindingListener etNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            GoodsSettingViewModel viewModel = mViewModel;
            // Skipping equal values breaks a loop: setValue would fire onFieldChange with bit 0x2
            // and bind the same text back into etName.
            if (viewModel != null && !text.equals(viewModel.getShowSalesLimit().getValue())) {
                viewModel.getShowSalesLimit().setValue(text);
            }
        }
    };

    public TicketSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views: the root at index 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TicketSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 LiveData slots, matching the range 0 to 4 accepted by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* dirty flags: 0x1 showSales, 0x2 showSalesLimit, 0x4 showSellOutFlag,
       0x8 reservationButtonType, 0x10 reservationButtonName, 0x20 viewModel, 0x40 initial binding */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning only 0x40 still redraws every view, since each mask in executeBindings
            // includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Null is not an instance, so it returns false and keeps the current view model;
        // variableId is not checked.
        if (variable instanceof GoodsSettingViewModel) {
            bindViewModel((GoodsSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(@Nullable GoodsSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object notification; slot n sets bit 1 << n, so
        // reservationButtonType in slot 3 sets 0x8.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSettingViewModel viewModel = mViewModel;
        BooleanLiveData showSales = viewModel != null ? viewModel.getShowSales() : null;
        StringLiveData showSalesLimit = viewModel != null ? viewModel.getShowSalesLimit() : null;
        BooleanLiveData showSellOutFlag = viewModel != null ? viewModel.getShowSellOutFlag() : null;
        IntLiveData reservationButtonType = viewModel != null ? viewModel.getReservationButtonType() : null;
        StringLiveData reservationButtonName = viewModel != null ? viewModel.getReservationButtonName() : null;
        // 0x60 is the view model bit or the initial bit; only then can the LiveData instances
        // differ, so the registrations are renewed.
        if ((dirtyFlags & 0x60L) != 0) {
            updateLiveDataRegistration(0, showSales);
            updateLiveDataRegistration(1, showSalesLimit);
            updateLiveDataRegistration(2, showSellOutFlag);
            updateLiveDataRegistration(3, reservationButtonType);
            updateLiveDataRegistration(4, reservationButtonName);
        }
        android.content.Context context = getRoot().getContext();
        // 0x61 is the showSales bit plus 0x60; the count input etName is hidden with GONE while
        // sales are not shown.
        if ((dirtyFlags & 0x61L) != 0) {
            boolean shown = showSales != null && showSales.getValue();
            btnSalesShowStatus.setText(context.getString(shown ? R.string.vendorb_show : R.string.vendorb_not_show));
            etName.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The adapter skips the write when the text already matches, so typing is not
            // interrupted by its own echo.
            TextViewBindingAdapter.setText(etName, showSalesLimit != null ? showSalesLimit.getValue() : "");
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the initial bind so etName gets one watcher; the three nulls mean
            // no before, on or after callbacks besides the inverse listener.
            TextViewBindingAdapter.setTextWatcher(etName, null, null, null, etNameListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            boolean shown = showSellOutFlag != null && showSellOutFlag.getValue();
            btnSoldOutGoodsShowStatus.setText(context.getString(shown ? R.string.vendorb_show : R.string.vendorb_not_show));
        }
        // 0x78 covers the type bit 0x8, the name bit 0x10 and 0x60, since both values feed this
        // block. Example: type 2 with an empty name shows the custom label and the setting row
        // with the set-name prompt; type 1 shows the default label and hides the row.
        if ((dirtyFlags & 0x78L) != 0) {
            boolean custom = reservationButtonType != null && reservationButtonType.getValue() == 2;
            btnGoodsDetailLabelChoose.setText(context.getString(custom ? R.string.vendorb_custom_name : R.string.vendorb_default_name));
            btnGoodsDetailLabelSetting.setVisibility(custom ? View.VISIBLE : View.GONE);
            String name = reservationButtonName != null ? reservationButtonName.getValue() : "";
            btnGoodsDetailLabelSetting.setText(name.isEmpty() ? context.getString(R.string.vendorb_set_custom_name) : name);
        }
    }
}
