/*
 * Receives JPush callbacks and acts on four of them. Registration and vendor token results
 * re-register the push alias built from the current user and vendor IDs. The listed alias errors
 * retry that registration after 30 seconds. A tapped notification is tracked and then opens
 * MainActivity with its extras. The remaining overrides have empty bodies.
 */
package com.mibevo.tourism.seller.utils.push.jpush

import account.AccountSession
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import core.AppContextHolder
import kotlin.concurrent.thread
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.article2.AliasBuilder
import push.PushRegistrar

/**
 * 极光推送（JPush）的回调接收者
 */
class JPushReceiver : JPushMessageReceiver() {

    /**
     * Holds the class's canonical name, and JvmField exposes it to Java as a plain field.
     */
    @JvmField
    val TAG: String? = JPushReceiver::class.java.canonicalName

    //设备注册成功
    override fun onRegister(context: Context?, registrationId: String?) {
        // Ignores registrationId and registers the alias from UserSession's user and vendor IDs.
        // The third argument is true only when AppContextHolder.baseUrl equals one fixed URL.
        PushRegistrar.register(context,AliasBuilder.buildAlias(UserSession.userId,UserSession.vendorId),AppContextHolder.baseUrl.contentEquals("https://prod-server.example"))
    }

    //命令回调，处理厂商通道的token
    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        // Only command 10000 with a non-null extra bundle is handled, and other commands are
        // ignored.
        if (message != null && message.cmd == 10000) {
            val extra = message.extra
            if (extra != null) {
                val regId = extra.getString("token")
                val platform = extra.getInt("platform")
                // Platforms 6 and 8 do not overwrite the stored manufacturer and token, so the
                // values from the last other platform are kept.
                if (platform != 6 && platform != 8) {
                    AppPrefs.currentPushManufacturer = platform
                    AppPrefs.currentPushRegId = regId ?: ""
                }
                val manufacturer = when (platform) {
                    1 -> "小米"
                    2 -> "华为"
                    3 -> "魅族"
                    4 -> "OPPO"
                    5 -> "VIVO"
                    6 -> "ASUS"
                    8 -> "FCM"
                    else -> "unknown"
                }
                PushRegistrar.register(context,AliasBuilder.buildAlias(UserSession.userId,UserSession.vendorId),AppContextHolder.baseUrl.contentEquals("https://prod-server.example"))
                // After re-registering, a logged-in user's account session is refreshed as well.
                if (UserSession.isLoggedIn) AccountSession.refresh()
            }
        }
    }

    /**
     * alias操作结果，遇到这些错误码时30秒后重新注册
     */
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        // A null message returns early without retrying.
        val statusCode = message?.errorCode ?: return
        when (statusCode) {
            6002, 6009, 6011, 6013, 6014, 6018, 6020, 6024, -996, -994 -> {
                // The 30-second wait runs on a new thread, so the receiver callback returns at
                // once. Codes outside this list trigger nothing.
                thread {
                    Thread.sleep(30 * 1000L)
                    PushRegistrar.register(context,AliasBuilder.buildAlias(UserSession.userId,UserSession.vendorId),AppContextHolder.baseUrl.contentEquals("https://prod-server.example"))
                }
            }
        }
    }

    // tag设置结果的回调
    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
    }

    // 手机号设置结果的回调
    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
    }

    // tag绑定状态查询结果的回调
    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
    }

    /**
     * 收到通知的回调
     * @param context
     */
    override fun onNotifyMessageArrived(context: Context, notify: NotificationMessage?) {
    }

    /**
     * 点击通知的回调
     * @param context
     */
    override fun onNotifyMessageOpened(context: Context, notify: NotificationMessage?) {
        if (context != null && notify != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(notify.notificationExtras, notify.notificationTitle, notify.notificationContent,null)
        }
        // Runs even when notify is null, passing null extras; only the tracking call above
        // requires both values.
        MainActivity.launcher.launch(context, notify?.notificationExtras)
    }

    /**
     * 通知的MultiAction回调
     *
     * @param context
     * @param intent
     */
    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
    }

    /**
     * 长连接状态的回调
     * @param context
     * @param isConnected
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {
    }

    /**
     * 清除通知的回调
     */
    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
    }

    /**
     * 收到自定义消息的回调
     * @param context
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
    }
}
