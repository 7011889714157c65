package app.navigation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.WeakHashMap

/**
 * Scrolling of lists and scroll views, and the page states shown over them while they load: a
 * loading or skeleton state covers the view with a plain color until the content is shown.
 */
object RecyclerViewUtils {
    private val covers = WeakHashMap<View, Drawable>()
    private val savedScroll = WeakHashMap<View, Int>()

    fun scrollToTop(view: View) {
        if (view is RecyclerView) view.scrollToPosition(0) else view.scrollTo(0, 0)
    }

    /** Scrolls to the vertical position y; scroll views keep it within their content. */
    fun scrollTo(view: View, y: Int) = view.scrollTo(0, y)

    fun scrollBy(view: View, dy: Int) = view.scrollBy(0, dy)

    /** Remembers the scroll position and goes back to the top, for a reload. */
    fun resetScroll(view: View) {
        savedScroll[view] = if (view is RecyclerView) view.computeVerticalScrollOffset() else view.scrollY
        scrollToTop(view)
    }

    /** Goes back to the position resetScroll remembered. */
    fun restoreScroll(view: View) {
        savedScroll.remove(view)?.let {
            view.post { if (view is RecyclerView) view.scrollBy(0, it) else view.scrollTo(0, it) }
        }
    }

    fun finishRefresh(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.isRefreshing = false
    }

    fun showLoading(view: View, color: Int) = cover(view, color)

    fun hideLoading(view: View) = uncover(view)

    fun showSkeleton(view: View, color: Int) = cover(view, color)

    fun hideSkeleton(view: View) = uncover(view)

    /** Shows the loading state, covered with color. */
    fun setState(view: View, color: Int) = cover(view, color)

    fun hide(view: View) = uncover(view)

    fun showContent(view: View) = uncover(view)

    fun hideError(view: View) = uncover(view)

    private fun cover(view: View, color: Int) {
        uncover(view)
        val drawable = ColorDrawable(color)
        view.overlay.add(drawable)
        covers[view] = drawable
        view.doOnLayout { drawable.setBounds(0, 0, it.width, it.height) }
    }

    private fun uncover(view: View) {
        covers.remove(view)?.let { view.overlay.remove(it) }
    }
}
