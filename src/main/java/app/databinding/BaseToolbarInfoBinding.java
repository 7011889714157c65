/*
 * Abstract base binding for a layout with a toolbar, a root ConstraintLayout, a RoundImageView
 * avatar and six TextViews for name, price, activity, stock, limit and reason. It also declares a
 * bindable GoodsGroupEditViewModel variable. A concrete subclass looks the views up, passes them
 * to the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.goodsgroup.GoodsGroupEditViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

public abstract class BaseToolbarInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView activityView;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView limitView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final NToolbar toolbar;

    // variables
    @Bindable
    public GoodsGroupEditViewModel mViewModel;

    /**
     * Views are assigned by parameter position. Six TextView parameters sit side by side, so a
     * subclass that swaps two of them still compiles but fills the wrong fields.
     */
    public BaseToolbarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NToolbar toolbar,
                                 ConstraintLayout rootLayout,
                                 RoundImageView avatarImage,
                                 TextView nameView,
                                 TextView priceView,
                                 TextView activityView,
                                 TextView stockView,
                                 TextView limitView,
                                 TextView reasonView
    ) {
        // The local field count sizes ViewDataBinding's observer slots; this class itself observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityView = activityView;
        this.avatarImage = avatarImage;
        this.limitView = limitView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.reasonView = reasonView;
        this.rootLayout = rootLayout;
        this.stockView = stockView;
        this.toolbar = toolbar;

    }
    public abstract void setViewModel(@Nullable GoodsGroupEditViewModel vm);

}
