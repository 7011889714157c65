package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * The booking activities page: a toolbar, the swipe-refresh list of activities and the button that
 * shares the whole list. There is no bindable variable.
 */
public abstract class BookingActivityBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExtensionList;

  public BookingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
      TextView tvExtensionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.tvExtensionList = tvExtensionList;
  }
}
