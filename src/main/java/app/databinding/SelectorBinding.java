/*
 * Abstract data binding holder that exposes no views, only a RoleEditViewModel2 slot. setViewModel
 * is left to a concrete subclass, and getViewModel returns mViewModel, which is null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.role.RoleEditViewModel2;

public abstract class SelectorBinding extends ViewDataBinding {

    @Bindable
    public RoleEditViewModel2 mViewModel;

    public SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RoleEditViewModel2 viewModel);

    @Nullable
    public RoleEditViewModel2 getViewModel() {
        return mViewModel;
    }
}
