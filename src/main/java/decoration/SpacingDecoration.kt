package decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers over a list: a band of [headerHeight] above each row whose adapter position has a
 * title in the group map, the title drawn at [headerPadding] from the start. [setShowHeader] turns
 * the bands off (e.g. while the list is filtered).
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {
    private var headerHeight = 0
    private var headerPadding = 0
    private var showHeader = true
    private var groupMap: Map<Int, String> = emptyMap()
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F5F6FA") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#666666") }

    fun setShowHeader(show: Boolean) = apply { showHeader = show }

    fun setHeaderHeight(height: Int) = apply { headerHeight = height }

    fun setHeaderPadding(padding: Int) = apply { headerPadding = padding }

    fun setGroupMap(map: Map<Int, String>) = apply { groupMap = map }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (showHeader && groupMap.containsKey(position)) headerHeight else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!showHeader) return
        textPaint.textSize = headerHeight * 0.4f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val title = groupMap[parent.getChildAdapterPosition(child)] ?: continue
            val bottom = child.top.toFloat()
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            c.drawText(title, (parent.paddingLeft + headerPadding).toFloat(), bottom - headerHeight * 0.3f, textPaint)
        }
    }
}
