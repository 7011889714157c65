/*
 * Backs a buyer's points screen. refresh resets the cursor, reloads the buyer's nickname and
 * points balance into observable strings, and then starts the base list refresh. loadData pages
 * through points records after lastId and posts each result to integral. submitAdjustment sends a
 * points change and reports success as a Boolean. buyerId must be set before any call, because
 * every request includes it.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.IntegralEntity
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import livedata.launchSafely
import app.navigation.ToastUtils
import app.net.ApiCall

/**
 * 客户积分。
 */
class CustomerIntegralViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * 游标。
     */
    var lastId: String? = null

    /**
     * 客户id。
     */
    var buyerId: String = ""

    /**
     * 客户昵称。
     */
    val nickname = app.viewmodel.StringLiveData()
    /**
     * 客户积分。
     */
    val points = app.viewmodel.StringLiveData()

    override fun refresh() {
        lastId = null
        loadCustomerDetail()
        super.refresh()
    }

    //
    // 客户积分。
    //
    private val _integral: MutableLiveData<UiModel<PageResult<IntegralEntity>>> = MutableLiveData()
    val integral: LiveData<UiModel<PageResult<IntegralEntity>>>
        get() = _integral

    /**
     * 调整积分。
     * [num] 积分数量。
     * [reason] 调整原因。
     */
    suspend fun submitAdjustment(num: String, reason: String): Boolean {
        // Line breaks are stripped from the reason before sending, so "a\nb" goes out as "ab". num
        // is sent exactly as given.
        val response = ApiClient.ApiService.api().updateCustomerPoints(
            mapOf(
                "buyerId" to buyerId, "num" to num,
                "reason" to reason.replace("\n", "").replace("\r", "")
            )
        )
        val result = fetchData(response)
        // The server message is shown as a toast only on success. On failure this method just
        // returns false, leaving any feedback to the caller.
        if (result.isSuccess) {
            ToastUtils.showToast(result.message)
        }
        return result.isSuccess
    }

    /**
     * 加载客户详情。
     */
    fun loadCustomerDetail() {
        launchSafely() {
            val response = ApiClient.ApiService.api().getCustomerDetails(mapOf("buyerId" to buyerId))
            val result = this@CustomerIntegralViewModel.fetchData(response)
            if (result.isSuccess) {
                // A successful response with no data leaves nickname and points unchanged.
                val detail = result.data ?: return@launchSafely
                nickname.value = detail.nickname
                points.value = detail.points
            }
        }
    }

    override fun loadData() {
        launchSafely {
            val response: ApiCall<BaseEntity<BaseListEntity<IntegralEntity>>> = ApiClient.ApiService.api()
                .getPointsRecords(mapOf("lastId" to lastId, "buyerId" to buyerId))
            val result = fetchPage(response)
            if (result.isSuccess) {
                // The cursor moves only after a successful page, so a failed load retries from the
                // same place.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _integral.postValue(result)
        }
    }
}
