/*
 * Holds the views of a profile detail screen (toolbar, container, avatar image, list and four text
 * views) plus one bindable view model. Subclasses implement setProfile, while getProfile just
 * reads mProfile, so it returns null until something assigns that field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

public abstract class AvatarDetailBinding extends ViewDataBinding {
    @Bindable
    public verify.VerifyViewModel mProfile;

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView statusText;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then keeps each
     * view in a final field that never changes afterwards.
     */
    public AvatarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, FrameLayout container, RoundImageView avatar, RecyclerView list, TextView nameText, TextView phoneText, TextView addressText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.avatar = avatar;
        this.list = list;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

    public abstract void setProfile(@Nullable verify.VerifyViewModel profile);

    @Nullable
    public verify.VerifyViewModel getProfile() {
        return mProfile;
    }
}
