/*
 * Hosts the seller app's main navigation screen and turns each launch or new intent into a
 * navigation target. handleIntent tries sources in a fixed order: http deep links are ignored,
 * then widget extras, plain notification extras, JPush payloads, online IM notifications and
 * finally vendor IM push extras; the first one that claims the intent stops the chain. Navigation
 * always goes through navController, and every payload path first checks UserSession and opens the
 * login screen when signed out. Bus events and view-model results drive the IM connection, the
 * update dialog, the privacy notice and bug reports, and Launcher starts or restarts the activity.
 */
package com.mibevo.tourism.seller.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import cn.jpush.android.api.JPushInterface
import com.heytap.msp.push.HeytapPushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import com.mibevo.loggertools.logger.LogKit
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseFragmentActivity
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.ui.aftersale.AfterSaleDetailFragment
import com.mibevo.tourism.seller.ui.common.WebReqFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.message.ConversationFragment
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import com.mibevo.tourism.seller.utils.NotificationHelper
import com.mibevo.tourism.seller.utils.SentryHelper
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import com.mibevo.tourism.seller.utils.hasPermission
import com.mibevo.tourism.seller.utils.showPrivacyPolicyDialog
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.prefs.AppPrefs
import app.prefs.UserSession
import push.PushRegistrar
import message.MessageRepository
import im.TimeHelper
import io.sentry.protocol.SentryId
import org.json.JSONException
import org.json.JSONObject
import core.AppContextHolder
import update.AppUpdateChecker
import util.KeyboardHeightObserver
import app.navigation.MarketChannels
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import dialog.ConfirmDialog
import dialog.CustomDialogConfig

class MainActivity : BaseFragmentActivity<MainViewModel>() {

    companion object {
        /**
         * JvmField exposes launcher as a static field, so Java callers can reach it without going
         * through Companion.
         */
        @JvmField
        val launcher = Launcher()

        /** [Launcher.startFresh] from the companion. */
        fun start(context: Context?) = launcher.startFresh(context)
    }

    override val viewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun observeBusEvents() {
        // Recomputes the IM connection whenever permissions change: connect only when the
        // permission check passes and a user is signed in, otherwise disconnect.
        LiveEventBus.get<String>("BUS_UPDATE_USER_PERMISSION").observe(this) {
            if (hasPermission("0311")) {
                if (UserSession.isLoggedIn()) {
                    MessageRepository.connectIm(UserSession.getImUserId())
                }
            } else {
                MessageRepository.disconnectIm()
            }
        }

        LiveEventBus.get<String>("BUS_PUT_RESOURCE_LIMIT").observe(this) {
            buildConfirmDialog(confirmText = "我知道了", title = "提示", content = it) { _, dialog ->
                dialog.dismiss()
            }.show(supportFragmentManager)
        }

        LiveEventBus.get<Boolean>("BUS_REPORT_BUG").observe(this) {
            if (it) {
                // The captured bug id and Sentry id are handed to showBugReportDialog so the
                // user's feedback can be attached to the same event.
                SentryHelper.captureCustomError { bugId, sentryId ->
                    showBugReportDialog(bugId, sentryId)
                }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.updateResult.observe(this) { b ->
            if (b.isSuccess && b.consume()) {
                b.data?.takeIf {
                    it.needUpdate
                }?.takeIf { version ->
                    val hasAllowed = AppPrefs.shouldNotifyUpdate()
                    hasAllowed || version.needForceUpdate
                }?.let {
                    AppUpdateChecker(this).showUpdateDialog(it)
                }
            }
        }

        MessageRepository.unreadLiveData.observe(this) {
            viewModel.setUnreadCount(it)
        }

        viewModel.noticeResult.observe(this) { b ->
            if (b.isSuccess && !b.data.isNullOrEmpty() && UserSession.isLoggedIn()) {
                showPrivacyPolicyDialog(b.data) {
                    viewModel.reportAppCheck()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        navController.addOnDestinationChangedListener { _, d, _ ->
            binding.root.post {
                ToastUtils.shake(binding.root)
            }

            // TimeHelper runs only while a conversation screen or the conversation list is shown
            // and is paused on every other destination.
            if (d.id == R.id.ConversationFragment || d.id == R.id.conversation_list_fragment) {
                TimeHelper.resume()
            } else {
                TimeHelper.pause()
            }
        }

        // Keyboard height changes are forwarded as view-model events so fragments can react
        // through the shared view model.
        KeyboardHeightObserver().observe(binding.root) {
            viewModel.events.postValue(it)
        }

        if (UserSession.isLoggedIn()) {
            MessageRepository.connectIm(UserSession.getImUserId())
            viewModel.loadNotice()
        } else {
            // A missing login still clears session state before the login screen opens, so no
            // stale data survives.
            UserSession.logout()
            LoginContainerActivity.start(this)
        }

        handleIntent(intent)
        // The idle handler returns false, so the update check runs once, on the first idle pass
        // after initView.
        Looper.myQueue().addIdleHandler { onIdleRefresh() }
    }

    /**
     * Picks the vendor by the first matching branch, so a device matching several checks uses only
     * the earliest one. Every branch yields a JSON string; the OPPO branch builds one itself, so
     * conversationId "abc" becomes {"conversationId":"abc"} and parses back to "abc". It returns
     * false only when the JSON fails to parse and otherwise returns true, even with no
     * conversation id.
     */
    fun handleMiPushIntent(intent: Intent?): Boolean {
        var ext: String? = null

        if (MiPushClient.shouldUseMIUIPush(this)) {
            ext = (intent?.extras?.getSerializable("key_message") as? MiPushMessage)?.extra?.get("ext")
            LogKit.b("小米离线IM推送处理：$ext")
        } else if (MarketChannels.isHuawei()) {
            ext = intent?.extras?.getString("ext")
            LogKit.b("华为离线IM推送处理：***${intent?.toString()}***${intent?.extras?.toString()}***$ext***${intent?.dataString}")
        } else if (MzSystemUtils.isBrandMeizu(this)) {
            ext = intent?.extras?.getString("ext")
            LogKit.b("魅族离线IM推送处理：$ext")
        } else if (HeytapPushManager.isSupportPush(this)) {
            val conversationId = intent?.extras?.getString("conversationId")
            ext = conversationId?.let { "{\"conversationId\":\"$it\"}" }
            LogKit.b("oppo离线IM推送处理：$ext")
        } else if (PushClient.getInstance(this).isSupport) {
            ext = intent?.getStringExtra("ext")
            LogKit.b("vivo离线IM推送处理：$ext")
        }

        val conversationId = try {
            ext?.let { JSONObject(it).optString("conversationId") }
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }
        "打开聊天详情 conversationId: $conversationId***"

        if (!conversationId.isNullOrEmpty()) {
            if (!UserSession.isLoggedIn()) {
                LoginContainerActivity.start(this)
                return true
            }
            val conversation = MessageRepository.getConversation(conversationId)
            ConversationFragment.navigate(navController, conversation)
        }
        return true
    }

    fun handleOnlineImIntent(intent: Intent?): Boolean {
        val conversationId = intent?.getStringExtra("tag_notification_conversation_id")
        "IM在线推送：conversationId=$conversationId"
        if (!conversationId.isNullOrEmpty()) {
            if (!UserSession.isLoggedIn()) {
                LoginContainerActivity.start(this)
                return true
            }

            // An open conversation is popped first, so the new one replaces it instead of stacking
            // two chats.
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == R.id.ConversationFragment) {
                navController.popBackStack()
            }

            val conversation = MessageRepository.getConversation(conversationId)
            ConversationFragment.navigate(navController, conversation)
            return true
        }
        return false
    }

    /**
     * Reads the JPush payload from the extras, or from the intent data string when the extras are
     * blank. n_extras goes through the same dispatcher as plain notifications, and the open is
     * reported with msg_id and rom_type. It returns false for a missing or unparsable payload,
     * which lets handleIntent try the online IM path.
     */
    fun handleJPushIntent(intent: Intent?): Boolean {
        var jMessageExtra = intent?.extras?.getString("JMessageExtra")
        "OPPO/小米：极光推送信息：$jMessageExtra"

        if (jMessageExtra.isNullOrBlank()) {
            jMessageExtra = intent?.dataString
            "华为：极光推送信息：$jMessageExtra"
        }

        if (jMessageExtra.isNullOrEmpty()) {
            return false
        }

        return try {
            val radio = JSONObject(jMessageExtra)
            val msgId = radio.optString("msg_id")
            // toByte keeps only the low 8 bits of the number, and the same byte feeds both the
            // channel name and the open report.
            val type = radio.optInt("rom_type").toByte()
            val name = getPushChannelName(type)
            "极光离线下发通道：$name"

            val nExtras = radio.optString("n_extras")
            handleNotificationPayload(nExtras)
            JPushInterface.reportNotificationOpened(this, msgId, type)
            true
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running instance receives later notification taps here, and they go through the same
        // dispatch as the first launch.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Push registration and the notification-permission request repeat on every resume, not
        // just once.
        PushRegistrar.register(this)
        NotificationHelper.requestNotificationPermission()
    }

    fun handleIntent(intent: Intent?) {
        try {
            val data = intent?.data
            // Hierarchical http or https data URIs end the method here, so no other handler sees
            // those intents.
            if (data?.isHierarchical == true && data.scheme?.startsWith("http") == true) {
                return
            }

            val type = intent?.getStringExtra("widget_extra_key_type")
            val name = intent?.getStringExtra("widget_extra_key_name")
            val link = intent?.getStringExtra("widget_extra_key_link")
            // A missing position defaults to 0 both here and when the module is built.
            val position = intent?.getIntExtra("widget_extra_key_position", 0)
            val extras = intent?.getStringExtra("tag_notification_extras")

            if (type != null) {
                val module = ModuleEntity(
                    type = type,
                    name = name.orEmpty(),
                    link = link.orEmpty(),
                    tabSort = position ?: 0
                )
                ModuleNavigator().navigate(navController, module, this)
            } else if (extras != null) { // 普通离线推送
                handleNotificationPayload(extras)
            } else if (!handleJPushIntent(intent)) { // 极光离线推送
                if (!handleOnlineImIntent(intent)) { // 极光在线推送
                    handleMiPushIntent(intent) // IM 离线推送
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or navigation is caught and printed, so a bad intent
            // leaves the current screen in place instead of crashing.
            e.printStackTrace()
        }
    }

    /**
     * Routes a notification by its code field to refund, announcement, order or goods-edit
     * screens, each needing its own non-empty id field. An unknown code or an empty id does
     * nothing, and a signed-out user is sent to login before any parsing.
     */
    fun handleNotificationPayload(extras: String?) {
        LogKit.b("普通离线推送：$extras")
        if (!UserSession.isLoggedIn()) {
            LoginContainerActivity.start(this)
            return
        }

        if (!extras.isNullOrEmpty() && UserSession.isLoggedIn()) {
            try {
                val payload = JSONObject(extras)
                val code = payload.optString("code")
                when (code) {
                    "refundDetail" -> {
                        payload.optString("refund_sn")?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            AfterSaleDetailFragment.navigate(navController, it)
                        }
                    }
                    "announcementDetail" -> {
                        val announceTitle = payload.optString("announcement_title")
                        payload.optString("announcement_url")?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            WebReqFragment.navigate(navController, announceTitle, it)
                        }
                    }
                    "orderDetail" -> {
                        payload.optString("order_sn")?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            OrderDetailFragment.navigate(navController, it)
                        }
                    }
                    "goodsEdit" -> {
                        payload.optString("vendor_spu_id")?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            EditGoodsFragment.navigateToGoodsEditor(navController, it)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // parse json error, go to message list
                navController.popBackStack(R.id.conversation_list_fragment, false)
            }
        }
    }

    fun showBugReportDialog(bugId: String, sentryId: SentryId) {
        // The height is converted from dp to pixels using the application context's display
        // metrics, not the activity's.
        val maxHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            325f - 287f,
            AppContextHolder.context.resources.displayMetrics
        )
        val fragment = ConfirmDialog(
            layoutId = R.layout.dialog_bug_report,
            config = BugReportDialogBinder(bugId, sentryId),
            maxHeight = maxHeight.toInt(),
            cancelable = false
        )
        fragment.show(supportFragmentManager)
    }

    /**
     * Maps JPush rom_type codes to channel names for logging; for example 2 gives "huawei", and
     * any unlisted code such as 6 keeps the default "jpush".
     */
    fun getPushChannelName(romType: Byte): String {
        var name = "jpush"
        when (romType.toInt()) {
            1 -> {
                name = "xiaomi"
            }
            2 -> {
                name = "huawei"
            }
            3 -> {
                name = "meizu"
            }
            4 -> {
                name = "oppo"
            }
            5 -> {
                name = "vivo"
            }
            8 -> {
                name = "fcm"
            }
        }
        return name
    }

    private fun onIdleRefresh(): Boolean {
        viewModel.checkUpdate()
        return false
    }

    /**
     * The internal constructor limits instances to this module; the companion holds the shared
     * one.
     */
    class Launcher internal constructor() {
        fun startWithExtras(context: Context, notificationExtras: String?) {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed because the caller may be a non-activity context, such as a push
            // receiver. The extras travel under the same key that handleIntent reads.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("tag_notification_extras", notificationExtras)
            context.startActivity(intent)
        }

        fun launch(context: Context, notificationExtras: String?) = startWithExtras(context, notificationExtras)

        /**
         * Replaces the whole main screen: every running MainActivity is finished, a fresh one is
         * started with NavigationUtils arguments, and the app's activity list is cleared
         * afterwards. A null context makes this a no-op.
         */
        fun startFresh(context: Context?) {
            if (context == null) return

            val activities = App.activities().filterIsInstance<MainActivity>()
            for (act in activities) {
                act.finish()
            }

            val flow = NavigationUtils.withArgs(Intent(context, MainActivity::class.java))
            context.startActivity(flow)
            App.clearActivities()
        }
    }

    /**
     * Binds the bug-report layout, showing the id and sending the typed text as Sentry user
     * feedback for sentryId before dismissing.
     */
    class BugReportDialogBinder(private val bugId: String, private val sentryId: SentryId) :
        CustomDialogConfig() {
        override fun bindView(v: View, d: DialogFragment) {
            val id = v.findViewById<TextView>(R.id.tv_report_id)
            id.text = "ID:$bugId"

            val inputEditText = v.findViewById<EditText>(R.id.et_content)
            val submitView = v.findViewById<View>(R.id.btn_submit_report)
            submitView.setOnClickListener {
                SentryHelper.sendUserFeedback(sentryId, inputEditText.text.toString())
                d.dismiss()
            }
        }
    }
}
