/*
 * Draws an emoji drawable inline in text as a span aligned to the baseline. getDrawable loads the
 * resource once and scales it to the given height with its aspect ratio kept, centred within
 * lineHeight. getSize and draw both reach it through cachedDrawable, so whichever runs first
 * triggers the load. getSize reports the drawable's width as the advance, and draw shifts the
 * canvas up from the baseline before painting.
 */
package app.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import core.AppContextHolder
import java.lang.ref.WeakReference

internal class EmojiSpan(
  private val context: Context,
  private val emotionId: String,
  @DrawableRes private val resId: Int,
  private val size: Int,
  private val lineHeight: Int
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {
  private var drawableRef: WeakReference<Drawable>? = null
  /**
   * A 4sp gap, converted to pixels with the application's display metrics, that draw subtracts to
   * lift the emoji further.
   */
  private var spacing =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4f, AppContextHolder.getAppContext().resources.displayMetrics).toInt()
  private var width = 0
  private var height = 0
  private var verticalOffset = 0
  private var drawable: Drawable? = null

  private val cachedDrawable: Drawable
    get() {
      if (drawableRef?.get() == null) {
        drawableRef = WeakReference(getDrawable())
      }
      return drawableRef!!.get()!!
    }

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    val drawableCompat = cachedDrawable
    val save = canvas.save()
    // lift the drawable by half the font height plus the spacing
    val transY =
      y - (paint.fontMetricsInt.bottom - paint.fontMetricsInt.top) / 2.0f - spacing
    canvas.translate(x, transY)
    drawableCompat.draw(canvas)
    canvas.restoreToCount(save)
  }

  override fun getDrawable(): Drawable {
    if (drawable == null) {
      drawable = ContextCompat.getDrawable(context, resId)
      height = size
      // Multiplying before dividing keeps integer precision: size 40 with a 64 by 32 drawable
      // gives width 40*64/32 = 80, and lineHeight 60 gives verticalOffset 10 and bounds
      // 0,10,80,50.
      width = this.height * drawable!!.intrinsicWidth / drawable!!.intrinsicHeight
      verticalOffset = (lineHeight - height) / 2
      drawable?.setBounds(0, verticalOffset, width, height + verticalOffset)
    }
    return drawable!!
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fontMetricsInt: Paint.FontMetricsInt?
  ): Int {
    val rect = cachedDrawable.bounds
    // Copying the paint's own metrics keeps the emoji from changing the line's ascent or descent,
    // whatever its size.
    if (fontMetricsInt != null) {
      val fmPaint = paint.fontMetricsInt
      fontMetricsInt.ascent = fmPaint.ascent
      fontMetricsInt.descent = fmPaint.descent

      fontMetricsInt.top = fmPaint.top
      fontMetricsInt.bottom = fmPaint.bottom
    }
    return rect.right
  }
}
