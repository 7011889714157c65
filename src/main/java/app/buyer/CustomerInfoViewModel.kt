/*
 * Holds the state for a buyer detail page: loadDetail fetches the record for buyerId and spreads
 * its fields over separate observable values for the view. Every request keys on buyerId, so it
 * must be set before onInitialize starts the load. The three suspend methods post edits for the
 * same buyer and return only success or failure, leaving any refresh to the caller. After each
 * load, an indicator offset is derived from how many VIP levels came back.
 */
package app.buyer

import android.util.TypedValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.viewmodel.BooleanLiveData
import app.livedata.IntLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.awaitResult
import app.livedata.launch
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.CustomerDetailEntity
import com.mibevo.tourism.seller.repository.entity.LabelEntity

class CustomerInfoViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val tabTitles = listOf("订单记录", "客户足迹")

    /**
     * Copies the forbid flag from the last successful load; updateForbid does not change it, so it
     * can differ from forbidState after a toggle.
     */
    var forbidden = false

    var buyerId = ""

    val avatar = StringLiveData()

    val remark = StringLiveData()

    val nickname = StringLiveData()

    val mobile = StringLiveData()

    val indicatorOffset = IntLiveData()

    val vipLevel = StringLiveData()

    val secondVipLevel = StringLiveData()

    val forbidState = BooleanLiveData()

    /**
     * Refilled in place on each load rather than replaced, so any holder of this list sees the new
     * tags, but changes are not observable.
     */
    var labels: MutableList<LabelEntity> = ArrayList()

    val cardsCount = StringLiveData()
    val points = StringLiveData()
    val couponCount = StringLiveData()

    val totalAmount = StringLiveData()
    val totalOrderCount = StringLiveData()
    val atvAmount = StringLiveData()
    val totalRefundAmount = StringLiveData()
    val totalRefundOrderCount = StringLiveData()



    private val detailData = MutableLiveData<UiModel<CustomerDetailEntity>>()

    val detail: LiveData<UiModel<CustomerDetailEntity>> get() = detailData

    suspend fun addRecord(num: String, reason: String): Boolean {
        // Line breaks are stripped from the reason before sending, and the server message is
        // toasted only on success.
        val result = awaitResult(ApiClient.service().updateCustomerPoints(mapOf("buyerId" to buyerId, "num" to num, "reason" to reason.replace("\n", "").replace("\r", ""))))
        if (result.isSuccess) ToastUtils.showToast(result.message)
        return result.isSuccess
    }

    suspend fun updateRemark(content: String): Boolean {
        val result = awaitResult(ApiClient.service().updateCustomerRemark(mapOf("buyerId" to buyerId, "remark" to content)))
        return result.isSuccess
    }

    suspend fun updateForbid(): Boolean {
        // Sends the current forbidState value, so the view must set the toggle before calling.
        val result = awaitResult(ApiClient.service().updateCustomerForbid(mapOf("buyerId" to buyerId, "forbid" to forbidState.value)))
        return result.isSuccess
    }

    fun loadDetail() {
        launch {
            val result = awaitResult(ApiClient.service().getCustomerDetails(mapOf("buyerId" to buyerId)))
            if (result.isSuccess) {
                // On failure or null data, every field keeps its previous value.
                result.data?.let { d ->
                    avatar.value = d.avatar
                    nickname.value = d.nickname
                    mobile.value = d.mobile
                    remark.value = d.remark
                    forbidState.value = d.forbid
                    forbidden = d.forbid
                    labels.clear()
                    labels.addAll(d.tags)
                    cardsCount.value = d.cardsCount
                    points.value =  d.points
                    couponCount.value = d.couponCount
                    totalAmount.value = d.totalAmount
                    totalOrderCount.value = d.totalOrderCount
                    atvAmount.value = d.atvAmount
                    totalRefundAmount.value = d.totalRefundAmount
                    totalRefundOrderCount.value = d.totalRefundOrderCount

                    // Takes the first entry with vipType "1", or an empty string when none
                    // matches.
                    vipLevel.value =
                        (d.vipInfos.firstOrNull { it.vipType == "1" }?.vipLevel.orEmpty())
                    secondVipLevel.value =
                        (d.vipInfos.firstOrNull { it.vipType == "2" }?.vipLevel.orEmpty())
                }
            }
            // The offset shrinks with the number of VIP levels shown
            if ((vipLevel.value.length > 0) && (secondVipLevel.value.length > 0)) {
                // Runs even after a failed load, using whatever levels were shown before. Example:
                // a 1080 px wide screen at density 3 with both levels set gives 1080 - 212*3 = 444
                // px.
                indicatorOffset.postValue((ToastUtils.getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 212f, AppContextHolder.getContext().resources.displayMetrics)).toInt())
            }else if ((vipLevel.value.length > 0) || (secondVipLevel.value.length > 0)) {
                indicatorOffset.postValue((ToastUtils.getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,177f,  AppContextHolder.getContext().resources.displayMetrics)).toInt())
            }else {
                indicatorOffset.postValue((ToastUtils.getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,132f,  AppContextHolder.getContext().resources.displayMetrics)).toInt())
            }
            // The raw result is published to observers of detail and also handed to the page base
            // class.
            detailData.postValue(result)
            dispatchUiModel(result)
        }
    }

    /**
     * Loading starts on initialization, so buyerId has to be assigned before this runs.
     */
    override fun onInitialize() {
        loadDetail()
    }

}
