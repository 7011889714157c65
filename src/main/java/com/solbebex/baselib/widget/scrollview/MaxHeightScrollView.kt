/*
 * Caps a ScrollView's height: setMaxHeight stores a pixel limit and asks for layout, and onMeasure
 * replaces the height spec with an AT_MOST spec of that limit.
 */
package com.solbebex.baselib.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that grows with its content up to a maximum height, then scrolls.
 */
class MaxHeightScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    //高度上限(px)，0 为不限
    private var maxHeight: Int = 0

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // For example a limit of 300 with an offer of 500, or an unspecified height, gives at most
        // 300; an offer of 200 is kept, and a limit of 0 never caps.
        val capped = if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, capped)
    }
}
