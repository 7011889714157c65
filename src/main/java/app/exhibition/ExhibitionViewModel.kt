/*
 * Holds the exhibition list and share results for a screen, posting each UiModel result to
 * LiveData. loadData pages by cursor, sending lastId and advancing it from the last item of a
 * successful page. refresh clears that cursor before the base refresh runs. Visibility and delete
 * requests return only a success flag to the suspending caller and post nothing.
 */
package app.exhibition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.ExhibitionEntity
import com.mibevo.tourism.seller.repository.entity.ShareEntity

class ExhibitionViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    private val exhibitionData = MutableLiveData<UiModel<PageResult<ExhibitionEntity>>>()
    val exhibitions: LiveData<UiModel<PageResult<ExhibitionEntity>>>
        get() = exhibitionData
    private val shareData = MutableLiveData<UiModel<ShareEntity>>()
    val share: LiveData<UiModel<ShareEntity>>
        get() = shareData

    /**
     * Paging cursor: null asks for the first page; after each successful load it holds the id of
     * the last item received.
     */
    var lastId: String? = null

    override fun loadData() {
        launchInScope {
            val result = fetchPage(ApiClient.ApiService.create(false).getExhibitionList(mapOf("lastId" to lastId)))
            if (result.isSuccess) {
                // A failed result leaves the cursor unchanged, so a retry asks for the same page;
                // an empty successful page sets it back to null.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            exhibitionData.postValue(result)
        }
    }

    fun loadShare(id: String = "") {
        launchInScope {
            // An empty id fetches the share list; a non-empty id shares that one exhibition.
            val result = if (id.isEmpty()) {
                fetchData(ApiClient.ApiService.create(true).getExhibitionShareList())
            } else {
                fetchData(ApiClient.ApiService.create(true).shareExhibition(mapOf("id" to id)))
            }
            shareData.postValue(result)
        }
    }

    // 更新展示状态
    suspend fun updateShowed(id:String, showed: Int): Boolean =
        fetchData(ApiClient.ApiService.create(true).updateExhibitionStatus(mapOf("id" to id, "showed" to showed))).isSuccess

    // 删除展览
    suspend fun deleteExhibition(id: String): Boolean =
        fetchData(ApiClient.ApiService.create(true).deleteExhibition(mapOf("id" to id))).isSuccess

    override fun refresh() {
        // Cleared first so that any load the base refresh starts sends a null cursor.
        lastId = null
        super.refresh()
    }
}
