/*
 * On a throttled click, opens the file variant of the conversation's attach panel and records an
 * analytics event labelled with the file button's text.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

internal class FileAttachClickListener(
    private val interval: Long,
    private val fileAttach: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {
    // 上次点击时间
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // 距上次点击超过 interval 毫秒才执行点击事件
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > interval) {
            lastClickTime = currentClickTime
            // image = false selects the non-image panel; ImageAttachClickListener passes true.
            fragment.showAttachPanel(image = false)
            TrackUtils.trackClick(fileAttach, fragment.binding.btnFile.text, eventName = "发送附件弹窗")
        }
        // Reported for every click, including ones dropped by the throttle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
