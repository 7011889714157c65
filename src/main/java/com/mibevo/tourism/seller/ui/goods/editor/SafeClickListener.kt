/*
 * Wraps a click action in a time-based filter.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View

/**
 * 忽略 ms 毫秒内的重复点击：只有距上次被接受的点击超过 ms 时才执行 action。
 */
class SafeClickListener(
    private val ms: Long,
    private val clickedView: View,
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With ms = 500, clicks at 1000 and 1300 run action once, and a click at 1600 runs it
        // again, because only accepted clicks move lastClickTime.
        if (currentTime - lastClickTime > ms) {
            lastClickTime = currentTime
            action()
        }
    }
}
