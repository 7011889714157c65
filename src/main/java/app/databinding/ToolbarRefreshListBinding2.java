/*
 * Holds the views of a refreshable list layout: a toolbar, a SwipeRefreshLayout, a RecyclerView
 * and a text view, stored after ViewDataBinding is initialised. Unlike those four final views,
 * tvSetting is a mutable public field that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public ToolbarRefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView emptyText) {
    // The base is initialised before any view field is written, so the fields are assigned only
    // after ViewDataBinding's constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /** The button below the list where a layout has one (set by the subclass); null otherwise. */
  public TextView tvSetting;
}
