/*
 * Holds an option picker's list, name and value text views and a divider, plus a bindable
 * order-detail view model. Subclasses implement setOption; this class only fixes the view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPickerBinding extends ViewDataBinding {
    @Bindable
    public app.order.OrderDetailViewModel mOption;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View divider;

    /**
     * Stores each view after handing the component, root and observed-field count to
     * ViewDataBinding.
     */
    public ItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView nameText, TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setOption(@Nullable app.order.OrderDetailViewModel option);
}
