package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import com.mibevo.tourism.seller.ui.goods.setting.CustomNameSettingFragment

/**
 * 自定义名称设置点击监听器
 */
class CustomNameClickListener(
    private val interval: Long,
    private val view: View,
    private val fragment: EditGoodsFragment,
) : View.OnClickListener {
    /**
     * 上次点击时间
     */
    private var lastClickTime = 0L

    /**
     * 点击事件方法
     * @param v View
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A first click always passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            // Only reservationButtonType 2 passes the current custom name, so the settings page opens
            // prefilled; other types open it without one.
            if (fragment.viewModel.reservationButtonType.value == 2) {
                CustomNameSettingFragment.navigateTo(
                    controller = fragment.navController,
                    goodsType = "1",
                    currentName = fragment.viewModel.customName.value
                )
            } else {
                CustomNameSettingFragment.navigateTo(
                    controller = fragment.navController,
                    goodsType = "1"
                )
            }
        }
    }
}
