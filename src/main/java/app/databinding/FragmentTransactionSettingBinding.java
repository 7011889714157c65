package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

import app.vendor.TransSettingViewModel;

/**
 * Binding of layout fragment_transaction_setting. Live data fields: 0 loading (the settings show
 * once loaded), 1 stockReduceTitle, 2 stockReduceTip, 3 oversoldTitle, 4 orderTimeoutLimit,
 * 5 autoConfirmReceiptTimeout, 6 afterSaleTitle.
 */
public class FragmentTransactionSettingBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.llContent, 3);
    sViewsWithIds.put(R.id.btnStoreCountReduceType, 4);
    sViewsWithIds.put(R.id.tvStoreCountReduceTip, 5);
    sViewsWithIds.put(R.id.btnOverSoldHandleType, 6);
    sViewsWithIds.put(R.id.btnOrderCancelTime, 7);
    sViewsWithIds.put(R.id.btnAutoConfirmReceiveTime, 8);
    sViewsWithIds.put(R.id.btnAfterSaleType, 9);
    sViewsWithIds.put(R.id.tvSave, 10);
  }

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View llContent;

  @NonNull
  public final TextView btnStoreCountReduceType;

  @NonNull
  public final TextView tvStoreCountReduceTip;

  @NonNull
  public final TextView btnOverSoldHandleType;

  @NonNull
  public final TextView btnOrderCancelTime;

  @NonNull
  public final TextView btnAutoConfirmReceiveTime;

  @NonNull
  public final TextView btnAfterSaleType;

  @NonNull
  public final TextView tvSave;

  @Nullable
  protected TransSettingViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentTransactionSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7);
    this.toolbar = (NToolbar) bindings[1];
    this.scrollView = (NestedScrollView) bindings[2];
    this.llContent = (View) bindings[3];
    this.btnStoreCountReduceType = (TextView) bindings[4];
    this.tvStoreCountReduceTip = (TextView) bindings[5];
    this.btnOverSoldHandleType = (TextView) bindings[6];
    this.btnOrderCancelTime = (TextView) bindings[7];
    this.btnAutoConfirmReceiveTime = (TextView) bindings[8];
    this.btnAfterSaleType = (TextView) bindings[9];
    this.tvSave = (TextView) bindings[10];
    ((View) bindings[0]).setTag(null);
    this.toolbar.setTitle("交易设置");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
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
    if (variable == null || variable instanceof TransSettingViewModel) {
      setViewModel((TransSettingViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable TransSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    super.requestRebind();
  }

  @Nullable
  public TransSettingViewModel getViewModel() {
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
    TransSettingViewModel viewModel = mViewModel;
    if (viewModel == null) {
      for (int i = 0; i < 7; i++) {
        updateLiveDataRegistration(i, null);
      }
      return;
    }
    updateLiveDataRegistration(0, viewModel.getLoading());
    updateLiveDataRegistration(1, viewModel.getStockReduceTitle());
    updateLiveDataRegistration(2, viewModel.getStockReduceTip());
    updateLiveDataRegistration(3, viewModel.getOversoldTitle());
    updateLiveDataRegistration(4, viewModel.getOrderTimeoutLimit());
    updateLiveDataRegistration(5, viewModel.getAutoConfirmReceiptTimeout());
    updateLiveDataRegistration(6, viewModel.getAfterSaleTitle());

    llContent.setVisibility(viewModel.getLoading().getValue() ? View.VISIBLE : View.INVISIBLE);
    btnStoreCountReduceType.setText(viewModel.getStockReduceTitle().getValue());
    tvStoreCountReduceTip.setText(viewModel.getStockReduceTip().getValue());
    btnOverSoldHandleType.setText(viewModel.getOversoldTitle().getValue());
    String timeout = viewModel.getOrderTimeoutLimit().getValue();
    btnOrderCancelTime.setText(timeout.isEmpty() ? "" : timeout + "分钟");
    String confirm = viewModel.getAutoConfirmReceiptTimeout().getValue();
    btnAutoConfirmReceiveTime.setText(confirm.isEmpty() ? "" : confirm + "天");
    btnAfterSaleType.setText(viewModel.getAfterSaleTitle().getValue());
  }
}
