/*
 * On a throttled click, logs an analytics event, closes the quick-reply dialog and navigates to
 * the quick-reply list.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import androidx.fragment.app.DialogFragment
import com.mibevo.tourism.seller.ui.message.setting.QuickReplyListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

internal class QuickReplySettingClickListener(
    private val interval: Long,
    private val setting: View,
    private val fragment: ConversationFragment,
    private val dialog: DialogFragment
) : View.OnClickListener {
    // 上次点击时间
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // 距上次点击超过 interval 毫秒才执行点击事件
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > interval) {
            lastClickTime = currentClickTime
            // Tracked against the fragment's root view, not the clicked icon, under the
            // quick-reply dialog event.
            TrackUtils.trackClick(fragment.view, "快捷回复设置", eventName = "快捷回复弹窗")
            // The dismiss runs before start and uses the dialog passed in at construction.
            dialog.dismiss()
            QuickReplyListFragment.start(fragment.navController())
        }
        // Reported on every click, throttled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
