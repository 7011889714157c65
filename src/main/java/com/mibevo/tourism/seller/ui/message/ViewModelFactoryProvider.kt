/*
 * Supplies a ViewModel factory: the owner's default factory when it has one, otherwise the
 * fragment's.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first invoke forces the lazy owner; none is resolved at construction.
        val owner = viewModelStoreOwner.value
        // An owner without HasDefaultViewModelProviderFactory falls through to the elvis branch.
        return ((if (owner is HasDefaultViewModelProviderFactory)
            owner as HasDefaultViewModelProviderFactory else null)
            ?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
    }
}
