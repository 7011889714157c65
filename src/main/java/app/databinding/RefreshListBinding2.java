/*
 * Abstract data binding holder with just a toolbar, a SwipeRefreshLayout and the RecyclerView
 * inside it. No model is bound, and the constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field table from
     * it.
     */
    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
    }
}
