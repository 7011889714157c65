package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

import app.goods3.NameOption;
import app.vendor.GoodsSettingViewModel;

/**
 * Binding of layout fragment_goods_detail_setting, the goods display settings: whether sales and
 * sold-out goods show, the sales count (two-way with showSalesLimit), the buy button's name type
 * and custom name. Live data fields: 0 showSales, 1 showSellOutFlag, 2 showSalesLimit,
 * 3 reservationButtonType, 4 reservationButtonName.
 */
public class GoodsSettingBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnSalesShowStatus, 2);
    sViewsWithIds.put(R.id.llSalesLimit, 3);
    sViewsWithIds.put(R.id.etName, 4);
    sViewsWithIds.put(R.id.btnSoldOutGoodsShowStatus, 5);
    sViewsWithIds.put(R.id.btnGoodsDetailLabelChoose, 6);
    sViewsWithIds.put(R.id.btnGoodsDetailLabelSetting, 7);
    sViewsWithIds.put(R.id.tvSave, 8);
  }

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView btnSalesShowStatus;

  @NonNull
  public final View llSalesLimit;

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

  private long mDirtyFlags = -1L;

  public GoodsSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GoodsSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5);
    this.toolbar = (NToolbar) bindings[1];
    this.btnSalesShowStatus = (TextView) bindings[2];
    this.llSalesLimit = (View) bindings[3];
    this.etName = (EditText) bindings[4];
    this.btnSoldOutGoodsShowStatus = (TextView) bindings[5];
    this.btnGoodsDetailLabelChoose = (TextView) bindings[6];
    this.btnGoodsDetailLabelSetting = (TextView) bindings[7];
    this.tvSave = (TextView) bindings[8];
    ((View) bindings[0]).setTag(null);
    this.toolbar.setTitle("商品设置");
    // Two-way: what is typed goes back into showSalesLimit.
    this.etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        GoodsSettingViewModel viewModel = mViewModel;
        if (viewModel != null && !s.toString().equals(viewModel.getShowSalesLimit().getValue())) {
          viewModel.getShowSalesLimit().setValue(s.toString());
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof GoodsSettingViewModel) {
      setViewModel((GoodsSettingViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable GoodsSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Nullable
  public GoodsSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    GoodsSettingViewModel viewModel = mViewModel;
    if (viewModel == null) {
      for (int i = 0; i < 5; i++) {
        updateLiveDataRegistration(i, null);
      }
      return;
    }
    updateLiveDataRegistration(0, viewModel.getShowSales());
    updateLiveDataRegistration(1, viewModel.getShowSellOutFlag());
    updateLiveDataRegistration(2, viewModel.getShowSalesLimit());
    updateLiveDataRegistration(3, viewModel.getReservationButtonType());
    updateLiveDataRegistration(4, viewModel.getReservationButtonName());

    boolean showSales = viewModel.getShowSales().getValue();
    btnSalesShowStatus.setText(showSales ? "展示" : "不展示");
    llSalesLimit.setVisibility(showSales ? View.VISIBLE : View.GONE);
    btnSoldOutGoodsShowStatus.setText(viewModel.getShowSellOutFlag().getValue() ? "展示" : "不展示");
    String limit = viewModel.getShowSalesLimit().getValue();
    if (!limit.equals(etName.getText().toString())) {
      etName.setText(limit);
    }
    int type = viewModel.getReservationButtonType().getValue();
    String typeName = "";
    for (NameOption option : viewModel.getTypeOptions()) {
      if (option.getCode() == type) {
        typeName = option.getName();
      }
    }
    btnGoodsDetailLabelChoose.setText(typeName);
    btnGoodsDetailLabelSetting.setText(type == 2 ? viewModel.getReservationButtonName().getValue() : "");
  }
}
