/*
 * Helpers for sizing a template image to the screen, checking password strength and opening an app
 * store page for a package. The three functions share no state and read only their arguments plus
 * ScreenUtils, PasswordPatterns or MarketChannels. JvmName lets Java call them as static methods
 * of AppUtils.
 */
@file:JvmName("AppUtils")

package com.mibevo.tourism.seller.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity
import kotlin.math.max
import kotlin.math.min
import app.navigation.MarketChannels
import app.navigation.PasswordPatterns
import utils.ScreenUtils

/**
 * Returns width and height in whole pixels. The width is size.width clamped to between 32% and 94%
 * of the screen width left after marginPx, and the height keeps the source aspect ratio. For
 * example, with a screen of 1080 and a margin of 80, 1000 remains; a 200x400 size becomes width
 * 320 and height 640, or height 180 when imgRatio caps it at 9/16 of the width.
 */
fun calcScaledSize(
    size: LeaveMsgTemplateEntity.LeaveMsgEntity.SizeEntity,
    marginPx: Float,
    imgRatio: Boolean
): IntArray {
    val remainWidth = (ScreenUtils.screenWidth() - marginPx).toDouble()
    val dealtWidth = max(size.width, (remainWidth * 0.32).toFloat())
    val newWidth =
        min(dealtWidth, (remainWidth * 0.94).toFloat())
    val realWidth = newWidth
    // Scaling by newWidth instead of size.width keeps the aspect ratio after the width is clamped.
    var realHeight = newWidth * size.height / size.width
    if (imgRatio) {
        // 高度不超过宽度的9/16
        realHeight = min(realHeight, (newWidth * 0.5625).toFloat())
    }
    return intArrayOf(realWidth.toInt(), realHeight.toInt())
}

/**
 * Accepts 8 to 20 characters with no space and nothing matching PasswordPatterns.invalid. It then
 * needs at least two of the lower, upper and digit patterns, and null returns false. A value
 * matching only the lower pattern counts one type and is rejected.
 */
fun isValidPassword(password: String?): Boolean {
    if (password == null) return false
    if (password.length !in 8..20) return false
    if (password.contains(" ")) return false
    if (password.contains(PasswordPatterns.invalid)) return false
    var typesCount = 0
    if (password.contains(PasswordPatterns.lower)) typesCount++
    if (password.contains(PasswordPatterns.upper)) typesCount++
    if (password.contains(PasswordPatterns.digit)) typesCount++
    return typesCount >= 2
}

/**
 * Shows a chooser of installed stores opened at packageName's details page and reports whether it
 * started. A null activity, no matching store or any exception gives false.
 */
fun openAppMarket(activity: Activity?, packageName: String): Boolean {
    if (activity == null) return false
    return try {
        val details = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, details)
        val extraIntents = mutableListOf<Intent>()
        // Only activities that can handle the market URI are candidates, so a store is offered
        // only if it is installed and answers that URI.
        val candidates = activity.packageManager.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // 依次尝试各厂商的应用市场，找到已安装的即停止
        when {
            MarketChannels.isHuaweiDevice() &&
                    candidates.any { it.activityInfo.packageName == "com.huawei.appmarket" } -> {
                extraIntents.add(
                        Intent(Intent.ACTION_VIEW, details).apply {
                            setPackage("com.huawei.appmarket")
                        }
                )
            }
            MarketChannels.isXiaomiDevice() &&
                    candidates.any { it.activityInfo.packageName == "com.xiaomi.market" } -> {
                extraIntents.add(
                        Intent(Intent.ACTION_VIEW, details).apply {
                            setPackage("com.xiaomi.market")
                        }
                )
            }
            MarketChannels.isHeytapDevice() &&
                    candidates.any { it.activityInfo.packageName == "com.heytap.market" } -> {
                extraIntents.add(
                        Intent(Intent.ACTION_VIEW, details).apply {
                            setPackage("com.heytap.market")
                        }
                )
            }
            MarketChannels.isVivoDevice() &&
                    candidates.any { it.activityInfo.packageName == "com.bbk.appstore" } -> {
                extraIntents.add(
                        Intent(Intent.ACTION_VIEW, details).apply {
                            setPackage("com.bbk.appstore")
                        }
                )
            }
            MarketChannels.isHuaweiFallback() &&
                    candidates.any { it.activityInfo.packageName == "com.huawei.appmarket" } -> {
                extraIntents.add(
                        Intent(Intent.ACTION_VIEW, details).apply {
                            setPackage("com.huawei.appmarket")
                        }
                )
            }
            // Reached only when no vendor branch matched, since only the first true branch runs.
            // For the app's own package, every installed store in this list is offered; any other
            // package gets no intent and the call returns false.
            packageName == activity.packageName -> {
                val packageNameList = listOf(
                    "com.android.vending",
                    "com.xiaomi.market",
                    "com.meizu.mstore",
                    "com.heytap.market",
                    "com.huawei.appmarket",
                    "com.bbk.appstore",
                    "com.qihoo.appstore",
                    "com.tencent.android.qqdownloader"
                )
                candidates.forEach {
                    val actPackageName = it.activityInfo.packageName
                    if (packageNameList.contains(actPackageName)) {
                        val mIntent = Intent(Intent.ACTION_VIEW, details)
                        mIntent.setPackage(actPackageName)
                        extraIntents.add(mIntent)
                    }
                }
            }
        }

        if (extraIntents.isNotEmpty()) {
            // The first intent becomes the chooser's target and the rest are passed as initial
            // intents, so every store appears as a choice.
            val chooser = Intent.createChooser(extraIntents.removeAt(0), "请选择您常用的应用市场")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
            activity.startActivity(chooser)
            true
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
