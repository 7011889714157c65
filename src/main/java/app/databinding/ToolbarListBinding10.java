/*
 * Pairs a toolbar with a RecyclerView for a list screen; it binds no variables, and the
 * constructor only stores the two views after calling ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListBinding10 extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public ToolbarListBinding10(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
