/*
 * Loads one full-reduction activity by activityId and spreads its fields into separate string
 * LiveData for display, then publishes the whole result wrapper. Callers must set activityId
 * before calling loadDetail, because the request reads it when it runs.
 */
package app.promotion2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ReductionListEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel

class ReductionDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * Stays empty until the caller sets it, and is sent as the activityId request parameter.
     */
    var activityId = ""
    val activityName = StringLiveData()
    val activityTime = StringLiveData()
    val fullReductionType = StringLiveData()
    val productFlag = StringLiveData()
    val perCustomerTrans = StringLiveData()
    val paidOrderQuantity = StringLiveData()
    val paidAmount = StringLiveData()

    private val detailLiveData = MutableLiveData<UiModel<ReductionListEntity?>>()

    fun getDetailLiveData(): LiveData<UiModel<ReductionListEntity?>> {
        return detailLiveData
    }

    fun loadDetail() {
        launchInScope {
            val result = fetchData(
                ApiClient.ApiService.service().getFullReductionActivityData(mapOf("activityId" to activityId))
            )
            // On failure or a null payload the display fields keep their previous values, and only
            // detailLiveData receives the new result.
            if (result.isSuccess) {
                result.data?.let { entity ->
                    activityName.postValue(entity.activityName)
                    activityTime.postValue(entity.getActivityTimeStr())
                    fullReductionType.postValue(entity.fullReductionActivityTypeStr)
                    // A productFlag of "0" maps to the all-products label; any other value,
                    // including null, maps to the partial-products label.
                    productFlag.postValue(if (entity.productFlag == "0") "全部产品" else "部分产品")
                    perCustomerTrans.postValue(entity.perCustomerTrans)
                    paidOrderQuantity.postValue(entity.paidOrderQuantity)
                    paidAmount.postValue(entity.paidAmount)
                }
            }
            // Posted whether or not the request succeeded, so observers can react to errors as
            // well.
            detailLiveData.postValue(result)
        }
    }
}
