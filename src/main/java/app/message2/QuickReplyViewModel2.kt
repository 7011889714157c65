/*
 * Fetches the seller's quick replies into LiveData at initialization or on demand, and deletes one
 * by id. Loading posts the result to quickReplies and passes it to dispatchUiModel.
 */
package app.message2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import app.livedata.UiModel

class QuickReplyViewModel2(state: SavedStateHandle) : PageViewModel(state) {
    private val quickReplies = MutableLiveData<UiModel<List<QuickReplyEntity>>>()

    override fun onInitialize() {
        loadQuickReplies()
    }

    fun getQuickRepliesLiveData(): MutableLiveData<UiModel<List<QuickReplyEntity>>> = quickReplies

    fun loadQuickReplies() {
        launchInScope {
            fetchData(ApiClient.api().getAutoReplies()).also {
                quickReplies.postValue(it)
                dispatchUiModel(it)
            }
        }
    }

    /**
     * Suspends until the delete request returns and yields only its success flag. The list is not
     * reloaded here, so a caller must call loadQuickReplies to refresh it.
     */
    suspend fun deleteQuickReply(replyId: String) = fetchData(ApiClient.api().deleteAutoReply(mapOf("id" to replyId))).isSuccess
}
