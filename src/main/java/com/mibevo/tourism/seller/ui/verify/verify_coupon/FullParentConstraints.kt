/*
 * Links a composable to the parent's start, top and bottom without margins; with both vertical
 * links and no end link, it is centred vertically at the parent's start edge.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 贴合父布局起始、顶部和底部的约束
 */
object FullParentConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
