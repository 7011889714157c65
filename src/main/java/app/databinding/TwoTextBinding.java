/*
 * Holds two TextViews for a concrete binding, with no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * Both arguments are TextViews, so only their order decides which becomes leftText and which
     * becomes rightText.
     */
    public TwoTextBinding(Object _bindingComponent
            , View _root, int _localFieldCount, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
