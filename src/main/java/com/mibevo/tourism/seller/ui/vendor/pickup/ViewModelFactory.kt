/*
 * Acts as a function returning a ViewModelProvider.Factory, resolved from a lazily supplied
 * ViewModelStoreOwner each time it is invoked.
 */
package com.mibevo.tourism.seller.ui.vendor.pickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's own.
 */
class ViewModelFactory(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, rather than in the constructor, means the owner is resolved
        // only when a factory is first requested.
        val owner = ownerLazy.value

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
