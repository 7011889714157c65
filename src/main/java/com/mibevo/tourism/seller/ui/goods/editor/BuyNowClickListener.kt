package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog

/**
 * “立即购买文字”点击监听器
 */
class BuyNowClickListener(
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
        // Clicks closer than interval ms to the last accepted one are dropped.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            // Option codes become string ids; index 1 is preselected when reservationButtonType is 2, and
            // index 0 otherwise, including when it is null.
            showSingleChoiceDialog(
                "立即购买按钮",
                fragment.viewModel.nameOptions.map { option ->
                    SingleSelectEntity(id = "${option.code}", title = option.name)
                },
                if(fragment.viewModel.reservationButtonType.value == 2) 1 else 0, BuyNowChoiceCallback(fragment)
            ).show(fragment.childFragmentManager)
        }
    }
}
