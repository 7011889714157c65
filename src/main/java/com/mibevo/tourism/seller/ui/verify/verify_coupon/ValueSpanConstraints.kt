/*
 * Places a value after labelRef, vertically centred on it, within the span from labelRef's end to
 * the parent's end.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ValueSpanConstraints(
    private val labelRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(labelRef.top)
        scope.bottom.linkTo(labelRef.bottom)
        scope.start.linkTo(labelRef.end)
        scope.end.linkTo(scope.parent.end)
        // The value keeps its natural width when it fits and is limited to that span otherwise; a
        // short value sits centred in the span.
        scope.width = Dimension.preferredWrapContent
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
