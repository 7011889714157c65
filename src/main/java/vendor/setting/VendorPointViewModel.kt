/*
 * Holds the current point, the address picked on a map and the point text, and saves a chosen
 * location to the vendor base info under the pointVO key.
 */
package vendor.setting

import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.map.state.LocationEntity
import com.mibevo.tourism.seller.repository.entity.Point
import kotlinx.coroutines.flow.MutableStateFlow
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

class VendorPointViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var point: Point? = null
    var selectedAddress: LocationEntity? = null
    val pointText = MutableStateFlow("")

    /**
     * Suspends until the request finishes, then hides the loading dialog before returning the
     * UiModel to the caller.
     */
    suspend fun savePoint(location: LocationEntity): UiModel<Any> {
        showLoadingDialog("正在保存")
        val result =
            fetchData(ApiClient.api().updateBaseVendorInfo(mapOf("pointVO" to location.toMap())))
        hideLoadingDialog()
        return result
    }
}
