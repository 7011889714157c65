package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import com.solbebex.baselib.ui.PageStatus
import kotlinx.coroutines.CancellationException
import retrofit2.Call

/**
 * A view model of a paged list. Subclasses load the page [pageNum] in [loadNextPage] or
 * [loadData] (their callers use both names). Through [fetchPage] the page moves on when a request
 * succeeds; [fetchPageData] reports the page that follows its loads since the last [refresh] or
 * [reset] (lists paged by the last item's id ask for more with [loadData], others with [loadMore]).
 * [refresh] starts again from the first page, and [refreshStatus] tells how the last load ended.
 */
abstract class PagingViewModel(state: SavedStateHandle) : BaseViewModel(state) {
    private var pageIndex = 1
    private var loadedPages = 0
    /** Counts the starts from the first page; a page asked for before the latest start is dropped. */
    private var starts = 0

    private val _refreshStatus = MutableLiveData<PageStatus>()
    val refreshStatus: LiveData<PageStatus> get() = _refreshStatus

    /** The number of the page the next load asks for; 1 is the first page. */
    fun pageNum(): Int = pageIndex

    open fun loadNextPage() = loadData()

    open fun loadData() {}

    open fun refresh() {
        starts++
        pageIndex = 1
        loadedPages = 0
        _refreshStatus.value = PageStatus.LOADING
        loadNextPage()
    }

    open fun loadMore() {
        pageIndex++
        loadData()
    }

    /** Loads the first page, for screens that start the list themselves. */
    fun finishLoading() = refresh()

    suspend fun <T> fetchPage(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> {
        val pageNum = pageIndex
        val start = starts
        val result = fetchData(call)
        if (start != starts) throw CancellationException("a newer first page was asked for")
        val page = result.data?.let { PageResult(pageNum, it.hasMore(), it.list.toMutableList()) }
        if (result.isSuccess()) pageIndex = pageNum + 1
        _refreshStatus.postValue(if (result.isSuccess()) PageStatus.SUCCESS else PageStatus.FAILED)
        return result.withData(page)
    }

    suspend fun <T> fetchPageData(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> {
        val pageNum = loadedPages + 1
        val start = starts
        val result = fetchData(call)
        if (start != starts) throw CancellationException("a newer first page was asked for")
        if (result.isSuccess()) loadedPages = pageNum
        _refreshStatus.postValue(if (result.isSuccess()) PageStatus.SUCCESS else PageStatus.FAILED)
        val list = result.data
        return UiModel(result.status, result.message, PageResult(pageNum, list?.hasMore() ?: false, list?.list.orEmpty().toMutableList()), result.code)
    }

    /** The page the next [load] asks for, as [pageNum]; paging screens that count pages themselves move it on. */
    open var page: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }

    /** Loads the page [page]: the hook of screens that call [load] and [reset] ([loadPage], else [loadData]). */
    open fun load() = loadPage()

    open fun loadPage() = loadData()

    /** Starts again from the first page. */
    open fun reset() {
        starts++
        pageIndex = 1
        loadedPages = 0
        load()
    }

    /** [reset] under the name the list screens use for pull-to-refresh. */
    fun reloadData() = reset()

    /** One page of call for [page], as [fetchPageData]. */
    suspend fun <T> requestList(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> = fetchPageData(call)
}
