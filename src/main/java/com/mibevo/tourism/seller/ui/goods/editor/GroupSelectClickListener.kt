/*
 * Debounced click handler that opens the goods group selection page with the group ids currently
 * held by the editor's view model.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupSelectFragment

/**
 * 商品分组选择点击监听
 */
class GroupSelectClickListener(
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
        // Clicks within interval ms of the last accepted one are dropped; a null groupIds value is
        // sent as an empty array.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            // 导航去商品分组选择页
            GoodsGroupSelectFragment.navigate(
                navController = fragment.navController,
                selectedIdList = fragment.viewModel.groupIds.value?.toTypedArray() ?: emptyArray()
            )
        }
    }

}
