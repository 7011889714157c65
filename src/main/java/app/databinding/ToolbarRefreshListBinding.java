/*
 * Holds final references to a toolbar, a SwipeRefreshLayout and the RecyclerView it wraps in the
 * layout; there is no bindable variable, so it acts only as a view holder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The superclass receives the component, root and local field count before the three views are
   * stored as given.
   */
  public ToolbarRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }
}
