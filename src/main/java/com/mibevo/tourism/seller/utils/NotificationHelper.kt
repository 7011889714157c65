/*
 * Manages the app's system notifications. It creates the notification channels on Android 8 and
 * later, and posts one chat notification per conversation under id 102, with the conversation id
 * as the tag. Those notifications can be cancelled one at a time, all together, or along with the
 * notifications each push SDK shows. Permission requests and settings screens go through the
 * system or push helpers. It also keeps two caller-set flags and reloads the account and vendor
 * into two LiveData holders.
 */
package com.mibevo.tourism.seller.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import core.AppContextHolder
import cn.jpush.android.api.JPushInterface
import com.heytap.msp.push.HeytapPushManager
import com.meizu.cloud.pushsdk.PushManager
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.xiaomi.mipush.sdk.MiPushClient
import app.navigation.ToastUtils
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.UserEntity
import com.mibevo.tourism.seller.repository.entity.VendorInfoEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object NotificationHelper {
    /**
     * Fetched when the object is first used, so App.application must already be set by then.
     */
    private val notificationManager =
        App.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val activeIds = linkedSetOf<String>()

    /** Whether a page of the app is showing; each page that checks status sets it as it resumes. */
    private var visible = false

    /**
     * Cancels every active notification with id 102, which covers each conversation notification
     * posted by showNotification; each one's tag is passed because a tagged notification is
     * matched only by tag and id together.
     */
    fun cancelMessageNotifications() {
        @Suppress("DEPRECATION")
        notificationManager.activeNotifications.forEach {
            if (it.id == 102) {
                notificationManager.cancel(it.tag, 102)
            }
        }
    }

    /**
     * Asks each push SDK to clear the notifications it shows, then cancels every notification this
     * app has posted.
     */
    fun clearAllNotifications() {
        val app = App.application
        HeytapPushManager.clearNotifications()
        PushManager.clearNotification(app)
        MiPushClient.clearNotification(app)
        JPushInterface.clearAllNotifications(app)
        notificationManager.cancelAll()
    }

    /**
     * Asks the system on every read, so a change in the app's settings shows at once.
     */
    val areNotificationsEnabled2: Boolean
        get() = NotificationManagerCompat.from(App.application).areNotificationsEnabled()

    /**
     * Does nothing below Android 8. The vibration pattern alternates off and on in milliseconds:
     * wait 0, vibrate 180, pause 80, vibrate 120. These channel ids must match the ids used when
     * building notifications; showNotification posts on the chat channel.
     */
    fun createNotificationChannels() {
        val vibrate = longArrayOf(0, 180, 80, 120)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道
            val channels = mutableListOf<NotificationChannel>()
            val orderChannel = NotificationChannel(
                "105264", "服务提醒通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            orderChannel.enableLights(true)
            orderChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            orderChannel.lightColor = Color.argb(0xFF, 0xDC, 0x4B, 0x33)
            orderChannel.setShowBadge(true)
            orderChannel.description = "订单、退款等相关服务提醒通知"
            orderChannel.vibrationPattern = vibrate
            channels.add(orderChannel)

            val downloadChannel = NotificationChannel(
                "ql_download", "下载通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            downloadChannel.enableLights(false)
            downloadChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            downloadChannel.lightColor = Color.argb(0xFF, 0xDC, 0x4B, 0x33)
            downloadChannel.setShowBadge(true)
            downloadChannel.description = "下载进度通知"
            channels.add(downloadChannel)

            val chatChannel = NotificationChannel(
                "105267", "消息通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            chatChannel.enableLights(true)
            chatChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            chatChannel.lightColor = Color.argb(0xFF, 0xDC, 0x4B, 0x33)
            chatChannel.setShowBadge(true)
            chatChannel.description = "新消息通知"
            chatChannel.vibrationPattern = vibrate
            channels.add(chatChannel)

            // Creating a channel whose id already exists keeps the user's choices for it, so
            // calling this again only updates the name and description.
            notificationManager.createNotificationChannels(channels)
            // Removes the channels with these two ids, if present, from the app's channel list.
            notificationManager.deleteNotificationChannel("ql_private_msg")
            notificationManager.deleteNotificationChannel("ql_im")
        }
    }

    /**
     * On Android 8 and later this opens the system page for this app's notifications; below that
     * it hands off to ToastUtils.
     */
    fun openNotificationSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            activity.startActivity(intent)
        } else {
            ToastUtils.openNotificationSettings(activity)
        }
    }

    /**
     * Only Heytap push is asked, and only where it reports support; any exception is printed and
     * dropped, so callers never see it.
     */
    fun requestNotificationPermission() {
        try {
            if (HeytapPushManager.isSupportPush(App.application))
                HeytapPushManager.requestNotificationPermission()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showNotification(title: String, content: String, bitmap: Bitmap?, conversationId: String) {
        val intent = Intent()
        intent.setClass(App.application, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("tag_notification_conversation_id", conversationId)
        // The request code comes from the conversation id, so each conversation keeps its own
        // pending intent; FLAG_UPDATE_CURRENT puts the latest extras on one that already exists.
        val pendingIntent = PendingIntent.getActivity(App.application,conversationId.hashCode(),intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Posted on the chat channel, which must already exist on Android 8 and later, so
        // createNotificationChannels has to run first.
        val notification: Notification = NotificationCompat.Builder(App.application, "105267")
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(AppContextHolder.context, R.color.gray_333333))
            .setLargeIcon(bitmap)
            .setTicker("您有一条新消息")
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(
                pendingIntent
            )
            .build()

        // The tag plus id 102 gives one notification per conversation: a new message replaces the
        // old one, and cancelConversation removes it by the same pair.
        notificationManager.notify(conversationId, 102, notification)
    }

    fun cancelConversation(conversationId: String) {
        notificationManager.cancel(conversationId, 102)
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /** Whether the app's notifications are on; turned on again when a vendor is chosen. */
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** 当前账号信息，refreshBadge 后更新 */
    val userInfoData = MutableLiveData<UserEntity>()

    /** 当前商户信息，refreshBadge 后更新 */
    val vendorInfoData = MutableLiveData<VendorInfoEntity>()

    /**
     * Reloads the account and vendor shown on the main pages; each is posted only when its request
     * succeeds, so a failure keeps the values shown.
     */
    fun refreshBadge() {
        MainScope().launch {
            val user = BaseViewModel.requestData(ApiClient.service(false).getBaseUserInfo())
            if (user.isSuccess) user.data?.let { userInfoData.postValue(it) }
            // Starts only after the user request returns, whatever its result, so the two requests
            // never overlap.
            val vendor = BaseViewModel.requestData(ApiClient.service(false).getVendorInfo())
            if (vendor.isSuccess) vendor.data?.let { vendorInfoData.postValue(it) }
        }
    }
}
