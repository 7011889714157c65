package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.goods3.GoodsSettingViewModel;

/**
 * The ticket settings page: the sales row with its count input, the sold-out row, the booking
 * button type and name rows, and the save button. Subclasses supply the views in this order and
 * bind the view model's values into them.
 */
public abstract class TicketSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSalesShowStatus;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView btnSoldOutGoodsShowStatus;
    @NonNull
    public final TextView btnGoodsDetailLabelChoose;
    @NonNull
    public final TextView btnGoodsDetailLabelSetting;
    @NonNull
    public final TextView tvSave;

    @Nullable
    protected GoodsSettingViewModel mViewModel;

    public TicketSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSalesShowStatus, EditText etName, TextView btnSoldOutGoodsShowStatus,
            TextView btnGoodsDetailLabelChoose, TextView btnGoodsDetailLabelSetting, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSalesShowStatus = btnSalesShowStatus;
        this.etName = etName;
        this.btnSoldOutGoodsShowStatus = btnSoldOutGoodsShowStatus;
        this.btnGoodsDetailLabelChoose = btnGoodsDetailLabelChoose;
        this.btnGoodsDetailLabelSetting = btnGoodsDetailLabelSetting;
        this.tvSave = tvSave;
    }

    @Nullable
    public GoodsSettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void bindViewModel(@Nullable GoodsSettingViewModel viewModel);
}
