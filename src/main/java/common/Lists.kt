package common

import androidx.recyclerview.widget.RecyclerView

/** Ends any scroll still running on [list] once a new page of it has been loaded. */
fun onListLoaded(list: RecyclerView) {
    list.stopScroll()
}

/** Scrolls [list] back to its first item. */
fun scrollToStart(list: RecyclerView) {
    list.stopScroll()
    list.scrollToPosition(0)
}
