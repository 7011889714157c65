/*
 * Holds the verification detail page state. loadData fetches the record for verifyId, puts a
 * successful payload into entityLiveData, and posts the raw result either way, so the page sees
 * failures too. copyOrderSn copies the order number from whatever entity is current.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import app.livedata.UiModel
import app.navigation.ToastUtils

class VerifyDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Must be set before loadData, which sends it as the id parameter.
     */
    var verifyId: String = ""
    val entityLiveData = MutableLiveData<VerifyEntity>(VerifyEntity())
    private val resultLiveData = MutableLiveData<UiModel<VerifyEntity>>()
    val result: LiveData<UiModel<VerifyEntity>> get() = resultLiveData

    fun copyOrderSn() {
        // With no order number this copies an empty string and still shows the toast.
        val text = entityLiveData.value?.order?.orderSn ?: ""
        ToastUtils.copyText(text, "orderSn-" + text)
        ToastUtils.showToast("复制成功")
    }

    fun loadData() {
        launchInScope {
            val idParam = mapOf("id" to verifyId, "type" to "3")
            val apiCall = ApiClient.apiService().getVerifyDetails(idParam)
            val result = fetchData(apiCall)
            if (result.isSuccess) {
                result.data?.also {
                    entityLiveData.postValue(it)
                }
            }
            resultLiveData.postValue(result)
        }
    }
}
