/*
 * Saves a quick reply's text through the API and reports the outcome on resultLiveData. save()
 * picks create or update by whether quickReplyId is null or empty, and shows a loading dialog
 * around the request.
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
 * 快捷回复管理
 */
class QuickReplyViewModel(stateHandle: SavedStateHandle) : PageViewModel(stateHandle) {
    var quickReplyId: String? = null
    val content = StringLiveData()
    private val loadingState = BooleanLiveData(false)
    val resultLiveData = MutableLiveData<UiModel<Any>>()

    fun save() {
        launchInScope {
            showLoadingDialog("正在保存")
            // A null or empty id calls insertAutoReply and any other id calls updateAutoReply.
            // Both calls receive the id and the current content in one map.
            val result = if (quickReplyId.isNullOrEmpty()) {
                fetchData(ApiClient.apiService.insertAutoReply(mapOf("id" to quickReplyId, "content" to content.value)))
            } else {
                fetchData(ApiClient.apiService.updateAutoReply(mapOf("id" to quickReplyId, "content" to content.value)))
            }

            resultLiveData.postValue(result.withData(Any()))
            hideLoadingDialog()
        }
    }
}
