/*
 * Holds the six views of the export page as final fields and the ExportOrderViewModel as a
 * protected bindable field. A subclass implements setViewModel, and getViewModel returns whatever
 * that stored, or null until one is set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order export page: the order status picker, the start and end dates (viewModel.startTimeText, endTimeText), the e-mail address (viewModel.email) and the export button.
 */
public abstract class OrderExportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOrderStatusArrow;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvExport;

  @NonNull
  public final android.widget.TextView tvExportName;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Protected, so unlike the order detail bindings it is reached from outside only through
   * getViewModel.
   */
  @Bindable
  protected app.order.ExportOrderViewModel mViewModel;

  /**
   * Four of the six views are TextViews, so swapped arguments compile; each is stored under its
   * own name after ViewDataBinding is set up.
   */
  public OrderExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivOrderStatusArrow,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvExport,
      android.widget.TextView tvExportName,
      android.widget.TextView tvOrderStatus,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderStatusArrow = ivOrderStatusArrow;
    this.tvEndTime = tvEndTime;
    this.tvExport = tvExport;
    this.tvExportName = tvExportName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(@Nullable app.order.ExportOrderViewModel viewModel);

  @Nullable
  public app.order.ExportOrderViewModel getViewModel() {
    return mViewModel;
  }
}
