/*
 * Holds typed references to the views of a collapsing-header detail layout, plus a bindable
 * GiftReceiveViewModel reference, for a concrete subclass to extend. The subclass locates the
 * views and passes them to the constructor. After ViewDataBinding is set up, the constructor
 * stores each view in a final field. setViewModel has no body here, so the subclass decides how a
 * new model leads to a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.GiftReceiveViewModel;

public abstract class CollapsingDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final com.solbebex.baselib.widget.RoundImageView avatar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView stockText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView remarkText;

    @Bindable
    public GiftReceiveViewModel mViewModel;

    /**
     * The first three parameters go to ViewDataBinding unchanged; _localFieldCount is the number
     * of observable fields the subclass will track. The views are stored by position into the
     * same-named fields, so callers must pass them in the listed order.
     */
    public CollapsingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.FrameLayout contentFrame
            , android.view.View divider
            , android.widget.RelativeLayout headerLayout
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , android.widget.ImageView coverImage
            , com.solbebex.baselib.widget.RoundImageView avatar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recycler
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView titleText
            , android.widget.TextView nameText
            , android.widget.TextView priceText
            , android.widget.TextView stockText
            , android.widget.TextView statusText
            , android.widget.TextView dateText
            , android.widget.TextView amountText
            , android.widget.TextView countText
            , android.widget.TextView remarkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.countText = countText;
        // The fields are final and annotated @NonNull, but nothing here checks the arguments, so
        // the caller must pass views that were actually found in the layout.
        this.remarkText = remarkText;
    }

    public abstract void setViewModel(@Nullable GiftReceiveViewModel ViewModel);

}
