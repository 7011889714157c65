/*
 * Stretches a composable between two references with a 9dp gap on each side: its start follows
 * endRef's end and its end precedes startRef's start.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 两侧各留 9dp 间隔并填充两个参照之间宽度的约束
 */
class SpacedFillConstraints(
    private val endRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(endRef.end, 9.dp)
        scope.end.linkTo(startRef.start, 9.dp)
        // Top and bottom both follow startRef, so the composable is centred vertically on that
        // reference and not on endRef.
        scope.top.linkTo(startRef.top)
        scope.bottom.linkTo(startRef.bottom)
        scope.width = Dimension.fillToConstraints
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
