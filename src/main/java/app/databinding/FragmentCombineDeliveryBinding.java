package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the combined delivery page: the toolbar, the refreshed list of the receiver's orders to choose and the next button. There is no bindable variable.
 */
public abstract class FragmentCombineDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvNext;

  public FragmentCombineDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
  }
}
