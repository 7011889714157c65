/*
 * Holds a pull-to-refresh list screen: a toolbar, a SwipeRefreshLayout wrapping a RecyclerView,
 * and title and subtitle text views. It binds no variables, so it carries no state beyond these
 * final view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class SwipeListBinding extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view once; none can be swapped later.
     */
    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
