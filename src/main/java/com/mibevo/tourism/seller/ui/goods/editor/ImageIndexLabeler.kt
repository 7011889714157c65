/*
 * Acts as an (Int) -> Unit callback that rewrites the preview indicator's text as position over
 * image count.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.widget.TextView

class ImageIndexLabeler(private val fragment: EditGoodsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // 索引 = 当前位置 + 1，例如：1/3、2/3、3/3（只统计图片，不含视频）
        val helper = fragment.previewHelper
        val indicatorHolder = helper.getIndicator()
        // Nothing changes if there is no indicator or its view is not a TextView.
        val indicatorTextView = indicatorHolder?.view as? TextView
        if (indicatorTextView != null) {
            // Recounted on every call, so video items never add to the total.
            val validImageCount: Int =
                fragment.imageAdapter.getItems().count { !it.isVideo }
            // 更新 TextView 的文本内容
            indicatorTextView.setText((position + 1).toString() + "/" + validImageCount)
        }
    }
}
