/*
 * Opens the quick-reply panel and logs a click event when its button is tapped, dropping taps that
 * arrive within the given interval of the last accepted tap.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

/**
 * "快捷回复"按钮点击回调监听器封装类。
 *
 * @property interval 限制时间间隔。
 * @property anchorView 当前绑定的[View]对象。
 * @property fragment [ConversationFragment]对象。
 */
class QuickReplyClickListener(
    private val interval: Long,
    private val anchorView: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {

    /* 事件上次触发的时间点 */
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // With an interval of 500, taps at t and t+300 give an elapsed time of 300, which is not
        // above 500, so the second tap is dropped. lastClickTime advances only on accepted taps.
        val elapsedTime = currentClickTime - lastClickTime

        /* 如果距离上次事件触发时间超过限制时间间隔，则监听器回调函数只允许执行一次，否则直接屏蔽事件。 */
        if (elapsedTime > interval) {
            lastClickTime = currentClickTime
            fragment.showQuickReply()
            TrackUtils.trackClick(anchorView, "快捷回复", "底部")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
