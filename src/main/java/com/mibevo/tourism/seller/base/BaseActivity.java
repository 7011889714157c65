/*
 * Base for data-bound activities that turns on both immersive mode and swipe-back, answering the
 * two NActivity hooks from flags fixed at construction.
 */
package com.mibevo.tourism.seller.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;

import com.solbebex.baselib.ui.NActivity;

import app.livedata.BaseViewModel;

@StabilityInferred(parameters = 0)
public abstract class BaseActivity<D extends ViewDataBinding, VM extends BaseViewModel> extends NActivity<D, VM> {
    public final boolean immersiveEnabled;
    public final boolean swipeBackEnabled;

    /**
     * Both flags are final and set only here, so each instance reports true unless a subclass
     * overrides the hooks.
     */
    public BaseActivity() {
        immersiveEnabled = true;
        swipeBackEnabled = true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return immersiveEnabled;
    }
}
