/*
 * Handles taps on the customer-info button by opening the customer detail screen for the
 * conversation's buyer and logging a click event. Taps that come within the given interval of the
 * last accepted tap are ignored.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

/**
 * "顾客信息"按钮点击回调监听器封装类。
 *
 * @property interval 限制时间间隔。
 * @property anchorView 当前绑定的[View]对象。
 * @property fragment [ConversationFragment]对象。
 */
class CustomerInfoClickListener(
    private val interval: Long,
    private val anchorView: View,
    private val fragment: ConversationFragment
) : View.OnClickListener {

    /* 事件上次触发的时间点 */
    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first tap sees the full epoch time as elapsed and
        // passes for any ordinary interval.
        val elapsedTime = currentClickTime - lastClickTime

        /* 如果距离上次事件触发时间超过限制时间间隔，则监听器回调函数只允许执行一次，否则直接屏蔽事件。 */
        if (elapsedTime > interval) {
            lastClickTime = currentClickTime
            CustomerDetailFragment.navigate(
                fragment.navController(),
                fragment.viewModel.buyerId
            )
            TrackUtils.trackClick(anchorView, "顾客信息", "顶部")
        }
        // This sits outside the check, so analytics records dropped taps as well as accepted ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
