/*
 * Extension functions that render a paged list result into a SwipeRefreshLayout, RecyclerView and
 * BaseQuickAdapter. showStateView picks the path from isSuccess. Both paths act only when
 * consume() returns true and the model carries data. A first page (pageNum 1) stops the refresh
 * spinner and sets the adapter's empty view, while later pages only update the list and the
 * load-more module.
 */
package app.ui.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.PageResult
import app.livedata.UiModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R

fun <T> UiModel<PageResult<T>>.showStateView(
    layout: SwipeRefreshLayout?,
    view: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    clickRetryListener: View.OnClickListener,
    emptyImageRes: Int = R.drawable.ic_default_img_null,
    emptyString: String = App.instance.getString(R.string.app_empty_list),
    failedImageRes: Int = R.drawable.ic_default_img_error,
    failedString: String = "网络有点不给力啊",
    failedBtnString: String = "点我重试"
) {
    when {
        // Success goes to showEmptyState, which fills the list as well as preparing the empty
        // view.
        isSuccess -> {
            showEmptyState(layout, view, adapter, emptyImageRes, emptyString)
        }

        else -> {
            showFailedState(
                layout,
                view,
                adapter,
                clickRetryListener,
                failedImageRes,
                failedString,
                failedBtnString
            )
        }
    }
}

fun <T> UiModel<PageResult<T>>.showEmptyState(
    layout: SwipeRefreshLayout?,
    view: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    emptyImageRes: Int,
    emptyString: String
) {
    if (!consume()) {
        return
    }
    val result = data ?: return
    // Page 1 replaces the whole list; any other page appends to it.
    if (result.pageNum == 1) {
        layout?.isRefreshing = false
        val emptyView = View.inflate(App.instance, R.layout.view_empty_layout, null)
        emptyView.findViewById<ImageView>(R.id.image)
            .setImageResource(emptyImageRes)
        emptyView.findViewById<TextView>(R.id.text).text = emptyString
        adapter.setEmptyView(emptyView)
        adapter.setList(result.list)
        // An empty first page leaves the load-more state alone, so only the empty view shows. A
        // first page of 10 items with hasMore true marks load more complete, ready for the next
        // page.
        if (adapter.data.isNotEmpty()) {
            if (result.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Returns to the top after a refresh so the new first page is in view.
        view?.scrollToPosition(0)
    } else {
        adapter.addData(result.list)
        // 加载更多
        if (result.hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }
}

fun <T> UiModel<PageResult<T>>.showFailedState(
    layout: SwipeRefreshLayout?,
    view: RecyclerView?,
    adapter: BaseQuickAdapter<T, *>,
    clickRetryListener: View.OnClickListener,
    failedImageRes: Int,
    failedString: String,
    failedBtnString: String
) {
    if (!consume()) {
        return
    }
    val result = data ?: return
    // Only a first-page failure swaps in an error view; a later page failing just marks load more
    // failed, so the list already shown stays.
    if (result.pageNum == 1) {
        layout?.isRefreshing = false
        val failedView = View.inflate(App.instance, 2131427622, null)
        // Code "1008" gets the no-limit image and its own text. Its button is made INVISIBLE,
        // which keeps its space, and gets no retry listener.
        if (code == "1008") {
            failedView.findViewById<ImageView>(R.id.image)
                .setImageResource(R.drawable.ic_default_img_no_limit)
            failedView.findViewById<TextView>(R.id.text).text = "没有权限"
            failedView.findViewById<TextView>(R.id.btn).visibility = View.INVISIBLE
        } else {
            failedView.findViewById<ImageView>(R.id.image)
                .setImageResource(failedImageRes)
            failedView.findViewById<TextView>(R.id.text).text = failedString
            val btn = failedView.findViewById<TextView>(R.id.btn).apply {
                text = failedBtnString
                setOnClickListener(clickRetryListener)
            }
        }
        adapter.setEmptyView(failedView)
    } else {
        adapter.loadMoreModule.loadMoreFail()
    }
}
