/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> Any?)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
