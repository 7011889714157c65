/*
 * Holds the three views of a list page, a toolbar and a SwipeRefreshLayout around a RecyclerView,
 * each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ListPageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NToolbar toolbar;

  /**
   * The constructor takes toolbar, refresh layout, then list. Each has its own type, so a mix-up
   * fails to compile.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
