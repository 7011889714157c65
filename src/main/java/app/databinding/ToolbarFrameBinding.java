/*
 * Abstract data binding holder for a toolbar, four FrameLayout containers and two labels, with an
 * AboutViewModel slot. The constructor fixes the seven views in final fields. The model comes in
 * through the abstract setViewModel, and since no getter is declared, mViewModel is read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import viewmodel.AboutViewModel;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @Bindable
    public AboutViewModel mViewModel;

    public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, TextView labelOne, TextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
