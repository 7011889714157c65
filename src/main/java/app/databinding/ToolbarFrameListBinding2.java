/*
 * Holds the views of a list page: a toolbar, a FrameLayout, a RecyclerView and two TextViews. It
 * also holds a bindable ListPageViewModel, which a concrete binding assigns through setPageModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listpage.ListPageViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarFrameListBinding2 extends ViewDataBinding {

    //view
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final FrameLayout contentContainer;

    @Bindable
    public ListPageViewModel pageModel;

    /**
     * titleText and countText are both TextViews and come last, in that order. Swapping them
     * compiles but shows each value in the other view. The FrameLayout argument lands in
     * contentContainer.
     */
    public ToolbarFrameListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , NToolbar toolbar, FrameLayout content, androidx.recyclerview.widget.RecyclerView listView,
                                TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentContainer = content;
        this.listView = listView;

        this.titleText = titleText;
        this.countText = countText;

    }


    public abstract void setPageModel(@Nullable ListPageViewModel pageModel);
}
