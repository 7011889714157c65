/*
 * Draws a vertical column of index letters, highlights one of them and reports which letter a
 * finger is over. When a dimension is AT_MOST, onMeasure sizes the view from the widest and
 * tallest letter. onSizeChanged splits the height into equal rows, and onDraw and onTouchEvent
 * both use those rows. A touch turns its y position into a row index, stores it in selectedIndex,
 * notifies the listener and redraws. setLetterIndex moves the highlight from outside without
 * calling the listener.
 */
package com.mibevo.tourism.seller.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import app.AppHelper

/**
 * 索引栏视图
 **/
class LetterIndexView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * 触摸索引监听
     */
    interface OnTouchLetterListener {
        /**
         * 触摸索引
         */
        fun onLetterSelected(letter: String?, idx: Int)

        /**
         * 索引触摸结束
         */
        fun onTouchReleased()
    }

    //文字默认颜色
    @ColorInt
    var textColor = 0xFFB2B2B2.toInt()

    //文字选中时颜色
    @ColorInt
    private val selectedTextColor = ContextCompat.getColor(context, 2131034157)

    //画笔
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        // This starting colour is replaced for every letter in onDraw, which switches between
        // textColor and selectedTextColor.
        color = textColor
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,  //文字默认大小
            AppHelper.getContext().resources.displayMetrics
        )
    }

    //当前视图宽度
    private var viewWidth = 0

    //索引每字占用高度
    private var itemHeight = 0f

    //顶部边距
    private var topOffset = 0f

    //最大文字宽度
    private var maxTextWidth = 0f

    //最大文字高度
    private var maxTextHeight = 0

    //索引触摸监听
    private var listener: OnTouchLetterListener? = null

    //选中索引序号
    private var selectedIndex = -1

    //要显示到索引栏的字符列表
    var lettersArray = listOf(
        "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
        "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
        "T", "U", "V", "W", "X", "Y", "Z"
    )

    //计算最大文字宽度/高度
    private fun getMaxTextSize() {
        // Keeps the largest width and height over all letters, compared against whatever the
        // fields already hold.
        lettersArray.forEach { str ->
            maxTextWidth = maxTextWidth.coerceAtLeast(paint.measureText(str.toString()))
            maxTextHeight = maxTextHeight.coerceAtLeast(measureTextHeight(str))
        }
    }

    //文字高度,带4dp边距
    @Dimension
    fun measureTextHeight(str: String): Int {
        // The tight glyph bounds plus 4dp in pixels, truncated to Int; for example, 20px bounds at
        // density 2 give 28.
        val bounds = Rect()
        paint.getTextBounds(str, 0, str.length, bounds)
        return (bounds.height() + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            AppHelper.getContext().resources.displayMetrics
        )).toInt()
    }

    //绘制索引
    override fun onDraw(canvas: Canvas?) {
        lettersArray.forEachIndexed { idx, key ->
            //绘制字符key的坐标
            val x = (viewWidth - paint.measureText(key)) / 2
            // Centres the baseline in its row: row top plus half of (row height + text height);
            // with topOffset 0, itemHeight 40, text height 28 and idx 2 this gives 80 + 34 = 114.
            val y = topOffset + idx * itemHeight + (itemHeight + measureTextHeight(key)) / 2
            // With no selection (-1), the first letter is drawn highlighted.
            if (idx == selectedIndex || (idx == 0 && selectedIndex == -1)) {
                paint.color = selectedTextColor
                paint.isFakeBoldText = true
            } else {
                paint.color = textColor
                paint.isFakeBoldText = false
            }
            canvas?.drawText(key, x.toFloat(), y.toFloat(), paint)
        }
    }

    //计算控件尺寸
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = widthSize
        var height = heightSize
        // Letter sizes are measured only when a dimension is AT_MOST; otherwise the spec size is
        // used as given.
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            getMaxTextSize()
            if (widthMode == MeasureSpec.AT_MOST) {
                // The widest letter plus 10px.
                width = (maxTextWidth + 10).toInt()
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                // Each row is the tallest letter plus 15px; for example, (28 + 15) × 27 letters =
                // 1161.
                height = (maxTextHeight + 15) * lettersArray.size
            }
        }
        setMeasuredDimension(width, height)
    }

    //控件尺寸变化
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // Rows divide h exactly, so topOffset works out to about zero.
        itemHeight = 1.0f * h / lettersArray.size
        topOffset = (h - itemHeight * lettersArray.size) / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                //计算y坐标处于那个序号(从0开始)
                val idx = ((event.y - topOffset) / itemHeight).toInt()
                // The row is (y - topOffset) / itemHeight truncated toward zero, so y just above
                // the top still maps to 0. Staying within the same row returns early, so moving
                // inside one row makes no repeated listener calls.
                if (idx == selectedIndex) {
                    return true
                }
                //边界处理
                if (idx in lettersArray.indices) {
                    // An index outside the list, from a finger above or below the letters, leaves
                    // the selection unchanged.
                    selectedIndex = idx
                    listener?.onLetterSelected(lettersArray[idx], idx)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Only notifies; selectedIndex is kept, so the highlight stays after release.
                listener?.onTouchReleased()
            }
        }
        // Always consumes the event so that later MOVE and UP events keep arriving.
        return true
    }

    //设置索引序号(根据分组信息索引 或 侧滑索引触发)
    fun setLetterIndex(letter: String) {
        // An unknown letter gives -1, which onDraw shows as the first letter highlighted; the
        // listener is not called.
        val idx = lettersArray.indexOf(letter)
        if (selectedIndex != idx) {
            selectedIndex = idx
            invalidate()
        }
    }

    //设置索引触摸监听
    fun setOnTouchLetterListener(listener: OnTouchLetterListener) {
        this.listener = listener
    }
}
