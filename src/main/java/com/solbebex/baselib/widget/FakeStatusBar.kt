package com.solbebex.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A blank view as tall as the status bar, for layouts drawn behind it. It is tagged with its class
 * name so that a layout's status bar can be looked up by tag. A height given exactly (a fixed
 * layout height) wins over the status bar's.
 */
class FakeStatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        tag = FakeStatusBar::class.simpleName
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id != 0) resources.getDimensionPixelSize(id) else 0
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
