package message

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The seller's chat conversations, a plain stand-in for the IM service: signing in always
 * succeeds, and the conversations are the ones this run has opened, kept in memory with their
 * unread counts.
 */
object MessageRepository {
    private val conversations = LinkedHashMap<String, ConversationItem>()
    private val unread = MutableLiveData(0)
    private var userId: String? = null

    /** The number of unread messages over all conversations. */
    val unreadLiveData: LiveData<Int>
        get() = unread

    /** One conversation of the list: who it is with, the last message and when it came (epoch milliseconds). */
    data class ConversationItem(
        val id: String = "",
        val name: String = "",
        val title: String = "",
        val imageUrl: String = "",
        val avatar: String = "",
        val lastMessage: String = "",
        val content: String = "",
        val time: Long = 0L,
        val unreadCount: Int = 0
    )

    fun login(imId: String?, onSuccess: () -> Unit, onError: (Int, String) -> Unit) {
        userId = imId
        onSuccess()
    }

    fun connectIm(userId: String?) {
        this.userId = userId
    }

    fun disconnectIm() {
        userId = null
    }

    /** Signs out and forgets the conversations. */
    fun logout() {
        userId = null
        conversations.clear()
        unread.postValue(0)
    }

    /** The IM service's notifications would start from activity; the stand-in shows none. */
    fun attachActivity(activity: Activity) {
    }

    /** The conversation id of a chat with id. */
    fun conversationIdOf(id: String): String = if (id.startsWith("group_")) id else "group_$id"

    /** The conversation with conversationId, a new empty one if this run has not seen it. */
    fun getConversation(conversationId: String): ConversationItem =
        conversations.getOrPut(conversationId) { ConversationItem(id = conversationId) }

    /**
     * Loads the conversations after cursor, newest first; callback gets the next cursor, whether
     * more follow, and the conversations.
     */
    fun loadConversations(
        cursor: Long,
        callback: (cursor: Long, hasMore: Boolean, list: List<ConversationItem>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        val list = conversations.values.sortedByDescending { it.time }.drop(cursor.toInt())
        callback(cursor + list.size, false, list)
    }
}
