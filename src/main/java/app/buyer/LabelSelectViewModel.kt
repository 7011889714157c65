/*
 * Drives label selection for one buyer. It loads all buyer tags when initialized, creates new
 * tags, and submits the selected tags for the buyer in one batch call. The suspend methods report
 * only success as a Boolean and must run in a coroutine. loadLabels posts its result to
 * labelLiveData and passes it on to the page state.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.LabelDetailEntity
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel

class LabelSelectViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var buyerId: String? = null
    val nameInput = BooleanLiveData()
    val descInput = BooleanLiveData()
    private val _labelLiveData = MutableLiveData<UiModel<List<LabelEntity>>>()
    val labelLiveData: LiveData<UiModel<List<LabelEntity>>> get() = _labelLiveData
    var selectedLabels = mutableListOf<LabelEntity>()

    /**
     * Sends the ids of selectedLabels together with buyerId to the batch-marking endpoint and
     * returns true only on success. A null buyerId is sent as a single null list entry.
     */
    suspend fun checkLabelInUse(): Boolean {
        val call = ApiClient.ApiService.sellerApi().markBuyerTagsBatch(
            mapOf(
                "tagsId" to selectedLabels.map { it.id },
                "buyerIds" to listOf(buyerId)
            )
        )
        val resp = fetchData(call)
        return resp.isSuccess()
    }


    /**
     * Returns only whether creation succeeded, so callers must call loadLabels again to see the
     * new tag.
     */
    suspend fun addLabel(name: String): Boolean {
        val call = ApiClient.ApiService.sellerApi()
            .createBuyerTag(LabelDetailEntity(name = name, type = "0"))
        val resp = fetchData(call)

        return resp.isSuccess()
    }

    fun loadLabels() {
        launchInScope {
            val call = ApiClient.ApiService.sellerApi().getAllBuyerTags()
            val resp = fetchData(call)
            // The list is posted before dispatchUiModel, so observers of labelLiveData get the
            // data in the same pass as the page-state update.
            _labelLiveData.postValue(resp)
            dispatchUiModel(resp)
        }
    }

    override fun onInitialize() {
        loadLabels()
    }
}
