package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * The exhibition list: toolbar, swipe-to-refresh list and the share-list button, with no bound
 * variable. Subclasses supply the four views in this order.
 */
public abstract class ExhibitionManagerBinding extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvExtensionList;

    public ExhibitionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView rv, TextView tvExtensionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.rv = rv;
        this.tvExtensionList = tvExtensionList;
    }
}
