package ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ToastUtils

/** The height of the status bar in pixels. */
fun getStatusBarHeight(): Int = ToastUtils.getStatusBarHeight()

/**
 * Ends the animation running on this view once [delay] ms have passed, so a running loading
 * animation finishes its current cycle before it stops.
 */
fun View.clearAnimationDelay(delay: Long = 300L) {
    postDelayed({ clearAnimation() }, delay)
}

/**
 * Brings the scrolling content of this view back to the top: the view itself when it scrolls,
 * otherwise every scroll view or list inside it.
 */
fun View.scrollContentToTop() {
    when (this) {
        is NestedScrollView -> smoothScrollTo(0, 0)
        is RecyclerView -> scrollToPosition(0)
        is ViewGroup -> children.forEach { it.scrollContentToTop() }
    }
}
