/*
 * Abstract data binding holder for a pull-to-refresh list screen: a toolbar, a SwipeRefreshLayout
 * around a RecyclerView, a count label and tvEdit. No model is bound, and the constructor stores
 * each view once in a final field, so screens drive refresh and list state through these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView tvEdit;

    /**
     * Views are matched to fields by position, so callers must keep this argument order.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerList, TextView countLabel, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.countLabel = countLabel;
        this.tvEdit = tvEdit;
    }
}
