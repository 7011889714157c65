package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the combined-delivery order list (app_fragment_combine_delivery): the receiver, the orders sent to that receiver, the chosen count and the next button.
 */
public abstract class CombineDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvReceiverName;

  @NonNull
  public final android.widget.TextView tvReceiverMobile;

  @NonNull
  public final android.widget.TextView tvReceiverAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  @NonNull
  public final android.widget.TextView tvNext;

  protected CombineDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mibevo.tourism.seller.widget.NToolbar toolbar, android.widget.TextView tvReceiverName, android.widget.TextView tvReceiverMobile, android.widget.TextView tvReceiverAddress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSelectedCount, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverAddress = tvReceiverAddress;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
    this.tvNext = tvNext;
  }
}
