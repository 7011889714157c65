/*
 * Draws one dot per page of the attached ViewPager, centred in a row, the current page dark grey
 * and the others light grey. setViewPager stores the pager and adds a listener that redraws on
 * page changes; the count comes from the pager's adapter at each measure and draw, and is 0
 * without a pager or adapter.
 */
package com.solbebex.baselib.widget.vp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager, the current page's dot filled darker.
 */
class CircleIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)

    /**
     * The space between dots equals one dot's diameter.
     */
    private val gap = radius * 2

    private var viewPager: ViewPager? = null

    /** Shows the pages of [viewPager] and follows its page changes. */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    private fun count(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = count()
        // For example 3 pages with a 6px diameter give 3 × 6 + 2 × 6 = 30px plus padding; with no
        // pages maxOf keeps the gap term at 0.
        val width = (count * radius * 2 + maxOf(0, count - 1) * gap).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = count()
        val current = viewPager?.currentItem ?: 0
        val rowWidth = count * radius * 2 + maxOf(0, count - 1) * gap
        // The row starts half the spare width in from the left, which centres it without regard to
        // padding, and cx is the first dot's centre.
        var cx = (width - rowWidth) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(cx, cy, radius, paint)
            cx += radius * 2 + gap
        }
    }
}
