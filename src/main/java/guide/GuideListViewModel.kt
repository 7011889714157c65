/*
 * Loads guides with cursor paging: each successful page stores its last item's lastId, the next
 * loadData sends it, and refresh clears it to restart from the first page. Every page result,
 * failed or not, is posted to guideListResult. deleteGuide is a separate suspend call that returns
 * only whether the request succeeded.
 */
package guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GuideListEntity

class GuideListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    // 上一次的索引
    var lastId: String? = null

    // 刷新时从头开始加载
    override fun refresh() {
        // Cleared before the base refresh runs, so any load it starts sends a null lastId.
        lastId = null
        super.refresh()
    }

    private val resultLiveData = MutableLiveData<UiModel<PageResult<GuideListEntity>>>()

    val guideListResult: LiveData<UiModel<PageResult<GuideListEntity>>>
        get() = resultLiveData

    suspend fun deleteGuide(id: String): Boolean {
        val mapParams = mapOf(
            "id" to id
        )
        val mapBody = ApiClient.ApiService.api(isJsonParams = true)
            .deleteGuide(mapParams)
        return fetchData(mapBody).isSuccess()
    }


    override fun loadData() {
        launchInScope {
            val mapParams = mapOf(
                "name" to "",
                "lastId" to lastId,
                "status" to 2
            )
            val resultList = ApiClient.ApiService.api(isJsonParams = false)
                .getGuideList(mapParams)
            fetchPage(resultList).also {
                if (it.isSuccess()){
                    // A successful but empty page sets lastId to null, so the next load starts
                    // over. A failed page leaves lastId unchanged.
                    lastId = it.data?.list?.lastOrNull()?.lastId
                }
            }.also(resultLiveData::postValue)
        }
    }

}
