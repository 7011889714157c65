package app.livedata

import androidx.lifecycle.SavedStateHandle
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import retrofit2.Call

/**
 * A view model of a paged list. Subclasses load the next page in [loadNextPage], usually through
 * [fetchPage], which hands the page back as a [PageResult] and moves on to the following page when
 * the request succeeds; [refresh] starts again from the first page.
 */
abstract class PagingViewModel(state: SavedStateHandle) : BaseViewModel(state) {
    private var pageIndex = 1

    /** The number of the page the next load asks for; 1 is the first page. */
    fun pageNum(): Int = pageIndex

    abstract fun loadNextPage()

    /** Goes back to the first page and loads it. */
    open fun refresh() {
        pageIndex = 1
        loadNextPage()
    }

    /** Runs a page request as [fetchData] does; its data is the page, or null where none came. */
    suspend fun <T> fetchPage(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> {
        val result = fetchData(call)
        val page = result.data?.let { PageResult(pageIndex, it.hasMore(), it.list.toMutableList()) }
        if (result.isSuccess()) pageIndex++
        return result.withData(page)
    }
}
