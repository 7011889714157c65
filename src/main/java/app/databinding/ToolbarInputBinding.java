/*
 * Keeps a toolbar, an EditText and three TextViews, plus a bindable CustomNameViewModel, for a
 * subclass that supplies the views and defines setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.customname.CustomNameViewModel;

public abstract class ToolbarInputBinding extends ViewDataBinding {

    @NonNull
    public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final android.widget.TextView summaryText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView tvSave;

    @Bindable
    public CustomNameViewModel mViewModel;

    /**
     * The constructor stores the five views by position after ViewDataBinding is initialised, so
     * callers must keep this parameter order.
     */
    public ToolbarInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.mibevo.tourism.seller.widget.NToolbar toolbar
            , android.widget.EditText input
            , android.widget.TextView summaryText
            , android.widget.TextView countText
            , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.input = input;
        this.summaryText = summaryText;
        this.countText = countText;
        this.tvSave = tvSave;
    }

    /**
     * Returns whatever mViewModel currently holds. This class never writes it, so it is null until
     * other code assigns it.
     */
    @Nullable
    public CustomNameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CustomNameViewModel ViewModel);

}
