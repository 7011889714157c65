/*
 * Fetches tracking records for orderSn on initialization and on each later call to
 * loadDeliveryList. The records are copied into deliveryList, and the raw response goes out
 * through result and dispatchUiModel. Set orderSn before loading, or the request is sent with an
 * empty order number.
 */
package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.DeliveryDetailEntity

/**
 * 物流列表ViewModel
 */
class DeliveryListViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * 订单编号
     */
    var orderSn = ""

    /**
     * 物流信息列表
     */
    val deliveryList = mutableListOf<DeliveryDetailEntity>()
    private val resultLiveData = MutableLiveData<UiModel<List<DeliveryDetailEntity>>>()
    val result: LiveData<UiModel<List<DeliveryDetailEntity>>> get() = resultLiveData

    override fun onInitialize() {
        loadDeliveryList()
    }

    /**
     * 加载物流信息列表
     */
    fun loadDeliveryList() {
        launchInScope {
            val response = fetchData(ApiClient.service().getOrderTrackingInfo(mapOf("orderSn" to orderSn)))
            // The list is replaced only when the response succeeds and its data is not null. A
            // failure leaves the earlier entries in place, but its response is still posted.
            if (response.isSuccess) response.data?.let {
                deliveryList.clear()
                deliveryList.addAll(it)
            }
            resultLiveData.postValue(response)
            dispatchUiModel(response)
        }
    }
}
