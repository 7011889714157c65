/*
 * Holds a toolbar, a SwipeRefreshLayout and a RecyclerView, with no bindable variables. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwipeRefreshLayout swipeRefresh;
	@NonNull
	public final NToolbar toolbar;
 
	/**
	 * The three parameters have distinct types, so a misordered call fails to compile.
	 */
	public SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.swipeRefresh = swipeRefresh;
		this.recyclerView = recyclerView;
	}
}
