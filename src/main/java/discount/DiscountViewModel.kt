/*
 * Drives the time-limited discount screens: a cursor-paged list, a single detail, share info, and
 * end-early and delete actions. Each loader fetches inside launchInScope and posts the UiModel
 * result to its own LiveData, so observers get failures as well as successes. Paging state lives
 * in status and lastId, which loadData sends with every list request.
 */
package discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity
import com.mibevo.tourism.seller.repository.entity.ShareDiscountInfoEntity
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient

class DiscountViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    private val _listLiveData = MutableLiveData<UiModel<PageResult<DiscountListEntity>>>()
    val listLiveData: LiveData<UiModel<PageResult<DiscountListEntity>>> get() = _listLiveData
    private val _shareInfoLiveData = MutableLiveData<UiModel<ShareDiscountInfoEntity>>()
    val shareInfoLiveData: LiveData<UiModel<ShareDiscountInfoEntity>> get() = _shareInfoLiveData
    private val _detailLiveData = MutableLiveData<UiModel<DiscountListEntity>>()
    val detailLiveData: LiveData<UiModel<DiscountListEntity>> get() = _detailLiveData

    /**
     * Status filter sent with every list request alongside lastId.
     */
    var status: Int = 0
    var activityId: String? = null
    var lastId: String? = null

    override fun refresh() {
        // Clearing the cursor before super.refresh means the next list request sends a null lastId
        // instead of the last loaded item's id.
        lastId = null
        super.refresh()
    }

    /**
     * Suspends until the server answers and yields only whether the call succeeded; callers decide
     * how to update the list.
     */
    suspend fun endDiscountEarly(activityId: String) =
        fetchData(ApiClient.ApiService.service().endTimeLimitedDiscountEarly(mapOf("activityId" to activityId))).isSuccess

    suspend fun deleteDiscount(activityId: String) =
        fetchData(ApiClient.ApiService.service().deleteTimeLimitedDiscount(mapOf("activityId" to activityId))).isSuccess

    fun loadShareInfo(activityId: String) {
        launchInScope {
            showLoadingDialog()
            val result = fetchData(ApiClient.ApiService.createService(true).shareDiscount(mapOf("activityId" to activityId)))
            hideLoadingDialog()
            _shareInfoLiveData.postValue(result)
        }
    }

    fun loadDetail(id: String) {
        launchInScope {
            val result = fetchData(ApiClient.ApiService.service().getTimeLimitedDiscountItem(mapOf("activityId" to id)))
            _detailLiveData.postValue(result)
        }
    }

    override fun loadData() {
        launchInScope {
            val result = fetchPage(
                ApiClient.ApiService.service().getTimeLimitedDiscountList(mapOf("lastId" to lastId, "status" to status))
            )
            // Keeping the old cursor on failure lets the next load request the same page again.
            if (result.isSuccess) {
                // The id of the last loaded item is the cursor for the next page
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _listLiveData.postValue(result)
        }
    }

}
