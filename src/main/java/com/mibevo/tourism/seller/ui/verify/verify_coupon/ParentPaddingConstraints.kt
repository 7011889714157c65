/*
 * Sets the composable 16dp in from the parent's top and start and 8dp up from its bottom; no end
 * link is set, so its end stays free.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 内边距约束
 */
object ParentPaddingConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 16.dp)
        scope.bottom.linkTo(scope.parent.bottom, 8.dp)
        scope.start.linkTo(scope.parent.start, 16.dp)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
