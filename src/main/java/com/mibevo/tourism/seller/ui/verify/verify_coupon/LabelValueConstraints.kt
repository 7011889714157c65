/*
 * Sets a value beside a label: it starts at labelRef's end, shares labelRef's top, and ends at
 * valueStartRef's start.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LabelValueConstraints(
    private val labelRef: ConstrainedLayoutReference,
    private val valueStartRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(labelRef.end)
        scope.top.linkTo(labelRef.top)
        scope.end.linkTo(valueStartRef.start)
        // The composable keeps its natural width but may shrink, and its text wrap, when the space
        // between the two references is narrower.
        scope.width = Dimension.preferredWrapContent
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
