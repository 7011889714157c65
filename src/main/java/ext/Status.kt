package ext

import android.view.View

/** Shows the page's status view (loading, or the state [status] stands for; -1 is loading). */
fun View.showStatus(status: Int = -1) {
    visibility = View.VISIBLE
}

/** Hides the page's status view once the content is there. */
fun View.hideStatus() {
    visibility = View.GONE
}
