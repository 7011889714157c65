/*
 * Holds the introduction text in a state flow and saves a new introduction through the vendor
 * base-info update call.
 */
package vendor.setting

import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.ui.base.PageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.seller.api.ApiClient

class IntroViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val introText = MutableStateFlow("")
    /**
     * Must be called from a coroutine; the UiModel is returned to the caller rather than posted to
     * LiveData, with the loading dialog shown only while the request runs.
     */
    suspend fun saveIntro(intro: String): UiModel<Any> {
        showLoadingDialog("正在保存")
        val result =
            fetchData(ApiClient.api().updateBaseVendorInfo(mapOf("intro" to intro)))
        hideLoadingDialog()
        return result
    }
}
