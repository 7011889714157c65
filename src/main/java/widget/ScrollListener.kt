package widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onScrolledToEnd] when a scroll comes to rest at the end of the list (right end of a
 * horizontal list, bottom of a vertical one).
 */
abstract class ScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onScrolledToEnd()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val horizontal = recyclerView.layoutManager?.canScrollHorizontally() == true
        val atEnd = if (horizontal) !recyclerView.canScrollHorizontally(1) else !recyclerView.canScrollVertically(1)
        if (atEnd) onScrolledToEnd()
    }
}
