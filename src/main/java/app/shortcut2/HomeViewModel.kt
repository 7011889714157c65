/*
 * Fetches the data-analysis tab pages inside launchInScope and posts every result to guideState,
 * success or failure, for observers.
 */
package app.shortcut2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import livedata.request
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.HomeEntity.GuideEntity

class HomeViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var page = 0
    val guides: MutableList<GuideEntity> = ArrayList()
    private val _guideState = MutableLiveData<UiModel<List<GuideEntity>>>()
    val guideState: LiveData<UiModel<List<GuideEntity>>>
        get() = _guideState

    fun loadGuides() {
        launchInScope {
            val result = request(ApiClient.getServer().getDataAnalysisTabPages())
            if (result.isSuccess) {
                result.data?.let {
                    // Clearing before adding keeps guides equal to the latest server list; a
                    // successful result with null data leaves the previous list untouched.
                    guides.clear()
                    guides.addAll(it)
                }
            }
            _guideState.postValue(result)
        }
    }
}
