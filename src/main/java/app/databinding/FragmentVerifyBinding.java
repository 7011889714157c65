/*
 * Gives direct access to the views of one verify records list and holds the TicketListViewModel
 * that supplies its date and summary text. The constructor keeps the views already found in the
 * inflated layout. The concrete binding implements setViewModel, and getViewModel returns the
 * stored mViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one verify records list: the date filter (showing viewModel.dateText), the summary (viewModel.summaryText) and the refreshed list.
 */
public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvSummary;

  @Bindable
  protected verify.TicketListViewModel mViewModel;

  /**
   * Sends the binding component, root and local field count to ViewDataBinding, then stores the
   * five views; the two TextViews are positional, so tvDate and tvSummary must not be swapped.
   */
  public FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockDate,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView tvDate,
      android.widget.TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDate = blockDate;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
  }

  /**
   * The concrete binding stores the model in mViewModel and refreshes the date and summary text;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable verify.TicketListViewModel viewModel);

  @Nullable
  public verify.TicketListViewModel getViewModel() {
    return mViewModel;
  }
}
