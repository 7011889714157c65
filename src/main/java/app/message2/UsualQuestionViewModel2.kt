/*
 * Holds the common-question list and the welcome text for one page, plus a switch state exposed to
 * the view. The list loads at initialization. The welcome text loads only when loadDefaultText is
 * called. Changing a question's in-use flag returns just a success Boolean.
 */
package app.message2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.UsualQuestionEntity
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import livedata.mapData

class UsualQuestionViewModel2(state: SavedStateHandle) : PageViewModel(state) {
    private val usualQuestions = MutableLiveData<UiModel<List<UsualQuestionEntity>>>()
    private val textState = StringLiveData()
    private val switchState = BooleanLiveData()

    override fun onInitialize() {
        loadUsualQuestions()
    }

    fun getUsualQuestionsLiveData(): MutableLiveData<UiModel<List<UsualQuestionEntity>>> = usualQuestions
    fun getTextState(): StringLiveData = textState
    fun getSwitchState(): BooleanLiveData = switchState

    fun loadUsualQuestions() {
        launchInScope {
            fetchData(ApiClient.api().getCommonQuestions()).also {
                usualQuestions.postValue(it)
                dispatchUiModel(it)
            }
        }
    }

    fun loadDefaultText() {
        launchInScope {
            fetchData(ApiClient.api().getWelcomeMessage()).also { uiModel ->
                if (uiModel.isSuccess) {
                    uiModel.data?.also { textState.postValue(it) }
                }
            }
        }
    }

    /**
     * The response is passed through mapData with a placeholder Any() before its success flag is
     * read. The list is not reloaded afterwards.
     */
    suspend fun updateUsualQuestion(id: String, use: Boolean) = fetchData(ApiClient.api().updateCommonQuestions(mapOf("id" to id, "use" to use))).mapData(Any()).isSuccess
}
