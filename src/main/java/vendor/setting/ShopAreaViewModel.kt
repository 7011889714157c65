/*
 * Loads the area tree once and caches it in areaList, then saves the chosen area text, detailed
 * address and province, city and area ids to the vendor base info. The caller sets the ids and
 * text fields between the two steps, and saveArea sends whatever they hold, empty strings
 * included. Both operations run in the view model scope and report their UiModel through LiveData
 * that the screen observes.
 */
package vendor.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.ofDefaultType
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.seller.api.ApiClient

class ShopAreaViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Stays empty until a successful load. A null data payload also leaves it empty, so the next
     * loadAreas call requests the tree again.
     */
    var areaList = emptyList<AreaEntity>()
    val areaText = StringLiveData()
    var provinceId = ""
    var cityId = ""
    var areaId = ""
    val addressText = StringLiveData()

    private val saveResult = MutableLiveData<UiModel<Any>>()
    private val loadResult = MutableLiveData<UiModel<Any>>()

    val saveLiveData: LiveData<UiModel<Any>>
        get() = saveResult
    val loadLiveData: MutableLiveData<UiModel<Any>>
        get() = loadResult

    fun loadAreas() {
        // Areas are already loaded: report success without requesting them again.
        if (areaList.isNotEmpty()) {
            loadResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }
        launchInScope {
            showLoadingDialog("正在加载")
            // On failure areaList keeps its previous value, and the failed result is still posted
            // to loadResult.
            val result = fetchData(ApiClient.api().getAreaTree())
            if (result.isSuccess) {
                areaList = result.data ?: emptyList()
            }
            hideLoadingDialog()
            loadResult.postValue(result.ofDefaultType(Any()))
        }
    }

    fun saveArea() {
        launchInScope {
            showLoadingDialog("正在保存")
            val result = fetchData(
                ApiClient.api(true).updateBaseVendorInfo(
                    mapOf(
                        "area" to areaText.value,
                        "address" to addressText.value,
                        "provinceId" to provinceId,
                        "cityId" to cityId,
                        "areaId" to areaId
                    )
                )
            )
            saveResult.postValue(result.ofDefaultType(Any()))
            hideLoadingDialog()
        }
    }
}
