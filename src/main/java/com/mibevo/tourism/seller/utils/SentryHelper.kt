/*
 * Wraps Sentry for the app. initSentry sets the options, and setUserInfo and clearUserInfo attach
 * or drop the signed-in user. captureCustomError files a warning-level event tagged with a
 * generated bug id. A caller can pass that event's id to sendUserFeedback to attach the user's
 * text.
 */
package com.mibevo.tourism.seller.utils

import android.content.Context
import core.AppContextHolder
import app.build.BuildFlavor
import com.solbebex.baselib.Environment
import io.sentry.SentryLevel
import io.sentry.UserFeedback
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.IScope as g
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.Sentry
import app.prefs.UserSession

/**
 * Sentry 错误监控辅助类
 */
object SentryHelper {

    /**
     * 初始化 Sentry 配置
     */
    fun initSentry(context: Context) {

        SentryAndroid.init(context) { options ->
            configureSentry(options)
        }
    }

    /**
     * 配置 Sentry 选项
     */
    private fun configureSentry(options: SentryAndroidOptions) {
        // 配置Sentry项目
        options.dsn = "https://YOUR_SENTRY_KEY@sentry.example/3"
        // Debug logging is on in every build environment except release.
        options.isDebug = BuildFlavor.environment != Environment.RELEASE
        options.isAttachScreenshot = true // 启用截图捕获
        options.isAttachViewHierarchy = true // 启用查看层次结构
        options.release = "1.14.1" // 设置release版本
        options.dist = "295613" // 设置dist字段

        //设置环境配置
        options.environment = if (AppContextHolder.environmentName.contains("joint")) {
            "联调"
        } else if (AppContextHolder.environmentName.contains("test1")) {
            "test1"
        } else if (AppContextHolder.environmentName.contains("test2")) {
            "test2"
        } else if (AppContextHolder.environmentName.contains("test3")) {
            "test3"
        } else {
            "线上"
        }
    }

    /**
     * 设置用户信息（用户登录后调用）
     */
    fun setUserInfo() {
        // The vendor tag goes on the global scope and stays there after clearUserInfo, which
        // removes only the user.
        Sentry.setTag("ql_vendorID", UserSession.vendorId)

        // 创建 Sentry 用户对象，只设置需要的用户信息
        val sentryUser = User().also { user ->
            // 设置用户ID
            user.setId(UserSession.userId)

            // 设置用户名/昵称
            user.setUsername(UserSession.nickName)

            // 设置其他自定义字段
            user.setData(mapOf(
                "imID" to UserSession.imUserId,
                "account" to UserSession.account,
                "vendorName" to UserSession.vendorName,
            ))
        }
        
        Sentry.setUser(sentryUser)
    }

    /**
     * 清除用户信息（用户登出后调用）
     */
    fun clearUserInfo() {
        Sentry.configureScope { scope ->
            scope.setUser(null)
        }
    }

    /**
     * 捕获自定义错误
     */
    fun captureCustomError(function: ((String, SentryId) -> Unit)?) {

        // The value counts seconds, not days, since that fixed moment.
        val daysSinceEarliest: Long = (System.currentTimeMillis() / 1000) - 1672531200 // 2023-01-01 的时间戳

        // 每3位用"-"分隔作为bug编号
        val hexHash = daysSinceEarliest.toString().chunked(3).joinToString("-")

        // The scope callback applies the level and tags to this one event only, and the returned
        // id identifies the event for later feedback.
        val eventId = Sentry.captureException(Throwable("自定义Error")) { scope ->
            // 使用统一的处理方法
            applySentryScope(hexHash, scope)
        }

        // The callback, when given, receives the bug id and the event id after capture.
        function?.invoke(hexHash, eventId)
    }

    /**
     * 发送用户反馈
     */
    fun sendUserFeedback(eventId: SentryId, feedback: String) {
        val userFeedback = UserFeedback(eventId)
        userFeedback.setComments(feedback)
        Sentry.captureUserFeedback(userFeedback)
    }

    /**
     * 统一的 Sentry Scope 应用方法
     */
    private fun applySentryScope(hexHash: String, scope: g) {
        scope.setLevel(SentryLevel.WARNING)
        scope.setTag("bug_id", hexHash)
        scope.setTag("is_tester_report", "true")
    }
}
