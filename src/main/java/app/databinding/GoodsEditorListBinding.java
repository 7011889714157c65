/*
 * Holds a toolbar, a RecyclerView and a TextView, plus a bindable GoodsSpecEditViewModel
 * reference. The constructor stores the views after ViewDataBinding is initialised; a concrete
 * subclass supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel;

public abstract class GoodsEditorListBinding extends ViewDataBinding {

    @NonNull
    public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.TextView emptyText;

    @Bindable
    public GoodsSpecEditViewModel mViewModel;

    /**
     * Views must arrive in toolbar, list, emptyText order, since each is stored by position.
     */
    public GoodsEditorListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.mibevo.tourism.seller.widget.NToolbar toolbar
            , androidx.recyclerview.widget.RecyclerView list
            , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * Left without a body for the subclass; null is an accepted value.
     */
    public abstract void setViewModel(@Nullable GoodsSpecEditViewModel ViewModel);

}
