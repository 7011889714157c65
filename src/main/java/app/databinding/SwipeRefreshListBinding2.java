/*
 * Holds a SwipeRefreshLayout and a RecyclerView for a concrete binding, with no bindable variable
 * and no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;


    /**
     * The refresh layout comes before the list in these arguments, the reverse of the field order.
     * Each view is stored unchanged.
     */
    public SwipeRefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , SwipeRefreshLayout layout, RecyclerView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = layout;
        this.listView = view;
    }
}
