/*
 * Sends the feedback as a one-entry map {"content": text} to addFeedback while a loading dialog
 * shows. The dialog is hidden once fetchData returns, and every result, success or not, is posted
 * to submitResult.
 */
package com.mibevo.tourism.seller.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 意见反馈：提交反馈内容
 */
class FeedbackViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** 提交结果 */
    val submitResult = MutableLiveData<UiModel<Any>>()

    fun submit(content: String) {
        launchInScope {
            showLoadingDialog("提交中")
            val result = fetchData(ApiClient.service().addFeedback(mapOf("content" to content)))
            hideLoadingDialog()
            submitResult.postValue(result)
        }
    }
}
