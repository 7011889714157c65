/*
 * Holds fixed references to three views for a screen with no bound model. A concrete subclass
 * locates the views and calls the constructor once, after which the final fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * A toolbar above a RecyclerView, plus tvConfirm.
 */
public abstract class ToolbarListBinding6 extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments are stored by position, so toolbar, list and tvConfirm must arrive in that order.
     */
    public ToolbarListBinding6(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.tvConfirm = tvConfirm;
    }
}
