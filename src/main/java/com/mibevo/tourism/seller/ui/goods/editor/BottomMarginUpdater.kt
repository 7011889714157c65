/*
 * Acts as an (Int) -> Unit callback that writes each received value into the bottom margin of the
 * fragment's llBottom view.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class BottomMarginUpdater(private val fragment: EditGoodsFragment) : (Int) -> Unit {
    override fun invoke(margin: Int) {
        setBottomMargin(margin)
    }

    private fun setBottomMargin(margin: Int) {
        fragment.binding.llBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = margin
        }
    }
}
