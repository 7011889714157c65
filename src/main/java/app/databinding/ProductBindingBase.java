/*
 * Holds the views of one inflated layout as final, non-null fields, plus one bindable
 * ProductViewModel slot. A subclass finds the views and passes them to the constructor in a fixed
 * order. It also implements setViewModel, which stores the model in mViewModel and schedules a
 * rebind, and getViewModel reads that slot back. The class itself sets no listeners, text or
 * visibility on any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

import aftersale.ProductViewModel;

/**
 * Views of the agree-refund page (app_fragment_agree_refund) and its variable, the
 * ProductViewModel: the refund's amount, goods count and type, the return addresses and the send
 * button. ProductBinding fills them.
 */
public abstract class ProductBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar appToolbar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAgreeRefundExplain;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView productRangePriceTv;

  @NonNull
  public final TextView tvRefundNumTitle;

  @NonNull
  public final TextView productSubtitleTv;

  @NonNull
  public final TextView tvRefundTypeTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until that call.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Parameters follow the field order. Nine of them are TextViews, so swapping two of those still
   * compiles and quietly points fields at the wrong views.
   */
  public ProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appToolbar, FrameLayout flBottom, LinearLayout llContainer, RecyclerView rvAddress,
      TextView tvAddAddress, TextView tvAgreeRefundExplain, TextView productCountTv,
      TextView tvRefundAmountTitle, TextView productRangePriceTv, TextView tvRefundNumTitle,
      TextView productSubtitleTv, TextView tvRefundTypeTitle, TextView tvSend, View viewLine1,
      View viewLine2) {
    // The local field count sizes the observable slots the subclass may register with the library;
    // the base passes it on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.flBottom = flBottom;
    this.llContainer = llContainer;
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvAgreeRefundExplain = tvAgreeRefundExplain;
    this.productCountTv = productCountTv;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.productRangePriceTv = productRangePriceTv;
    this.tvRefundNumTitle = tvRefundNumTitle;
    this.productSubtitleTv = productSubtitleTv;
    this.tvRefundTypeTitle = tvRefundTypeTitle;
    this.tvSend = tvSend;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model, and also after it was given null.
   */
  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }
}
