/*
 * Throttles clicks to at most one accepted click per interval. An accepted click dismisses the
 * given dialog and then calls the action with 1. Every click, accepted or ignored, is still
 * reported to the analytics tracker.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val view: View,
    private val dialog: DialogFragment,
    private val onAction: (Int) -> Unit
) : View.OnClickListener {

    /**
     * Time of the last accepted click. Starting at 0 lets the first click through, and only
     * accepted clicks reset it. With 500 ms, clicks at t and t+300 give one action, and a click at
     * t+600 gives a second.
     */
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // 两次点击间隔超过 intervalMillis 才响应
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            // The dialog is dismissed before the action runs.
            dialog.dismiss()
            onAction.invoke(1)
        }
        // Runs for ignored clicks too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
