/*
 * Supplies the ViewModel factory for a lazily resolved store owner, reading that owner only when
 * invoked.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelStoreOwnerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading value forces the lazy owner; if it offers a default factory that one is used,
     * otherwise the fragment's own default factory is the fallback, so a plain ViewModelStoreOwner
     * still works.
     */
    override fun invoke(): ViewModelProvider.Factory = (viewModelStoreOwnerLazy.value.let { it as? HasDefaultViewModelProviderFactory })?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
