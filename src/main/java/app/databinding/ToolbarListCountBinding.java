/*
 * Abstract data binding holder for a toolbar, a RecyclerView and countLabel, with no bound model.
 * The constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListCountBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView countLabel;

    /**
     * Views are matched to fields by argument position, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ToolbarListCountBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList, TextView countLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.countLabel = countLabel;
    }
}
