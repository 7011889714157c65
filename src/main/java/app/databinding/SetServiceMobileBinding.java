/*
 * Holds the service phone page's views as final fields, each set once in the constructor, and the
 * view model field that the concrete binding fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import vendor.setting.SetServiceMobileViewModel;

/**
 * A toolbar, the service phone input and the save button, bound to a SetServiceMobileViewModel.
 */
public abstract class SetServiceMobileBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView tvSave;

    /**
     * Bindable, so the binding can be told when it changes; it is null until assigned.
     */
    @Bindable
    public SetServiceMobileViewModel mViewModel;

    /**
     * The views must be passed in this parameter order, each to the field of the same name.
     */
    public SetServiceMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, EditText etMobile, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etMobile = etMobile;
        this.tvSave = tvSave;
    }

    /**
     * The concrete binding implements this; null is allowed.
     */
    public abstract void setViewModel(@Nullable SetServiceMobileViewModel viewModel);
}
