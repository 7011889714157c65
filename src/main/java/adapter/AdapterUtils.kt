package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Helpers for the list adapters.
 */
object AdapterUtils {
    /**
     * Before a list is loaded again from its first page: the load-more footer goes back to its
     * idle state and is enabled again, so the next pages can be asked for.
     */
    fun resetPage(adapter: BaseQuickAdapter<*, *>) {
        if (adapter is LoadMoreModule) {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.loadMoreModule.isEnableLoadMore = true
        }
    }
}
