package ext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

private const val TAG_STATUS = "ext.TAG_STATUS_VIEW"

/**
 * Shows the loading status ([status] -1) for this view: a status view itself is shown, over any
 * other view a loading indicator is laid in its parent until [hideStatus].
 */
fun View.showStatus(status: Int = -1) {
    if (this is ProgressBar) {
        visibility = View.VISIBLE
        return
    }
    val parent = parent as? ViewGroup ?: return
    if (parent.findViewWithTag<View>(TAG_STATUS) != null) return
    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    parent.addView(ProgressBar(context).apply { tag = TAG_STATUS }, params)
}

/** Ends the status [showStatus] shows, once the content is there. */
fun View.hideStatus() {
    if (this is ProgressBar) {
        visibility = View.GONE
        return
    }
    val parent = parent as? ViewGroup ?: return
    parent.findViewWithTag<View>(TAG_STATUS)?.let { parent.removeView(it) }
}
