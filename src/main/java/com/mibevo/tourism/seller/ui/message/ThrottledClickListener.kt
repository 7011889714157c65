/*
 * Forwards clicks to the fragment's sendDeleteKey at most once per interval milliseconds, and
 * reports every click to the analytics helper.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ThrottledClickListener(
    private val interval: Long,
    private val deleteKey: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {
    // 上次点击时间
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // With interval 300, clicks at 1000 and 1200 send once, and a click at 1301 sends again.
        if (currentClickTime - lastClickTime > interval) {
            lastClickTime = currentClickTime
            fragment.sendDeleteKey()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
