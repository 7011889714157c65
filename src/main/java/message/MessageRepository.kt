package message

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.UUID

/**
 * The seller's chat conversations, a plain stand-in for the IM service: signing in always
 * succeeds, and the conversations are the ones this run has opened, kept in memory with their
 * unread counts.
 */
object MessageRepository {
    private val conversations = LinkedHashMap<String, ConversationItem>()
    private val groupMessages = HashMap<String, MutableList<Message>>()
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
        groupMessages.clear()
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

    /**
     * One message of a chat group, read the way the IM SDK's message is: the sender's IM account,
     * the time in seconds and the element of its type (the text, the custom data or the picture).
     */
    class Message(val msgID: String, val sender: String, val timestamp: Long, val elemType: Int, elem: Elem) {
        val textElem = elem
        val customElem = elem
        val imageElem = elem

        companion object {
            const val V2TIM_ELEM_TYPE_TEXT = 1
            const val V2TIM_ELEM_TYPE_CUSTOM = 2
            const val V2TIM_ELEM_TYPE_IMAGE = 3
        }
    }

    /** The content of a message: text, custom data, or a local picture with its sizes (type 0 original, 1 thumbnail, 2 large). */
    class Elem(
        val text: String? = null,
        val data: ByteArray = ByteArray(0),
        val path: String? = null,
        val imageList: List<Image> = emptyList()
    )

    /** One size of a picture message. */
    class Image(val type: Int, val url: String, val width: Int, val height: Int)

    /** The chat group of the seller with the buyer buyerId. */
    fun groupIdFor(buyerId: String): String = buyerId

    /** The IM account of the buyer buyerId. */
    fun imUserId(buyerId: String): String = "buyer_$buyerId"

    /** The buyer of a chat, given the buyer id itself or the conversation id of the chat. */
    fun buyerIdOf(id: String): String = id.removePrefix("group_")

    /** What the buyer's notification would show for a message (title, text); the stand-in pushes nothing. */
    fun offlinePushInfo(groupId: String, title: String, desc: String): V2TIMOfflinePushInfo =
        V2TIMOfflinePushInfo().apply {
            setTitle(title)
            setDesc(desc)
        }

    /** Marks the group's messages read: its conversation has no unread ones left. */
    fun markGroupRead(groupId: String) {
        val id = conversationIdOf(groupId)
        conversations[id]?.let { conversations[id] = it.copy(unreadCount = 0) }
        unread.postValue(conversations.values.sumOf { it.unreadCount })
    }

    fun createTextMessage(text: String): Message = newMessage(Message.V2TIM_ELEM_TYPE_TEXT, Elem(text = text))

    fun createCustomMessage(data: ByteArray): Message = newMessage(Message.V2TIM_ELEM_TYPE_CUSTOM, Elem(data = data))

    /** A picture message of the file at imagePath, kept where it is; every size is the file itself. */
    fun createImageMessage(imagePath: String): Message {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        val images = listOf(0, 1, 2).map { Image(it, "file://$imagePath", bounds.outWidth.coerceAtLeast(0), bounds.outHeight.coerceAtLeast(0)) }
        return newMessage(Message.V2TIM_ELEM_TYPE_IMAGE, Elem(path = imagePath, imageList = images))
    }

    private fun newMessage(type: Int, elem: Elem) =
        Message(UUID.randomUUID().toString(), userId.orEmpty(), System.currentTimeMillis() / 1000, type, elem)

    /**
     * Sends message to the group: it joins the group's history, and its conversation shows it as
     * the last message (the push text of offlinePushInfo).
     */
    fun sendMessage(
        message: Message?,
        receiver: String?,
        groupId: String,
        priority: Int,
        onlineUserOnly: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        callback: V2TIMSendCallback<Message>
    ) {
        if (message == null) return callback.onError(6017, "message is null")
        groupMessages.getOrPut(groupId) { mutableListOf() }.add(message)
        val id = conversationIdOf(groupId)
        val text = offlinePushInfo?.desc.orEmpty()
        conversations[id] = getConversation(id).copy(lastMessage = text, content = text, time = message.timestamp * 1000)
        callback.onProgress(100)
        callback.onSuccess(message)
    }

    /** Up to count messages of the group older than lastMsg (all when null), the newest first. */
    fun getGroupHistoryMessageList(
        groupId: String,
        count: Int,
        lastMsg: Message?,
        callback: V2TIMValueCallback<List<Message>>
    ) {
        val all = groupMessages[groupId].orEmpty()
        val end = lastMsg?.let { all.indexOf(it) }?.takeIf { it >= 0 } ?: all.size
        callback.onSuccess(all.subList(maxOf(0, end - count), end).reversed())
    }
}
