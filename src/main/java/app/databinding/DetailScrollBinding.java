/*
 * Holds the views of a scrolling detail layout so that a concrete binding can fill them from the
 * bound detailModel. The constructor only stores the views it is given, after passing the
 * component, root and observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import zenvaria.ZenvaRiaViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Detail screen for a ZenvaRiaViewModel. It is held in detailModel and set through
 * setDetailModel, which subclasses implement.
 */
public abstract class DetailScrollBinding extends ViewDataBinding {

    /**
     * Bindable, so this property gets an id that change notifications can report. The abstract
     * setter is the way subclasses change it.
     */
    @Bindable
    public ZenvaRiaViewModel detailModel;
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView timeText;


    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView remarkText;



    /**
     * Arguments are matched by position. scrollView comes before timeText here, although it is
     * declared after it. The six TextViews from nameText to remarkText share one type, so only
     * their order decides which field each lands in, and swapping two of them still compiles.
     */
    public DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
, NToolbar toolbar, ImageView coverImage, ScrollView scrollView, TextView timeText,
                                 TextView nameText, TextView codeText,
                                 TextView priceText, TextView stockText, TextView statusText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coverImage = coverImage;
        this.timeText = timeText;
        this.scrollView = scrollView;

        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.statusText = statusText;

        this.remarkText = remarkText;

    }

    public abstract void setDetailModel(@Nullable ZenvaRiaViewModel detailModel);
}
