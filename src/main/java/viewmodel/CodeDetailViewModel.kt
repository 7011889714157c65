/*
 * Fetches a list of code strings when initialized and posts them to listResult. Separately, it
 * submits the current code value inside the loading dialog and posts the outcome to submitResult.
 * The caller sets code before calling submitCode.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel
import livedata.request

class CodeDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val loadingState = BooleanLiveData(false)

    /**
     * 编码列表
     */
    private val _listResult = MutableLiveData<UiModel<List<String>>>()
    val listResult: LiveData<UiModel<List<String>>>
        get() = _listResult

    private val _submitResult = MutableLiveData<UiModel<Any>>()
    val submitResult: LiveData<UiModel<Any>>
        get() = _submitResult

    /**
     * Read when the submit coroutine runs; an empty string is sent as it is.
     */
    var code = ""

    override fun onInitialize() {
        loadCodeList()
    }

    fun loadCodeList() {
        launchInScope {
            val response = request(ApiClient.service().getCodeList())
            // The raw response is posted for the list observer and also passed to dispatchUiModel.
            _listResult.postValue(response)
            dispatchUiModel(response)
        }
    }

    fun submitCode() {
        launchInScope {
            showLoadingDialog()
            // Sent as a single-entry map under the key "code".
            val response = request(ApiClient.service().submitCode(mapOf("code" to code)))
            hideLoadingDialog()
            // Posted after the dialog is hidden, whatever the outcome.
            _submitResult.postValue(response)
        }
    }
}
