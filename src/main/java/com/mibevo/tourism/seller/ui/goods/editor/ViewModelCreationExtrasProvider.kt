/*
 * Supplies ViewModel CreationExtras in order: the producer's result, then the owner's default
 * extras, then CreationExtras.Empty, so the result is never null.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = if (extrasProducer != null) extrasProducer.invoke() else null
        // The lazy owner is read only when the producer is absent or returns null; an owner
        // without default extras falls through to Empty.
        return if (result != null) result else (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
