package views

import android.view.View
import com.mibevo.tourism.seller.utils.showEmptyState

/** The empty and retry states of a page's content view. */
object StatusViewHelper {
    fun showEmpty(view: View, icon: Int, text: String, color: Int) = view.showEmptyState(icon, text, color)

    fun showRetry(view: View, icon: Int, text: String, color: Int, buttonText: String, onRetry: () -> Unit) =
        view.showEmptyState(icon, text, color, buttonText, onRetry)
}
