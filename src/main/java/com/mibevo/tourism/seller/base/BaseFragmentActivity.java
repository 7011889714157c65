/*
 * Base for fragment-hosting activities that turns on immersive mode and swipe-back, answering the
 * two NFragmentActivity hooks from flags fixed at construction.
 */
package com.mibevo.tourism.seller.base;

import androidx.compose.runtime.internal.StabilityInferred;

import com.solbebex.baselib.ui.NFragmentActivity;

import app.livedata.BaseViewModel;

@StabilityInferred(parameters = 0)
public abstract class BaseFragmentActivity<VM extends BaseViewModel> extends NFragmentActivity<VM> {
    public final boolean immersiveEnabled;
    public final boolean swipeBackEnabled;

    /**
     * The flags are final and set only here, so every instance reports true for both.
     */
    public BaseFragmentActivity() {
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
