/*
 * Resolves the CreationExtras for building a ViewModel lazily: the explicit producer wins when it
 * returns non-null, otherwise the owner's default extras are used, or empty extras when the owner
 * has no default factory.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultFactory = extrasProducer?.invoke()
        if (defaultFactory != null) return defaultFactory

        val owner = ownerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
