package util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stops any scroll or fling still running on the list, before new data is shown in it.
 */
fun View.reset() {
    (this as? RecyclerView)?.stopScroll()
}
