/*
 * Keeps an NToolbar and a RecyclerView from an inflated layout in final fields after passing the
 * root and local field count to ViewDataBinding. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,NToolbar toolbar,
                                 RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.list = list;
    }

    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final RecyclerView list;
}
