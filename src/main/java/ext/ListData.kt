package ext

import androidx.recyclerview.widget.RecyclerView

/** Readies a list for the rows about to be shown: a fling still running is stopped. */
fun RecyclerView.prepareForData() = stopScroll()
