/*
 * Badge for a tab that, when enabled and given non-empty text, draws a filled circle with the text
 * centred in it. The position is measured from the tab's right edge and top. The offset and
 * diameter setters convert dp to pixels, while scale multiplies the radius and text size at draw
 * time. setText invalidates the tab so the new text shows; the other setters do not.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import androidx.annotation.ColorInt
import core.AppContextHolder
import github.xuqk.kdtablayout.widget.KDBadge as TabBadge
import app.ui.metrics.FontMetricsUtils
import github.xuqk.kdtablayout.widget.KDTab

class TabBadgeDrawable(tab: KDTab) : TabBadge(tab) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val fontMetrics = Paint.FontMetrics()
    /**
     * Multiplier on radius and text size; 1.0 draws at the set diameter and the 8dp default text
     * size.
     */
    var scale = 1.0f
    private var text: String = ""
    @ColorInt
    var backgroundColor = Color.RED
    @ColorInt
    var textColor = Color.WHITE
    var defaultTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        AppContextHolder.getContext().resources.displayMetrics
    )
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var diameter: Float = 0f
    override fun draw(canvas: Canvas) {
        if (!isEnabled()) {
            return
        }
        if (text.isNotEmpty()) {
            paint.color = backgroundColor
            // The centre is offsetX in from the tab's right edge and offsetY down from its top; a
            // 10dp diameter at scale 1.2 gives a 6dp radius.
            canvas.drawCircle(
                getTab().width - offsetX,
                offsetY,
                diameter / 2 * scale,
                paint
            )
            paint.color = textColor
            paint.textSize = defaultTextSize * scale
            // Centre alignment makes the drawText x the middle of the text, matching the circle's
            // centre.
            paint.textAlign = Paint.Align.CENTER
            paint.getFontMetrics(fontMetrics)
            // The baseline is FontMetricsUtils' offset for the current metrics added to offsetY,
            // the circle's centre line.
            val baseline = FontMetricsUtils.baselineOffset(fontMetrics) + offsetY
            canvas.drawText(text, getTab().width - offsetX, baseline, paint)
        }
    }

    fun setText(text: String) {
        this.text = text
        getTab().invalidate()
    }

    fun setOffsetX(offsetX: Float) {
        this.offsetX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            offsetX,
            AppContextHolder.getContext().resources.displayMetrics
        )
    }

    fun setOffsetY(offsetY: Float) {
        this.offsetY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            offsetY,
            AppContextHolder.getContext().resources.displayMetrics
        )
    }

    fun setDiameter(diameter: Float) {
        this.diameter = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            diameter,
            AppContextHolder.getContext().resources.displayMetrics
        )
    }
}
