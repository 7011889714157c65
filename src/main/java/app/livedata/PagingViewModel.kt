package app.livedata

import androidx.lifecycle.SavedStateHandle
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import retrofit2.Call

/**
 * A view model that loads a list page by page: pageIndex is the page the next load asks for (1 is
 * the first); refresh starts again from the first page and loadMore asks for the next one, both
 * through loadListData.
 */
abstract class PagingViewModel(state: SavedStateHandle) : BaseViewModel(state) {

    var pageIndex = 1

    fun pageNum(): Int = pageIndex

    /** Loads the page pageIndex. */
    open fun loadListData() {
    }

    open fun refresh() {
        pageIndex = 1
        loadListData()
    }

    open fun loadMore() {
        loadListData()
    }

    /**
     * Requests the page call asks for, as a [PageResult] numbered pageIndex; a success moves
     * pageIndex on to the next page.
     */
    suspend fun <T> requestPage(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> {
        val result = fetchData(call)
        val page = result.data?.let { PageResult(pageIndex, it.hasMore(), it.list.toMutableList()) }
        if (result.isSuccess()) pageIndex++
        return UiModel(result.status, result.message, page, result.code)
    }
}
