/*
 * Abstract binding with the same shape as RefreshListBinding: a toolbar, a SwipeRefreshLayout and
 * a RecyclerView, and no bindable variable. The constructor hands the component, root and local
 * field count to ViewDataBinding and keeps the three views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
