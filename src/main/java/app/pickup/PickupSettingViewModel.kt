package app.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.PickupSettingEntity

/**
 * 自提设置: whether buyers may pick up their orders, and the vendor's pickup points.
 */
class PickupSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val settingResult = MutableLiveData<UiModel<PickupSettingEntity>>()

    fun loadSetting() {
        launchInScope {
            settingResult.postValue(fetchData(ApiClient.service().getPickUpSettingInfo()))
        }
    }

    /** Turns pickup on or off; true when the server took the change. */
    suspend fun updateOpen(open: Boolean): Boolean =
        fetchData(ApiClient.service().updatePickUpSetting(mapOf("open" to open))).isSuccess()
}
