/*
 * Sets a composable 16dp in from the parent's end and centres it vertically on trailingAnchorRef
 * by linking to both its top and bottom.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TrailingAlignConstraints(private val trailingAnchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(trailingAnchorRef.top)
        scope.bottom.linkTo(trailingAnchorRef.bottom)
        // No start link is set, so the composable keeps its own width and grows toward the start.
        scope.end.linkTo(scope.parent.end, 16.dp)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
