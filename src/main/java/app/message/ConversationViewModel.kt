/*
 * Loads conversations for a search screen and publishes them through resultLive. Each fetched
 * batch is filtered by title against the current search text. lastId is a cursor passed to
 * MessageRepository.loadConversations and replaced by each success callback. An empty search
 * returns an empty successful page without calling the repository.
 */
package app.message

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solbebex.baselib.ui.PageStatus as UiStatus
import message.MessageRepository
import message.MessageRepository.ConversationItem
import app.ui.base.BaseListViewModel
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel

class ConversationViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * Cursor for the next request; 0 starts from the beginning.
     */
    private var lastId = 0L
    val searchInput = StringLiveData()
    private val results = MutableLiveData<UiModel<PageResult<ConversationItem>>?>()
    val resultLive: LiveData<UiModel<PageResult<ConversationItem>>?>
        get() = results

    override fun load() {
        // page is used here but not incremented, so an empty query does not advance paging.
        if (0 == searchInput.value.length) return results.postValue(UiModel(UiStatus.SUCCESS, data = PageResult(page, false, ArrayList())))
        MessageRepository.loadConversations(lastId,
                { lastId, end, all ->
                    this@ConversationViewModel.lastId = lastId
                    results.postValue(
                            UiModel(
                                    UiStatus.SUCCESS,
                                    "",
                                    PageResult(page, end, all.filter {
                                        // The match ignores case and runs after fetching. A page
                                        // can therefore hold fewer rows than the server returned,
                                        // or none, while end stays as reported.
                                        it.title.contains(searchInput.value, true)
                                    }.toMutableList()),
                                    ""))
                    // page advances only on success. A failure posts FAILED with the message and
                    // null data, and leaves page and lastId unchanged.
                    page = page.plus(1)
                }, { code, message ->
            results.postValue(UiModel(UiStatus.FAILED, message, null, ""))
        })
    }

    override fun reset() {
        // Clears the cursor so the next load starts from the first conversations again.
        lastId = 0L
        super.reset()
    }

    @Suppress("UNUSED_PARAMETER")
    fun clearSearch(view: View) {
        // An empty search text makes the next load return an empty page instead of querying.
        searchInput.value = ""
    }
}
