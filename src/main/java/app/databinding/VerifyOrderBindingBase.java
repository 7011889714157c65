/*
 * Holds the toolbar, the scroll view, the three lists and the text and image views of a verified
 * order page, all handed in by a subclass constructor once their slots are mapped. The view model
 * is kept in a @Bindable field. Subclasses store it through setViewModel, and getViewModel reads
 * it back, returning null until a model is set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a verified ticket order: the operator (with the phone icon), the confirm time, the buyer, the order number, the goods, the codes and the tourists, bound to viewModel.entityLiveData.
 */
public abstract class VerifyOrderBindingBase extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCodes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTourists;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.TextView tvOperatorName;

  @NonNull
  public final android.widget.TextView tvConfirmTime;

  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvOrderSn;

  @Bindable
  protected verify.VerifyDetailViewModel mViewModel;

  public VerifyOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      androidx.recyclerview.widget.RecyclerView rvCodes,
      androidx.recyclerview.widget.RecyclerView rvTourists,
      android.widget.ImageView ivPhone,
      android.widget.TextView tvOperatorName,
      android.widget.TextView tvConfirmTime,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvOrderSn) {
    // The subclass passes its live data slot count here, and that count bounds the slots it can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.rvGoods = rvGoods;
    this.rvCodes = rvCodes;
    this.rvTourists = rvTourists;
    this.ivPhone = ivPhone;
    this.tvOperatorName = tvOperatorName;
    this.tvConfirmTime = tvConfirmTime;
    this.tvBuyerName = tvBuyerName;
    this.tvOrderSn = tvOrderSn;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the rebind that reads it.
   */
  public abstract void setViewModel(@Nullable verify.VerifyDetailViewModel viewModel);

  @Nullable
  public verify.VerifyDetailViewModel getViewModel() {
    // Returns the field as stored, with no copy or check.
    return mViewModel;
  }
}
