package home

import androidx.lifecycle.SavedStateHandle
import app.livedata.IntLiveData
import app.ui.base.PageViewModel
import message.MessageRepository

/**
 * Shared by the pages of the main screen (activity scope): the number of unread messages shown on
 * their badges.
 */
class HomeMainViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** 未读消息数 */
    val unreadCountData = IntLiveData()

    val unreadCount: Int
        get() = unreadCountData.value ?: 0

    /** Reads the unread count over all conversations from the message repository. */
    fun loadUnreadCount() {
        setUnreadCount(MessageRepository.unreadLiveData.value ?: 0)
    }

    fun setUnreadCount(count: Int) {
        unreadCountData.postValue(count)
    }
}
