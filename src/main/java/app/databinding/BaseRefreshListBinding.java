/*
 * Abstract base binding for a pull-to-refresh list layout: it holds a toolbar, a
 * SwipeRefreshLayout, a RecyclerView and an empty-state TextView supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NToolbar toolbar;

    public BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NToolbar toolbar,
                                 SwipeRefreshLayout refreshLayout,
                                 RecyclerView listView,
                                 TextView emptyView
    ) {
        // Parameters arrive as toolbar, refreshLayout, listView, emptyView, which differs from the
        // order of the fields. A subclass must follow the parameter order, not the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;

    }
}
