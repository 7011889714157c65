/*
 * Keeps the state for the article screen: one cursor-paged article list and one share result, each
 * published through its own LiveData. Each page request sends lastId, and only a successful page
 * moves it forward. Refresh clears the cursor, so the next load starts from the beginning. Delete
 * and status changes return only a success flag for the caller to act on.
 */
package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ArticleEntity
import com.mibevo.tourism.seller.repository.entity.ShareEntity
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient

class ArticleViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * The mutable holders stay private, and observers get the read-only views below.
     */
    private val _articleLiveData = MutableLiveData<UiModel<PageResult<ArticleEntity>>>()
    val articleLiveData: LiveData<UiModel<PageResult<ArticleEntity>>> get() = _articleLiveData
    private val _shareLiveData = MutableLiveData<UiModel<ShareEntity>>()
    val shareLiveData: LiveData<UiModel<ShareEntity>> get() = _shareLiveData

    // Id of the last loaded article, used as the paging cursor
    var lastId: String? = null

    override fun loadData() {
        launchInScope {
            val ui =
                fetchPage(ApiClient.ApiService.get(true).getSpecialArticleList(mapOf("lastId" to lastId)))
            when (ui.isSuccess) {
                // A successful but empty page sets lastId back to null. A failure leaves it
                // unchanged, so a retry asks for the same page.
                true -> lastId = ui.data?.list?.lastOrNull()?.id
                else -> Unit
            }
            // postValue is used because the value is set from inside the launched coroutine.
            _articleLiveData.postValue(ui)
        }
    }

    suspend fun deleteArticle(id: String): Boolean =
        fetchData(ApiClient.ApiService.get(true).deleteSpecialArticle(mapOf("id" to id))).isSuccess

    suspend fun updateStatus(id: String, status: Int): Boolean =
        fetchData(ApiClient.ApiService.get(true).setSpecialArticleOpenStatus(mapOf("id" to id, "status" to status))).isSuccess

    /**
     * An empty id, which is the default, requests the share list. Any other id requests that
     * article's share detail.
     */
    fun loadShare(id: String = "") {
        launchInScope {
            val ui = when (id.isNullOrEmpty()) {
                true -> ApiClient.ApiService.get(true).getSpecialArticleShareList()
                else -> ApiClient.ApiService.get(true).getSpecialArticleShareDetail(mapOf("id" to id))
            }.let { fetchData(it) }
            _shareLiveData.postValue(ui)
        }
    }

    override fun refresh() {
        // Cleared before super.refresh so any load it triggers is sent without a cursor.
        lastId = null
        super.refresh()
    }
}
