package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import navigation.unbindLayout

/**
 * Clears what is left over the list after it is filled again: the state layer shown over it (an
 * error with its retry) and a scroll still moving.
 */
fun View.clearScroll() {
    unbindLayout(this)
    (this as? RecyclerView)?.stopScroll()
}
