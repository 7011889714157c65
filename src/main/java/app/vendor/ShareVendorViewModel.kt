/*
 * Fetches the shared vendor details from the API, keeps the last successful payload in vendorInfo
 * and publishes every result, failed or not, through the read-only vendorInfoResult.
 * requestVendorInfo suspends and tells its caller whether the call succeeded, while loadVendorInfo
 * runs the same request inside launchRequest and only posts the result.
 */
package app.vendor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.awaitResult
import app.livedata.launchRequest
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity

class ShareVendorViewModel(state: SavedStateHandle) : PageViewModel(state) {
    //商家信息
    var vendorInfo: ShareVendorInfoEntity? = null
    private val resultLiveData = MutableLiveData<UiModel<ShareVendorInfoEntity>>()

    val vendorInfoResult: LiveData<UiModel<ShareVendorInfoEntity>>
        get() = resultLiveData

    suspend fun requestVendorInfo(): Boolean {
        val result = awaitResult(ApiClient.service(true).shareVendor())
        resultLiveData.postValue(result)
        if (result.isSuccess()) {
            // A failed result leaves the previously stored vendorInfo untouched.
            vendorInfo = result.data
        }
        return result.isSuccess()
    }

    fun loadVendorInfo() {
        launchRequest {
            val result = awaitResult(ApiClient.service(true).shareVendor())
            if (result.isSuccess()) {
                vendorInfo = result.data
            }
            resultLiveData.postValue(result)
        }
    }
}
