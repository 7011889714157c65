/*
 * Sends a scanned pickup code to the API and exposes the UiModel result as LiveData for the screen
 * to observe. Each call to submitPickupCode launches its own request. A later posted result
 * replaces the earlier one for observers.
 */
package qrscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel
import app.ui.base.PageViewModel

class QrScanViewModel(state: SavedStateHandle) : PageViewModel(state) {
    private val pickupResultLiveData = MutableLiveData<UiModel<String>>()
    private val loadState = BooleanLiveData()

    fun getPickupResult(): LiveData<UiModel<String>> = pickupResultLiveData

    fun getLoadState(): BooleanLiveData = loadState

    /**
     * 验证取票码
     */
    fun submitPickupCode(pickupCode: String) {
        launchInScope {
            val response = ApiClient.api().getOrderSnByPickCode(mapOf(Pair("pickupCode", pickupCode)))
            val uiModel = fetchData(response)
            // The result is only posted here and is not passed to dispatchUiModel, so only
            // observers of getPickupResult react to it.
            pickupResultLiveData.postValue(uiModel)
        }
    }
}
