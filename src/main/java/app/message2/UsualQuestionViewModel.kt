/*
 * Validates and saves a frequently asked question with its answer, then reports the outcome on
 * resultLiveData. save() checks both texts before any request and stops with a toast at the first
 * failed check. Otherwise it picks insert or update from usualQuestionId inside a coroutine scope,
 * with a loading dialog shown.
 */
package app.message2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 编辑常用问题的编辑
 */
class UsualQuestionViewModel(stateHandle: SavedStateHandle) : PageViewModel(stateHandle) {
    var usualQuestionId: String? = null
    val question = StringLiveData()
    val answer = StringLiveData()
    val resultLiveData = MutableLiveData<UiModel<Any>>()

    fun save() {
        // Checks run question first, then answer, and emptiness before length. The only length
        // rule checked is a minimum of two characters, so a one-character question gets the length
        // toast and a two-character one moves on.
        if (question.value.isEmpty()) {
            ToastUtils.showToast("请输入咨询问题")
            return
        } else if (question.value.length < 2) {
            ToastUtils.showToast("咨询问题长度需要在2-10个字符之间")
            return
        } else if (answer.value.isEmpty()) {
            ToastUtils.showToast("请输入您的回复")
            return
        } else if (answer.value.length < 2) {
            ToastUtils.showToast("您的回复长度需要在2-200个字符之间")
            return
        }
        launchInScope {
            showLoadingDialog("正在保存")
            // A null or empty id creates the entry with insertCommonQuestion and any other id
            // updates it with updateCommonQuestions. Both send the same three fields.
            val result = if (usualQuestionId.isNullOrEmpty()) {
                fetchData(
                        ApiClient.apiService.insertCommonQuestion(
                                mapOf(
                                        "id" to usualQuestionId,
                                        "question" to question.value,
                                        "answer" to answer.value
                                )
                        )
                )
            } else {
                fetchData(
                        ApiClient.apiService.updateCommonQuestions(
                                mapOf(
                                        "id" to usualQuestionId,
                                        "question" to question.value,
                                        "answer" to answer.value
                                )
                        )
                )
            }

            // The result carries a placeholder payload, so observers learn only whether the
            // request succeeded.
            resultLiveData.postValue(result.withData(Any()))
            hideLoadingDialog()
        }
    }
}
