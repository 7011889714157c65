/*
 * Holds the views of the share poster setting page: the toolbar, the preview parts and the two
 * rows that open the share title and share image settings. The constructor takes each view already
 * found in the inflated layout and keeps it in a final field. A SharePosterViewModel is attached
 * through the abstract setViewModel and read back through getViewModel, both working on the
 * protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import ralneZo.SharePosterViewModel;

/**
 * Views of the share poster setting page (layout fragment_update_poster_setting, bound by
 * SharePosterBinding): the poster preview (background, logo, vendor name, share title, share
 * image, QR code) and the two rows that open the share title and the share image.
 */
public abstract class FragmentUpdateRalneZoBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final LinearLayout bgColorLayout;

    @NonNull
    public final LinearLayout blockShareImage;

    @NonNull
    public final LinearLayout blockShareTitle;

    /**
     * The layout holding the poster preview; the name is kept as the layout defines it.
     */
    @NonNull
    public final ConstraintLayout containFrm;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final RoundImageView posterImage;

    @NonNull
    public final RoundImageView logoImage;

    /**
     * Typed as a TextView, not an image view, so only TextView calls apply to it despite its name.
     */
    @NonNull
    public final TextView bgBigImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView vendorNameText;

    @Bindable
    protected SharePosterViewModel viewModel;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before storing
     * the views. Many parameters share a type (three LinearLayouts, two RoundImageViews, three
     * TextViews), so swapping two of them compiles but wires the wrong view.
     */
    public FragmentUpdateRalneZoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NToolbar toolbar, LinearLayout bgColorLayout, LinearLayout blockShareImage, LinearLayout blockShareTitle,
            ConstraintLayout containFrm, ImageView qrCodeImage, RoundImageView posterImage, RoundImageView logoImage,
            TextView bgBigImage, TextView titleText, TextView vendorNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.bgColorLayout = bgColorLayout;
        this.blockShareImage = blockShareImage;
        this.blockShareTitle = blockShareTitle;
        this.containFrm = containFrm;
        this.qrCodeImage = qrCodeImage;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.bgBigImage = bgBigImage;
        this.titleText = titleText;
        this.vendorNameText = vendorNameText;
    }

    @Nullable
    public SharePosterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding stores the model in viewModel and updates the poster preview from it;
     * null is permitted.
     */
    public abstract void setViewModel(@Nullable SharePosterViewModel viewModel);
}
