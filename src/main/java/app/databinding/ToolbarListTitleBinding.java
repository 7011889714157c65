/*
 * Abstract data binding holder for a toolbar, a RecyclerView and titleLabel, paired with a
 * CheckBoxViewModel. The constructor fixes the three views in final fields. The model comes in
 * through the abstract setViewModel, and since no getter exists here, mViewModel is read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.pickup.CheckBoxViewModel;

public abstract class ToolbarListTitleBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView titleLabel;

    @Bindable
    public CheckBoxViewModel mViewModel;

    public ToolbarListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable CheckBoxViewModel viewModel);
}
