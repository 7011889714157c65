/*
 * Draws a range of text as a tag: a rounded rectangle with a gradient fill and the text drawn over
 * it. getSize measures the text at the span's own sp size, adds dp padding and margins, and stores
 * the padded width in measuredWidth. draw reuses that stored width for the background, so it
 * depends on getSize having run first for the same text. Both methods write text size, shader,
 * color and typeface onto the paint they are given and do not restore them.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue
import core.AppContextHolder
import com.mibevo.tourism.seller.App
import kotlin.math.ceil

class GradientTagSpan(
    //垂直方向的 padding
    private val verticalPadding: Float = 0f,
    //水平方向的 padding
    private val horizontalPadding: Float = 0f,
    //字体大小
    private val textSize: Float = 0f,
    //margin Start
    private val marginStart: Float = 0f,
    //margin End
    private val marginEnd: Float = 0f,
    //字体颜色
    private val backgroundColor: Int = Color.WHITE,
    //渐变色开始
    private val gradientStartColor: Int = 0xFFFF5780.toInt(),
    //渐变色结束
    private val gradientEndColor: Int = 0xFFFF5780.toInt(),
    //圆角
    private val cornerRadius: Float = 0f,
    //字体
    private val boldFont: Boolean = false,

    ) : ReplacementSpan() {

    //测量出来的宽度
    private var measuredWidth = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        // With no text, the span reserves zero width.
        text ?: return 0
        // Sets the paint to this span's size before measuring, so the measured width matches what
        // draw renders.
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            AppContextHolder.getContext().resources.displayMetrics
        )
        //测量宽度
        val oriWidth =
            ceil(paint.measureText(text.subSequence(start, end).toString(), 0, (end - start)))
                .toInt()
        //这个宽度要添加上水平方向的 padding 和 margin
        measuredWidth =
            (oriWidth + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                horizontalPadding,
                AppContextHolder.getContext().resources.displayMetrics
            ) * 2).toInt()
        // The reserved width adds both margins: at density 2, 40px of text with 4dp padding and
        // 2dp margins gives 40+16=56 for measuredWidth and 56+8=64 returned.
        return (measuredWidth + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginEnd,
            AppContextHolder.getContext().resources.displayMetrics
        ) + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginStart,
            AppContextHolder.getContext().resources.displayMetrics
        )).toInt()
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
        text ?: return
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            AppContextHolder.getContext().resources.displayMetrics
        )
        //获取到 paint 的 fontMetrics 参数
        val fontMetrics = paint.fontMetrics
        //计算文字高度
        val fm = fontMetrics.descent - fontMetrics.ascent
        // fontCom is (-ascent-descent)/2, the distance from the glyph box's middle to its
        // baseline; e.g. ascent -20 and descent 6 give 7, so with bottom 40 the baseline lands at
        // 7+20 plus 1dp.
        val fontCom = fm / 2 - fontMetrics.descent
        //用 canvas 中心线 - 字体高度的中心线，就是 text 的 baseline
        val textB = fontCom + bottom / 2f + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            AppContextHolder.getContext().resources.displayMetrics
        )

        //计算圆角背景的上下左右

        val rl =
            x + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginStart,
                AppContextHolder.getContext().resources.displayMetrics
            )
        // The box's top and bottom use the font's top and bottom extents plus verticalPadding,
        // which is added as raw pixels without a dp conversion.
        val rt = textB + fontMetrics.top - verticalPadding
        // The right edge is x + marginStart + measuredWidth, so the box covers the text and both
        // paddings, and the end margin stays empty.
        val rr = x + measuredWidth + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginStart,
            AppContextHolder.getContext().resources.displayMetrics
        )
        val rb = textB + fontMetrics.bottom + verticalPadding
        // The gradient runs from the box's top-left corner to its bottom-right, clamped beyond
        // those points.
        paint.shader = LinearGradient(
            rl,
            rt,
            rr,
            rb,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        //先画 背景
        canvas.drawRoundRect(
            rl,
            rt,
            rr,
            rb,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                AppContextHolder.getContext().resources.displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                AppContextHolder.getContext().resources.displayMetrics
            ),
            paint
        )
        //画 文字
        paint.color = backgroundColor
        // Clears the shader so the text is drawn in the solid color and not the gradient.
        paint.shader = null
        if (boldFont) {
            // With boldFont set, the typeface from the tag.ttf asset replaces the paint's typeface
            // for the text.
            paint.typeface = Typeface.createFromAsset(App.getInstance().assets, "fonts/tag.ttf")
        }
        // The text starts after the start margin and one horizontal padding, matching the width
        // getSize reserved.
        val cx = x + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginStart,
            AppContextHolder.getContext().resources.displayMetrics
        ) + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            horizontalPadding,
            AppContextHolder.getContext().resources.displayMetrics
        )
        canvas.drawText(text.subSequence(start, end).toString(), cx, textB, paint)
    }
}
