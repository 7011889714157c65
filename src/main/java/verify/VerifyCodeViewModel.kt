/*
 * Checks a typed verification code with the server and publishes the response for the screen to
 * act on.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils.showToastRes
import app.ui.base.PageViewModel

class VerifyCodeViewModel(
    handle: SavedStateHandle
) : PageViewModel(handle) {
    val codeInput = StringLiveData()
    private val _verifyResult = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = _verifyResult

    /**
     * 检验核销码
     */
    fun submitCode() {
        // Blank input shows an error toast and sends nothing, so verifyResult keeps its previous
        // value.
        if (codeInput.value.isBlank()){
            showToastRes(R.string.error_code_empty)
            return
        }
        launchInScope {
        // Only the trimmed code is sent, so surrounding spaces in the input do not matter.
        val result = fetchData(
                ApiClient.ApiService.create(true)
                    .checkVerify(
                        mapOf("code" to codeInput.value.trim())
                    )
            )
            _verifyResult.postValue(result)
        }
    }
}
