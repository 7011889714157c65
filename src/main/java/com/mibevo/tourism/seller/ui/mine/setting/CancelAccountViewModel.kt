/*
 * Backs the cancellation confirm page. loadTips posts the notices only on success, turning null
 * data into an empty list. cancelAccount sends {"code": code} while a loading dialog shows and
 * posts every result to cancelResult.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 注销账号确认：注销须知与提交注销
 */
class CancelAccountViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** 注销须知 */
    val tips = MutableLiveData<List<String>>()

    /** 注销结果 */
    val cancelResult = MutableLiveData<UiModel<Any>>()

    fun loadTips() {
        launchInScope {
            val result = fetchData(ApiClient.service().getCancelTips())
            // A failed fetch posts nothing, so tips keeps its previous value, or none.
            if (result.isSuccess) tips.postValue(result.data.orEmpty())
        }
    }

    /** Cancels the account for the reason [code]. */
    fun cancelAccount(code: String) {
        launchInScope {
            showLoadingDialog()
            val result = fetchData(ApiClient.service().cancelAccount(mapOf("code" to code)))
            // The dialog is hidden before the result is posted, whether the call succeeded or not.
            hideLoadingDialog()
            cancelResult.postValue(result)
        }
    }
}
