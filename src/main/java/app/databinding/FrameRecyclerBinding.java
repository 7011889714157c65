/*
 * Holds the views of a list layout: header and footer FrameLayouts, two ImageViews, a RecyclerView
 * and a TextView. It also holds a bindable MessageViewModel, which a concrete binding sets through
 * setListModel. The constructor stores the views after forwarding the component, root and slot
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MessageViewModel;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

    @Bindable
    public MessageViewModel listModel;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;




    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;




    /**
     * header and footer are both FrameLayouts, and iconLeft and iconRight are both ImageViews, so
     * only their order decides which field each one fills.
     */
    public FrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout header, FrameLayout footer
            , ImageView iconLeft, ImageView iconRight
            , RecyclerView listView
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = header;
        this.footerContainer = footer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.listView = listView;
        this.emptyText = emptyText;

    }

    public abstract void setListModel(@Nullable MessageViewModel listModel);
}
