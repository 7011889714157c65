package pagestate

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Shows a progress indicator in the adapter's list while it has no rows; the first rows set
 * replace it.
 */
fun BaseQuickAdapter<*, *>.loading() {
    recyclerViewOrNull?.let { setEmptyView(ProgressBar(it.context)) }
}
