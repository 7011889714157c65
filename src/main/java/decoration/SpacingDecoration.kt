package decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a group header above the first row of each group of a RecyclerView: the group map gives,
 * for the adapter position of a group's first row, the header text. Headers are left out while
 * [setShowHeader] is false (a filtered list).
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {
    private var showHeader = true
    private var headerHeight = 0
    private var headerPadding = 0
    private var groupMap: Map<Int, String> = emptyMap()

    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F7F8FA") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#999999") }

    fun setShowHeader(show: Boolean): SpacingDecoration {
        showHeader = show
        return this
    }

    fun setHeaderHeight(height: Int): SpacingDecoration {
        headerHeight = height
        return this
    }

    fun setHeaderPadding(padding: Int): SpacingDecoration {
        headerPadding = padding
        return this
    }

    fun setGroupMap(map: Map<Int, String>): SpacingDecoration {
        groupMap = map
        return this
    }

    private fun headerOf(parent: RecyclerView, view: View): String? {
        if (!showHeader) return null
        val position = parent.getChildAdapterPosition(view)
        return if (position == RecyclerView.NO_POSITION) null else groupMap[position]
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, if (headerOf(parent, view) != null) headerHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 13f, parent.resources.displayMetrics
        )
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val header = headerOf(parent, child) ?: continue
            val bottom = child.top.toFloat()
            val top = bottom - headerHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
            c.drawText(header, (parent.paddingLeft + headerPadding).toFloat(), baseline, textPaint)
        }
    }
}
