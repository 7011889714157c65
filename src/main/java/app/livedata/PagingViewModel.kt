package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import com.solbebex.baselib.ui.PageStatus
import retrofit2.Call

/**
 * Base of the view models of a paged list: [loadData] loads page [pageNum] (from 1); [refresh]
 * starts again at the first page and [loadMore] asks for the next one. [refreshStatus] is LOADING
 * from a refresh until its page arrives.
 */
abstract class PagingViewModel(state: SavedStateHandle) : BaseViewModel(state) {
    private var page = 1

    private val _refreshStatus = MutableLiveData<PageStatus>()
    val refreshStatus: LiveData<PageStatus> get() = _refreshStatus

    fun pageNum(): Int = page

    /** Loads page [pageNum]. */
    abstract fun loadData()

    open fun refresh() {
        page = 1
        _refreshStatus.value = PageStatus.LOADING
        loadData()
    }

    open fun loadMore() {
        page++
        loadData()
    }

    /** Ends what the page loads before its list (such as the list's filters): the first page follows. */
    fun finishLoading() = refresh()

    /** Requests the page [pageNum] and hands it on as a [PageResult] of that number. */
    suspend fun <T> fetchPageData(call: Call<BaseEntity<BaseListEntity<T>>>): UiModel<PageResult<T>> {
        val pageNum = page
        val result = fetchData(call)
        _refreshStatus.postValue(if (result.isSuccess()) PageStatus.SUCCESS else PageStatus.FAILED)
        val list = result.data
        return UiModel(result.status, result.message, PageResult(pageNum, list?.hasMore() ?: false, list?.list.orEmpty().toMutableList()), result.code)
    }
}
