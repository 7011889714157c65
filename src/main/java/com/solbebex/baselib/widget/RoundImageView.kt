/*
 * Draws an ImageView's picture inside a rounded-corner path whose 4dp radius is turned into pixels
 * once, by clipping the canvas around the normal draw.
 */
package com.solbebex.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (4dp).
 */
class RoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)

    private val clipPath = Path()

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current size, so a resized view clips to its
        // new bounds; save and restore keep the clip off later drawing.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
