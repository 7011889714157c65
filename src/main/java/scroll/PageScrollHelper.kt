package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells which rows of a list come into view: each row position that appears after the list is laid
 * out or scrolled is reported once while it stays visible, again after it has left and come back.
 */
object PageScrollHelper {
    fun observeVisibleItems(recyclerView: RecyclerView, onVisible: (Int) -> Unit) {
        val shown = HashSet<Int>()
        fun report() {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
            shown.retainAll { it in first..last }
            for (position in first..last) {
                if (shown.add(position)) onVisible(position)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = report()
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> report() }
    }
}
