/*
 * An ItemDecoration that leaves 28dp above each brand row that starts a new initial and paints a
 * grey band with the group's title there. heads decides both the gap and the drawing, so the two
 * always agree. getItemOffsets makes the gap during layout, and onDraw fills it beneath the rows.
 */
package editor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.repository.entity.BrandListEntity

/**
 * A head above the first brand of each initial, showing the group's title (or initial). [brandAt]
 * gives the brand at an adapter position; [setHidden] takes the heads away.
 */
class BrandGroupDivider(private val brandAt: (Int) -> BrandListEntity.BrandEntity?) : RecyclerView.ItemDecoration() {

    /**
     * setHidden only flips this flag; existing gaps stay until the list lays out again.
     */
    private var hidden = false

    /**
     * One paint is reused, and its color and size are set again for each head.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    private fun heads(position: Int): Boolean {
        if (hidden) return false
        val brand = brandAt(position) ?: return false
        // For initials A, A, B, positions 0 and 2 get heads. A missing previous brand counts as a
        // different initial, and a position with no brand gets none.
        return position == 0 || brandAt(position - 1)?.initial != brand.initial
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, view.resources.displayMetrics)
        outRect.set(0, if (heads(parent.getChildAdapterPosition(view))) height.toInt() else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val metrics = parent.resources.displayMetrics
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (!heads(position)) continue
            val brand = brandAt(position) ?: continue
            // The band covers exactly the 28dp gap reserved by getItemOffsets.
            val top = child.top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, metrics)
            paint.color = 0xFFF5F5F5.toInt()
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), child.top.toFloat(), paint)
            paint.color = Color.GRAY
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, metrics)
            // An empty title falls back to the initial, drawn 12dp in from the left with its
            // baseline 9dp above the row.
            c.drawText(brand.title.ifEmpty { brand.initial }, child.left + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, metrics),
                child.top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, metrics), paint)
        }
    }
}
