/*
 * Holds the views of a card item: a ConstraintLayout root, an ImageView and two TextViews. It also
 * holds a bindable CustomerIntegralViewModel, which a concrete binding sets through setItemModel.
 * The constructor stores the views after handing the component, root and observable-slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.buyer.CustomerIntegralViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    @Bindable
    public CustomerIntegralViewModel itemModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so only the order of these two arguments decides
     * which field each fills.
     */
    public ItemCardBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView iconView
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }


    public abstract void setItemModel(@Nullable CustomerIntegralViewModel itemModel);
}
