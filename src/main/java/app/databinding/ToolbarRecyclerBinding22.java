/*
 * Holds a toolbar and a RecyclerView with no bindable variables. The constructor forwards the base
 * arguments to ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding22 extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final NToolbar toolbar;
 
	public ToolbarRecyclerBinding22(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
	}
}
