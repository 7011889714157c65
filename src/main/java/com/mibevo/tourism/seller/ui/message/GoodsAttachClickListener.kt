/*
 * On a throttled click, navigates from the conversation to goods selection for the current buyer,
 * then records an analytics event.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import com.mibevo.tourism.seller.ui.message.goods.GoodsSelectForConversationFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import track.TrackUtils

internal class GoodsAttachClickListener(
    private val interval: Long,
    private val goodsAttach: View,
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
            // buyerId is read from the fragment's view model at click time, so the value current
            // then is passed rather than one captured at construction.
            GoodsSelectForConversationFragment.start(fragment.navController(), fragment.viewModel.buyerId)
            // Uses the same event name as the file and image buttons.
            TrackUtils.trackClick(goodsAttach, fragment.binding.btnGoods.text, eventName = "发送附件弹窗")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
