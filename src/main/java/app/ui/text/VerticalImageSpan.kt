/*
 * Image span that centres its drawable on the middle of the text line by translating the canvas
 * before drawing it.
 */
package app.ui.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {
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

        //step 1 获取图片对象
        val d: Drawable = getDrawable()

        //step2 获取文字的高度
        val fm = paint.fontMetricsInt

        // (2y+descent+ascent)/2 is the text's middle, since ascent is negative; y 50, ascent -20,
        // descent 6 give 43, minus half a 30px drawable gives 28.
        val transY: Int = (y + y + fm.descent + fm.ascent) / 2 - d.bounds.bottom / 2 //居中绘制
        //保存当前状态
        canvas.save()
        // save and restore keep this translation from shifting later drawing.
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
