/*
 * Places a composable under topRef and stretches it from 10dp past startRef's end to endRef's
 * start, with its bottom level with startRef's bottom.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 退让指定参照的顶部约束和两侧的宽度填充约束
 */
class BottomFillConstraints(
    private val topRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(topRef.bottom)
        scope.end.linkTo(endRef.start)
        scope.start.linkTo(startRef.end, 10.dp)
        scope.bottom.linkTo(startRef.bottom)
        // The width equals the gap between the start and end links, so the composable shrinks to
        // fit instead of overlapping endRef.
        scope.width = Dimension.fillToConstraints
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
