/*
 * Loads one after-sale record by refundSn, exposes it through LiveData for the detail screen, and
 * passes its order, refund and return tracking numbers to ToastUtils for copying. refundSn must be
 * set before onInitialize runs, because that call starts the load and the request sends whatever
 * refundSn holds at that moment.
 */
package aftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AfterSaleDetailEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils

class AfterSaleDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var refundSn = ""

    /**
     * Starts with an empty entity so observers see a non-null value before the request returns.
     */
    val detailLiveData = MutableLiveData(AfterSaleDetailEntity())

    val loadingState = StringLiveData()

    private val resultLiveData = MutableLiveData<UiModel<AfterSaleDetailEntity>>()

    fun copyOrderSn(){
        val orderSn = detailLiveData.value?.orderSn
        if (orderSn != null)
            ToastUtils.copyText(orderSn, "orderSn-$orderSn")
        ToastUtils.showToast("复制成功")
    }

    fun copyRefundSn(){
        val refundSn = detailLiveData.value?.refundSn
        if (refundSn != null)
            ToastUtils.copyText(refundSn, "refundSn-$refundSn")
        ToastUtils.showToast("复制成功")
    }

    fun copyTrackNo(){
        val trackNo = detailLiveData.value?.returnTrackNo
        if (trackNo != null)
            ToastUtils.copyText(trackNo, "trackNo-$trackNo")
        ToastUtils.showToast("复制成功")
    }

    fun getResult(): LiveData<UiModel<AfterSaleDetailEntity>> = resultLiveData

    fun loadDetail(){
        launchInScope {
            fetchData(ApiClient.service().getAfterSaleDetail(mapOf("refundSn" to refundSn))).apply {
                if (isSuccess){
                    data?.apply {
                        // loadingState gets the valid time, or the spec description when the valid
                        // time is empty.
                        loadingState.value = validTime.ifEmpty { orderGoods.goodsSpecDesc }
                        detailLiveData.postValue(this)
                    }
                }
                // The result is posted and dispatched whether or not the request succeeded, so
                // failures also reach observers.
                resultLiveData.postValue(this)
                dispatchUiModel(this)
            }
        }
    }

    override fun onInitialize() {
        loadDetail()
    }
}
