/*
 * Holds a toolbar and a RecyclerView for a concrete binding, with no bindable variable. The
 * constructor stores both after forwarding the component, root and observable-slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding4 extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
