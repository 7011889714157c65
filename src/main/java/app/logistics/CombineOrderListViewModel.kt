/*
 * Loads the orders that share one receiver's name, mobile and address, so they can be picked and
 * shipped together. The three receiver fields must be set before loadData runs, and refresh simply
 * reloads. Each page result is published on orderList and also passed to dispatchUiModel.
 */
package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CombineOrderDeliveryItemEntity

class CombineOrderListViewModel(
    state: SavedStateHandle,
) : BaseListViewModel(state) {

    var receiverName = ""

    var receiverMobile = ""

    var receiverAddress = ""

    private val orderListLiveData = MutableLiveData<UiModel<PageResult<CombineOrderDeliveryItemEntity>>>()
    val orderList: LiveData<UiModel<PageResult<CombineOrderDeliveryItemEntity>>>
        get() = orderListLiveData

    override fun refresh() {
        loadData()
    }

    override fun loadData() {
        launchInScope {
            val uiModel = fetchPage(
                ApiClient.service().getMeshOrderList(
                    mapOf(
                        "receiverName" to receiverName,
                        "receiverMobile" to receiverMobile,
                        "receiverAddress" to receiverAddress
                    )
                )
            )

            // postValue is used because this runs inside the launched coroutine rather than being
            // tied to the main thread.
            orderListLiveData.postValue(uiModel)
            dispatchUiModel(uiModel)
        }
    }
}
