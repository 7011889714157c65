/*
 * Closes a dialog fragment on click, ignoring any click that comes within interval milliseconds of
 * the last accepted one.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DismissDialogClickListener(
    private val interval: Long,
    private val close: View,
    private val fragment: DialogFragment
) : View.OnClickListener {
    // 上次点击时间
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // 距上次点击超过 interval 毫秒才执行点击事件
        val currentClickTime = System.currentTimeMillis()
        // The check is strictly greater. With interval 500, a click at 1000 passes, one at 1400 is
        // dropped and one at 1501 passes.
        if (currentClickTime - lastClickTime > interval) {
            lastClickTime = currentClickTime
            fragment.dismiss()
        }
        // Runs for every click, dropped or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
