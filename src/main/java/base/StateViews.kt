package base

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.PageResult
import app.livedata.UiModel
import app.ui.base.showStateView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [showStateView] with a plain retry action: fills the list from a page result, or shows the empty
 * state ([emptyImageRes], [emptyText]) or the failure state whose button runs [retryClickListener].
 */
fun <T> UiModel<PageResult<T>>.showStateViews(
    refreshLayout: SwipeRefreshLayout?,
    listView: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    retryClickListener: () -> Unit,
    emptyImageRes: Int,
    emptyText: String
) {
    showStateView(refreshLayout, listView, adapter, { retryClickListener() }, emptyImageRes, emptyText)
}
