/*
 * Abstract data binding holder for a toolbar, a RecyclerView and selectLabel, paired with a
 * ShippingTemplateViewModel. The views are fixed at construction. The model reaches the binding
 * only through the abstract setViewModel, and since no getter is declared, mViewModel is read as a
 * field.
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

import app.shipping.ShippingTemplateViewModel;

public abstract class ToolbarListSelectBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView selectLabel;

    @Bindable
    public ShippingTemplateViewModel mViewModel;

    public ToolbarListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList, TextView selectLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.selectLabel = selectLabel;
    }

    public abstract void setViewModel(@Nullable ShippingTemplateViewModel viewModel);
}
