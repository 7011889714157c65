/*
 * Pads each grid item equally on all sides.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 商品图片九宫格的间距：每项四周留 4dp。
 */
class ImageDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 4dp is turned into pixels on each call; because both neighbours add it, items end up 8dp
        // apart and 4dp from the edges.
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, view.resources.displayMetrics).toInt()
        outRect.set(space, space, space, space)
    }
}
