/*
 * Abstract data binding holder for a toolbar above a RecyclerView. Both views are stored once in
 * final fields, no model is bound, and nothing else is kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Views are matched to fields by argument position.
     */
    public ToolbarRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
    }
}
