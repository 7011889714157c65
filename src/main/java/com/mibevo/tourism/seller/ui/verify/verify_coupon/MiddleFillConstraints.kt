/*
 * Fits a composable in a band beside topRef, with its top level with topRef's top and its bottom
 * at bottomRef's top, filling from 10dp past topRef's end to endRef's start.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 夹在指定参照之间并填充宽度的约束
 */
class MiddleFillConstraints(
    private val topRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.top.linkTo(topRef.top)
        scope.end.linkTo(endRef.start)
        scope.bottom.linkTo(bottomRef.top)
        scope.start.linkTo(topRef.end, 10.dp)
        // Only the width fills; the height keeps its default, so the two vertical links centre the
        // composable between topRef's top and bottomRef's top.
        scope.width = Dimension.fillToConstraints
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
