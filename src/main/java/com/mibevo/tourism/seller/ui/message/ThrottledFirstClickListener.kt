/*
 * Calls the fragment's first-message handler when its view is tapped, ignoring taps that come
 * within the given interval of the last accepted one.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 带点击间隔限制的点击监听器封装类。
 *
 * @property interval 限制时间间隔。
 * @property anchorView 当前绑定的[View]对象。
 * @property fragment [ConversationFragment]对象。
 */
class ThrottledFirstClickListener(
    private val interval: Long,
    private val anchorView: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {

    /* 事件上次触发的时间点 */
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // The first tap passes because lastClickTime starts at 0. A tap exactly interval ms after
        // the last accepted one is still dropped, because the test is strictly greater.
        val elapsedTime = currentClickTime - lastClickTime

        /* 如果距离上次事件触发时间超过限制时间间隔，则监听器回调函数只允许执行一次，否则直接屏蔽事件。 */
        if (elapsedTime > interval) {
            lastClickTime = currentClickTime
            fragment.onFirstMessageSent()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
