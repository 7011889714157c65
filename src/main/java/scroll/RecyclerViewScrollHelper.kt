/*
 * Calls onExposed for each adapter position that becomes visible, checked after every scroll and
 * every layout change of the list. The reported set lives as long as the listeners, so a position
 * is reported at most once per attach, even after it scrolls away and back.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the adapter positions of a list as they come into view (exposure), each position once.
 */
object RecyclerViewScrollHelper {

    fun attach(recyclerView: RecyclerView, onExposed: (Int) -> Unit) {
        val reported = mutableSetOf<Int>()
        fun reportVisible() {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            // Returns when nothing is visible, where the positions come back as -1.
            if (first < 0 || last < first) return
            for (position in first..last) {
                if (reported.add(position)) onExposed(position)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportVisible()
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> reportVisible() }
    }
}
