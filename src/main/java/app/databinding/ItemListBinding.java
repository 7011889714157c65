/*
 * Binding base for a layout with one RecyclerView, kept in a final field. It carries a
 * MessageViewModel in the bindable item field, which a subclass sets through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MessageViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Implementations receive a possibly null item.
     */
    public abstract void setItem(@Nullable MessageViewModel item);

    @NonNull
    public final RecyclerView list;

    @Bindable
    public MessageViewModel item;
}
