package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.PageResult
import app.livedata.UiModel
import app.ui.base.showStateView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A page of a list result shown in [adapter] as [showStateView] shows it, for results held as
 * `UiModel<*>`: the page fills the list, or the empty state ([emptyImageRes], [emptyText]) or the
 * failure state, whose button runs [onRetry], shows.
 */
@Suppress("UNCHECKED_CAST")
fun UiModel<*>.handleListResult(
    refreshLayout: SwipeRefreshLayout?,
    listView: RecyclerView?,
    adapter: BaseQuickAdapter<*, *>,
    onRetry: (View) -> Unit,
    emptyImageRes: Int,
    emptyText: String
) {
    (this as UiModel<PageResult<Any>>).showStateView(
        refreshLayout, listView, adapter as BaseQuickAdapter<Any, *>, View.OnClickListener { onRetry(it) }, emptyImageRes, emptyText
    )
}
