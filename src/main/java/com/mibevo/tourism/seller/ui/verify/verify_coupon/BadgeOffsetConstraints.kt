/*
 * Places a composable beside an anchor: its bottom sits 2dp above the anchor's bottom and its end
 * 4dp before the anchor's start.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BadgeOffsetConstraints(private val badgeAnchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.bottom.linkTo(badgeAnchorRef.bottom, 2.dp)
        scope.end.linkTo(badgeAnchorRef.start, 4.dp)
    }

    /**
     * Delegates so an instance can serve as a ConstrainScope lambda.
     */
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
