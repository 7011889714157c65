/*
 * Loads one verification record by verifyId with type 2 and exposes it in two ways: verifyData
 * holds the latest successful entity, and resultData carries every fetch result, success or not,
 * for the UI to react to.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiService
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity

class VerifyLoadViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Must be set before loadVerify; it is read when the request map is built.
     */
    var verifyId: String = ""

    val verifyData: MutableLiveData<VerifyEntity> = MutableLiveData(VerifyEntity())
    private val resultData = MutableLiveData<UiModel<VerifyEntity>>()

    fun getResultData(): LiveData<UiModel<VerifyEntity>> = resultData

    fun loadVerify() {
        launchInScope {
            val result = fetchData(
                ApiService.defaultService().getVerifyDetails(mapOf("id" to verifyId, "type" to "2"))
            )
            if (result.isSuccess) {
                result.data?.let { verifyData.postValue(it) }
            }
            resultData.postValue(result)
        }
    }
}
