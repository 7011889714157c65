/*
 * Returns the lazily held owner's ViewModel store when invoked, so the owner is resolved at the
 * first call, not at construction.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer.value.viewModelStore
    }
}
