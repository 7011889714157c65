package message

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.utils.NotificationHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The seller's chat conversations, through the IM SDK: signing in, the conversation list with the
 * unread count, and a notification for each incoming message.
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

    /** Each incoming message raises the unread count and shows a notification that opens its conversation. */
    private val incoming = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            val conversationId = conversationIdOf(msg.groupID)
            NotificationHelper.showNotification(msg.nickName.ifEmpty { "新消息" }, summaryOf(msg), null, conversationId)
            refreshUnread()
        }
    }

    fun login(imId: String?, onSuccess: () -> Unit, onError: (Int, String) -> Unit) {
        userId = imId
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming)
        // The IM service takes the user with the signature that the seller server makes for it.
        MainScope().launch {
            val sig = BaseViewModel.requestData(ApiClient.service(false).getUserSig(mapOf("userId" to imId.orEmpty())))
            V2TIMManager.getInstance().login(imId, sig.data.orEmpty(), object : V2TIMCallback {
                override fun onSuccess() = onSuccess()
                override fun onError(code: Int, desc: String) = onError(code, desc)
            })
        }
    }

    fun connectIm(userId: String?) {
        if (V2TIMManager.getInstance().loginUser != userId.orEmpty()) login(userId, {}, { _, _ -> })
    }

    fun disconnectIm() {
        userId = null
    }

    /** Signs out and forgets the conversations. */
    fun logout() {
        userId = null
        V2TIMManager.getInstance().logout(null)
        conversations.clear()
        unread.postValue(0)
    }

    /** Notifications are shown from the application; the activity is not kept. */
    fun attachActivity(activity: Activity) {
    }

    /** The conversation id of a chat with id. */
    fun conversationIdOf(id: String): String = if (id.startsWith("group_")) id else "group_$id"

    /** The conversation with conversationId as last loaded, a new empty one if it has not been. */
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
        V2TIMManager.getConversationManager().getConversationList(cursor, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                val list = result.conversationList.map {
                    val text = it.lastMessage?.let { m -> summaryOf(m) }.orEmpty()
                    ConversationItem(
                        id = it.conversationID, name = it.showName, title = it.showName,
                        imageUrl = it.faceUrl, avatar = it.faceUrl, lastMessage = text, content = text,
                        time = (it.lastMessage?.timestamp ?: 0L) * 1000, unreadCount = it.unreadCount
                    )
                }
                list.forEach { conversations[it.id] = it }
                if (cursor == 0L) unread.postValue(list.sumOf { it.unreadCount })
                callback(result.nextSeq, !result.isFinished, list)
            }

            override fun onError(code: Int, desc: String) = onError(code, desc)
        })
    }

    /** What a message shows in the list and in its notification. */
    private fun summaryOf(msg: V2TIMMessage): String = when (msg.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> msg.textElem?.text.orEmpty()
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
        else -> "[产品]"
    }

    /** Recounts the unread messages over all conversations. */
    private fun refreshUnread() = loadConversations(0, { _, _, _ -> }, { _, _ -> })

    /** The chat group of the seller with the buyer buyerId. */
    fun groupIdFor(buyerId: String): String = buyerId

    /** The IM account of the buyer buyerId. */
    fun imUserId(buyerId: String): String = "buyer_$buyerId"

    /** The buyer of a chat, given the buyer id itself or the conversation id of the chat. */
    fun buyerIdOf(id: String): String = id.removePrefix("group_")

    /** What the buyer's notification shows for a message (title, text). */
    fun offlinePushInfo(groupId: String, title: String, desc: String): V2TIMOfflinePushInfo =
        V2TIMOfflinePushInfo().apply {
            setTitle(title)
            setDesc(desc)
        }

    /** Marks the group's messages read: its conversation has no unread ones left. */
    fun markGroupRead(groupId: String) {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, object : V2TIMCallback {
            override fun onSuccess() = refreshUnread()
            override fun onError(code: Int, desc: String) {}
        })
    }
}
