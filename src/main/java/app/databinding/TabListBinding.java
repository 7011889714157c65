/*
 * Abstract data binding holder for a tabbed, pull-to-refresh list: a toolbar, a tab layout, a
 * SwipeRefreshLayout around a RecyclerView, and emptyLabel. No model is bound, and the constructor
 * keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class TabListBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final KDTabLayout tab;

    @NonNull
    public final TextView emptyLabel;

    /**
     * The tabLayout parameter fills the field named tab. Every other parameter matches its field's
     * name, and views are matched to fields by position.
     */
    public TabListBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerList, KDTabLayout tabLayout, TextView emptyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.tab = tabLayout;
        this.emptyLabel = emptyLabel;
    }
}
