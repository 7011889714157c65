/*
 * On a throttled click, opens the image variant of the attach panel and records an analytics event
 * with the image button's label.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

internal class ImageAttachClickListener(
    private val interval: Long,
    private val imageAttach: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {
    // 上次点击时间
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // 距上次点击超过 interval 毫秒才执行点击事件
        val currentClickTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes; later clicks need a gap above
        // interval milliseconds.
        if (currentClickTime - lastClickTime > interval) {
            lastClickTime = currentClickTime
            fragment.showAttachPanel(image = true)
            // Only accepted clicks are tracked here.
            TrackUtils.trackClick(imageAttach, fragment.binding.btnImage.text, eventName = "发送附件弹窗")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
