/*
 * Holds the state of one seller-to-buyer chat that runs over a Tencent IM group, and loads, labels
 * and sends its messages. Setting buyerId derives groupId, and every IM call and server call uses
 * these two values, so buyerId must be set first. createGroupWithBuyer fills in buyerAvatar and
 * the buyer name, which loadHistoryMessages later attaches to messages. History is paged
 * backwards, with lastMessage as the cursor, and posted to messages with time separators added.
 * The send methods build IM messages and pass them all through sendMessage2.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.google.gson.Gson
import com.mibevo.loggertools.logger.LogKit
import com.mibevo.tourism.seller.repository.entity.ChatMsg
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import message.MessageRepository
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.navigation.DateFormatter

class ConversationViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 服务端返回的同步时间，下次同步前先按此延迟
     */
    private var lastSyncTime = 0L

    /**
     * 键盘高度
     */
    var keyboardHeight = AppPrefs.keyboardHeight
        set(value) {
            // The new height is also written to AppPrefs, so the next instance starts with it.
            field = value
            AppPrefs.keyboardHeight = value
        }

    var groupId = ""
        private set
    val vendorId = UserSession.vendorId
    var buyerId = ""
        set(value) {
            field = value
            // groupId has a private setter and is assigned only here, so it always follows the
            // current buyerId.
            groupId = MessageRepository.groupIdFor(value)
        }
    val buyerNameLiveData = StringLiveData()
    var buyerAvatar = ""
    val vendorName = UserSession.vendorName
    val vendorAvatar = UserSession.vendorLogo
    val quickReplies = mutableListOf<QuickReplyEntity>()

    /**
     * 面板状态
     */
    var panelStatus = PanelStatus.NONE
    var lastPanelStatus = PanelStatus.NONE

    private val messagesLiveData = MutableLiveData<UiModel<List<ChatMsg>>>()
    val messages: LiveData<UiModel<List<ChatMsg>>>
        get() = messagesLiveData

    private val groupCreateResult = MutableLiveData<UiModel<Any>>()
    val groupCreateResultLiveData: LiveData<UiModel<Any>>
        get() = groupCreateResult

    private val quickRepliesResult = MutableLiveData<UiModel<Any>>()
    val quickRepliesResultLiveData: LiveData<UiModel<Any>>
        get() = quickRepliesResult

    //页数
    var pageIndex = 1

    //每页多少条
    val pageSize = 20

    //是否还有更多历史消息
    var hasMore = true
        private set

    //因为有可能拉取的消息有重复，记录上一条消息 id，如果请求到相同的就不发请求了。
    var lastMessageId: String? = "-1"

    //上一条消息
    var lastMessage: V2TIMMessage? = null

    /**
     * 加载历史消息
     */
    fun loadHistoryMessages() {
        // On the first call lastMessageId is "-1" and lastMessage is null, so the call goes ahead.
        // After each success lastMessageId holds the cursor just used. If a page comes back empty,
        // the cursor is not advanced, the two values match, and later calls return early.
        if (lastMessageId == lastMessage?.msgID) return
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList(groupId, pageSize, lastMessage,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>) {
                        LogKit.b("拉取消息：${list.size}")
                        launchInScope {
                            withContext(Dispatchers.IO) {
                                // mapNotNullTo drops every message that convertTIMMessage returns
                                // null for. IM timestamps are in seconds, so they are multiplied
                                // by 1000 to get milliseconds.
                                list.mapNotNullTo(ArrayList()) {
                                    // isBuyer is true when the sender is not the buyer's IM id,
                                    // and such messages get the vendor's avatar and name.
                                    val isBuyer = it.sender != MessageRepository.imUserId(buyerId)
                                    ChatMsg.convertTIMMessage(
                                        it,
                                        isBuyer,
                                        if (isBuyer) vendorAvatar else buyerAvatar,
                                        if (isBuyer) vendorName else buyerNameLiveData.value,
                                        it.timestamp * 1000
                                    )
                                }.asReversed().apply {
                                    // 在消息列表中插入时间
                                    // 由最下面的消息往上遍历
                                    for (i in size - 1 downTo 0) {
                                        // The bottom message is compared with the previous cursor,
                                        // which is the message just below this page. For example,
                                        // if the cursor is at 10:05:00 and this message is at
                                        // 10:00:00, the gap is 300000 ms, which is more than
                                        // 180000, so a separator for 10:05 goes below it. On the
                                        // first page the cursor is null, so the difference is
                                        // negative and nothing is added.
                                        if (i == size - 1) {
                                            // 最后一条消息
                                            val chat = if ((lastMessage?.timestamp ?: 0) * 1000 - this[i].time > 3 * 60 * 1000)
                                                ChatMsg.MiddleTimeMsg(DateFormatter.formatTime((lastMessage?.timestamp ?: 0) * 1000)) else null
                                            chat?.let { add(i + 1, chat) }
                                        } else {
                                            // An insert at i+1 never shifts indices at or below i,
                                            // so the downward loop stays valid while the list
                                            // grows.
                                            if (this[i + 1].time - this[i].time > 3 * 60 * 1000) {
                                                add(i + 1, ChatMsg.MiddleTimeMsg(DateFormatter.formatTime(this[i + 1].time)))
                                            }
                                        }

                                    }
                                    // 小于一页则是最后一页，在顶部插入起始时间
                                    if (list.isNotEmpty() && list.size < pageSize) {
                                        // Inserts only happen at index 1 or higher, so index 0 is
                                        // still the oldest converted message and its time heads
                                        // the final page.
                                        val beginTime = firstOrNull()
                                        add(0, ChatMsg.MiddleTimeMsg(DateFormatter.formatTime(beginTime?.time ?: 0)))
                                        // 已经查到底了，不需要再查
                                        hasMore = false
                                    }
                                }
                            }.let { chatList ->
                                lastMessageId = lastMessage?.msgID
                                // The cursor moves to the last element of the raw SDK list, and
                                // the next request starts from it.
                                if (list.isNotEmpty()) lastMessage = list.lastOrNull()
                                // A welcome text from the server is put at the top of a short
                                // page, unless it is the first page and came back empty. For
                                // example, a first page of 5 messages gets the welcome text, while
                                // a first page of 0 does not.
                                if (!(pageIndex == 1 && chatList.isEmpty()) && list.size < pageSize) {
                                    val info = fetchVendorId()
                                    if (!info.isNullOrEmpty()) {
                                        chatList.add(
                                            0, ChatMsg.TextMsg(
                                                true,
                                                vendorAvatar,
                                                vendorName,
                                                System.currentTimeMillis(),
                                                info
                                            )
                                        )
                                    }
                                }
                                // pageIndex goes up after every successful load, even one with no
                                // messages.
                                pageIndex++
                                messagesLiveData.postValue(UiModel(UiStatus.SUCCESS, data = chatList))
                            }
                        }

                    }

                    // The cursor and pageIndex stay the same on error, so calling again asks for
                    // the same page.
                    override fun onError(code: Int, desc: String) {
                        messagesLiveData.postValue(UiModel(UiStatus.FAILED))
                        LogKit.b("拉取消息错误：$code***$desc")
                    }

                })
    }

    /**
     * 发送商品
     */
    fun sendGoodsMessage(goods: ChatMsg.GoodsMsg) {
        "发送产品：${Gson().toJson(goods)}}"
        // The goods are wrapped in a JSON object with customType "good" and sent as the bytes of a
        // custom message.
        val json = """
                {"customType": "good","data": ${Gson().toJson(goods)}}
            """.trimIndent()
        val message = V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray())
        sendMessage2(
            message,
            MessageRepository.offlinePushInfo(groupId, vendorName, "[产品]")
        )
    }

    /**
     * 发送图片
     * @param imagePath 图片本地路径
     */
    fun sendImageMessage(imagePath: String, result: (success: Boolean) -> Unit) {
        // The image is built from a local file path, and the caller learns through result whether
        // the send worked.
        val message = V2TIMManager.getMessageManager().createImageMessage(imagePath)
        sendMessage2(
            message,
            MessageRepository.offlinePushInfo(groupId, vendorName, "[图片]")
        ) { result.invoke(it) }
    }

    /**
     * 通用发送消息
     */
    fun sendMessage2(
        message: V2TIMMessage?,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        function: ((Boolean) -> Unit)? = null
    ) {
        // The message goes to the group with no single receiver and with priority value 2. Because
        // onlineUserOnly is false, the offline push info applies.
        V2TIMManager.getMessageManager()
            .sendMessage(message, null, groupId, 2, false, offlinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {
                    }

                    // Progress is ignored. Callers that pass no function, such as text and goods
                    // sends, get no result.
                    override fun onSuccess(it: V2TIMMessage?) {
                        function?.invoke(true)
                        "成功：$it"
                    }

                    override fun onError(code: Int, desc: String) {
                        // Only a false flag reaches the caller, and the code and description are
                        // not passed on.
                        function?.invoke(false)
                        "失败：$code***$desc"
                    }

                })
    }

    /**
     * 发送文字
     */
    fun sendTextMessage(text: String) {
        "发送文字：${text}"
        // The message text itself is used as the offline push description.
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        sendMessage2(
            message,
            MessageRepository.offlinePushInfo(groupId, vendorName, text)
        )
    }

    fun fetchLastSyncTime() {
        launchInScope {
            MessageRepository.markGroupRead(groupId)
            // No delay on the first call, since lastSyncTime starts at 0. Later calls wait for the
            // value the server returned last time.
            delay(lastSyncTime)
            // A null response leaves lastSyncTime as it was.
            fetchData(
                ApiClient.ApiService.withToken(true).scanGroup(mapOf("buyerId" to buyerId)),
                false
            ).data?.let { lastSyncTime = it }
        }
    }

    fun fetchQuickReplies() {
        launchInScope {
            val result = fetchData(ApiClient.ApiService.service().getAutoReplies())
            // The list is replaced only on success. On failure the old replies stay and no result
            // is posted.
            if (result.isSuccess()) {
                quickReplies.clear()
                quickReplies.addAll(result.data.orEmpty())
                // Observers get only the status, and read the data from quickReplies.
                quickRepliesResult.postValue(result.withData(Any()))
            }
        }
    }

    /**
     * Returns the data of the welcome-message request, which loadHistoryMessages inserts as a
     * vendor text message.
     */
    private suspend fun fetchVendorId() = withContext(Dispatchers.IO) {
        val result = fetchData(ApiClient.ApiService.service().getWelcomeMessage())
        result.data
    }

    fun createGroupWithBuyer() {
        launchInScope {
            // 请求买家信息
            val result =
                fetchData(ApiClient.ApiService.service().getBuyerInfo(mapOf("id" to buyerId)))
            if (result.isSuccess()) {
                // A success with no buyer data still counts as failure for observers.
                val buyerInfo = result.data ?: run {
                    groupCreateResult.postValue(UiModel(UiStatus.FAILED))
                    return@launchInScope
                }
                // The buyer's avatar and name are stored before the group is created, so that
                // loadHistoryMessages can label the buyer's messages.
                buyerAvatar = buyerInfo.avatar
                buyerNameLiveData.postValue(buyerInfo.nickname)

                // 建群
                val result = fetchData(
                    ApiClient.ApiService.service().createCustomGroup(
                        mapOf(
                            "buyerId" to buyerId,
                            "groupName" to vendorId,
                            "groupServiceType" to "Private",
                            "vendorName" to vendorName,
                            "vendorAvatar" to vendorAvatar,
                            "buyerName" to buyerInfo.nickname,
                            "buyerAvatar" to buyerInfo.avatar,
                            "vendorId" to vendorId
                        )
                    )
                )

                // The status of the group-creation request reaches observers, with a placeholder
                // in place of its data.
                groupCreateResult.postValue(result.withData(Any()))
            } else {
                groupCreateResult.postValue(UiModel(UiStatus.FAILED))
            }
        }
    }

    /**
     * Which input panel is open under the chat.
     */
    enum class PanelStatus {
        NONE, KEYBOARD, EMOTION, FUNCTION
    }
}
