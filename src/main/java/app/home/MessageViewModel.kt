/*
 * Loads a paged list of conversations and hides the ones already marked read. loadReadIds fetches
 * the read set and then calls reset, which zeroes the cursor. loadPage then asks MessageRepository
 * for conversations after the cursor, stores the returned cursor and moves page forward.
 * loadMsgTypes runs on its own and posts the message types.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity
import com.mibevo.tourism.seller.utils.hasPermission
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.BooleanLiveData
import app.livedata.PageResult
import app.livedata.UiModel
import message.MessageRepository
import message.MessageRepository.ConversationItem

class MessageViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    private val mutablePageData = MutableLiveData<UiModel<PageResult<ConversationItem>>>()
    val pageData: LiveData<UiModel<PageResult<ConversationItem>>>
        get() = mutablePageData

    /**
     * Position the repository returned for the next page; 0 means start from the beginning.
     */
    private var cursor: Long = 0
    private val readIds = mutableSetOf<String>()

    // Set on the first page: true when every loaded conversation is listed in readIds
    val pageState = BooleanLiveData(false)

    private val mutableMsgTypes = MutableLiveData<UiModel<List<MsgTypeEntity>>>()
    val msgTypes: LiveData<UiModel<List<MsgTypeEntity>>> get() = mutableMsgTypes

    fun loadMsgTypes() {
        // Without the permission, posts an empty success with no request, so observers still get a
        // result.
        if (!hasPermission("03010701")) {
            mutableMsgTypes.postValue(UiModel(UiStatus.SUCCESS, data = emptyList()))
            return
        }
        launchInScope {
            val result = fetchData(ApiClient.apiService.getMessageTypes())
            mutableMsgTypes.postValue(result)
        }
    }

    override fun reset() {
        cursor = 0
        super.reset()
    }

    fun loadReadIds() {
       launchInScope {
           val result = fetchData(ApiClient.apiService.readIds())
           if (result.isSuccess()) {
               result.data?.let {
                   readIds.clear()
                   readIds.addAll(it)
               }
           }
           // Runs even when the fetch fails, so the list restarts with whatever read set is held.
           reset()
       }
    }

    override fun loadPage() {
        MessageRepository.loadConversations(cursor, { cursor: Long, hasMore: Boolean, list: List<ConversationItem> ->
            if (page == 1) {
                pageState.value = list.all { it.id in readIds }
            }
            this.cursor = cursor
            // Example: readIds {a} and list [a, b] give items [b]; on page 1 pageState becomes
            // false because b is unread.
            val items  = list.filterNot { it.id in readIds }
            mutablePageData.postValue(UiModel(UiStatus.SUCCESS, "", PageResult(page, hasMore, items.toMutableList()), ""))
            page = page + 1
        }) { _, msg ->
            mutablePageData.postValue(UiModel(UiStatus.FAILED, msg, null, ""))
        }
    }
}
