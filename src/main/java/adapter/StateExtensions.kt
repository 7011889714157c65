package adapter

import android.view.View
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.utils.showEmptyState
import com.mibevo.tourism.seller.utils.showErrorState

/** The empty state (icon and text over [color]) over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.showEmpty(color: Int = 0, @DrawableRes iconRes: Int, text: String) {
    recyclerViewOrNull?.showEmptyState(iconRes, text, color)
}

/** [showEmpty] for the callers that name the icon imageRes. */
fun BaseQuickAdapter<*, *>.showEmpty(@DrawableRes imageRes: Int, text: String) = showEmpty(0, imageRes, text)

/** The empty state over this view. */
fun View.showEmpty(@DrawableRes iconRes: Int, text: String, color: Int = 0) = showEmptyState(iconRes, text, color)

/** The error state over the list this adapter shows, with a retry. */
fun BaseQuickAdapter<*, *>.showError(color: Int = 0, code: String? = null, onRetry: () -> Unit) {
    recyclerViewOrNull?.showErrorState(color, code, onRetry)
}

/** The error state over this view, with a retry. */
fun View.showError(color: Int = 0, code: String? = null, onRetry: () -> Unit) = showErrorState(color, code, onRetry)

/** An error shown as an icon, text and a retry button over this view. */
fun View.showError(@DrawableRes icon: Int, text: String, color: Int, buttonText: String, onRetry: () -> Unit) =
    showEmptyState(icon, text, color, buttonText, onRetry)

/** An error shown as an icon, text and a retry button over the list this adapter shows. */
fun BaseQuickAdapter<*, *>.showError(@DrawableRes icon: Int, text: String, color: Int, buttonText: String, onRetry: () -> Unit) {
    recyclerViewOrNull?.showEmptyState(icon, text, color, buttonText, onRetry)
}
