/*
 * Adapts a subclass's fetchPage result to Paging's load contract with String keys and forward-only
 * pages. Each load turns a failed UiModel or a thrown exception into an Error, and a successful
 * one into a Page whose next key is the last item's id.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solbebex.baselib.net.entity.BaseListEntity
import com.solbebex.baselib.net.entity.IdEntity
import app.livedata.UiModel

abstract class BasePagingSource<T : IdEntity> : PagingSource<String, T>() {
    /**
     * fetchPage receives no params, so this property holds the key computed by the last successful
     * load.
     */
    var nextKey: String? = null

    abstract suspend fun fetchPage(): UiModel<BaseListEntity<T>>

    override fun getRefreshKey(state: PagingState<String, T>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        return loadPage(params)
    }

    private suspend fun loadPage(params: LoadParams<String>): LoadResult<String, T> {
        return try {
            val uiModel = fetchPage().also {
                if (it.isSuccess().not()) {
                    return LoadResult.Error(Throwable(it.message))
                }
            }.data
            return if (uiModel != null) {
                // Paging stops when hasMore is false or the list is empty, since either gives a
                // null key.
                nextKey = if (uiModel.hasMore()) {
                    uiModel.getList().lastOrNull()?.id
                } else {
                    null
                }
                LoadResult.Page(
                    data = uiModel.getList(),
                    prevKey = null,
                    nextKey = nextKey
                )
            } else {
                // Null data on success gives an empty final page.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
