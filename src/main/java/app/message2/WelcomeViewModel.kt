/*
 * Saves the welcome message through the API and posts the outcome to resultLiveData. save() runs
 * in a coroutine scope and shows a loading dialog. It sends the current content as the only field
 * and hides the dialog after posting.
 */
package app.message2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 欢迎语
 */
class WelcomeViewModel(stateHandle: SavedStateHandle) : PageViewModel(stateHandle) {
    val content = StringLiveData()

    private val loadingState = BooleanLiveData(false)
    val resultLiveData = MutableLiveData<UiModel<Any>>()

    fun save() {
        launchInScope {
            showLoadingDialog("正在保存")

            resultLiveData.postValue(fetchData(ApiClient.apiService.saveWelcomeMessage(mapOf("content" to content.value))).withData(Any()))
            hideLoadingDialog()
        }
    }
}
