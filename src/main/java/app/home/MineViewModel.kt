/*
 * Holds the vendor status for the mine page. loadVendorStatus fetches it inside the view model's
 * scope and posts it to vendorStatus.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VendorStatusEntity
import app.seller.api.ApiClient

class MineViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 供应商状态
     */
    val vendorStatus = MutableLiveData<VendorStatusEntity>()

    fun loadVendorStatus() {
        launchInScope {
            val result =
                fetchData(ApiClient.apiService.getVendorStatus())
            // A failed call or null data posts nothing, so observers keep the previous value.
            if (result.isSuccess) {
                result.data?.let { vendorStatus.postValue(it) }

            }
        }
    }


}
