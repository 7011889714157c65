/*
 * Holds a toolbar, a RecyclerView and a TextView named emptyText, with no bindable variables. The
 * constructor only hands the base arguments to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final NToolbar toolbar;
 
	/**
	 * Each parameter has its own type, so the compiler checks the order.
	 */
	public ToolbarListTextBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerView, TextView emptyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
	}
}
