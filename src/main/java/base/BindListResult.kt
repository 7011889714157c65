package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.PageResult
import app.livedata.UiModel
import app.ui.base.showStateView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Fills the list from a page result, or shows the empty view ([emptyImage], [emptyMessage]) or the
 * failed view with [retry] on its button (see showStateView).
 */
fun <T> UiModel<PageResult<T>>.bindListResult(
    refreshLayout: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    retry: View.OnClickListener,
    emptyImage: Int,
    emptyMessage: String
) {
    showStateView(refreshLayout, recyclerView, adapter, retry, emptyImage, emptyMessage)
}
