/*
 * Keeps a toolbar and a RecyclerView as final fields for a list screen; no variables are bound,
 * and the constructor only stores both views after calling ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding5 extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
