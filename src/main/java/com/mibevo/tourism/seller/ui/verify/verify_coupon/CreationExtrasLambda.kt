/*
 * Supplies ViewModel creation extras as a callable function object, preferring an optional
 * producer and resolving the lazily held store owner only when it is needed.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Explicit producer wins; otherwise fall back to the owner's defaults, then to empty extras
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The owner is resolved only when the producer is missing or returns null.
        val owner = ownerProducer.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
