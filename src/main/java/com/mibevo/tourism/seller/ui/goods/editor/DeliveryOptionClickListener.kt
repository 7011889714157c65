/*
 * Handles the delivery dialog's confirm button: after a debounce check it turns the two checkboxes
 * into delivery codes, then stores them on the editor view model and dismisses the dialog, or
 * toasts and keeps the dialog open if none is checked.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.CheckBoxBindingBase as DialogDeliveryMethodBinding
import util.showToast

/**
 * 配送方式选择弹窗中的确定按钮点击监听器
 */
class DeliveryOptionClickListener(
    private val interval: Long,
    private val view: View,
    private val binding: DialogDeliveryMethodBinding,
    private val fragment: EditGoodsFragment,
    private val dialog: DialogFragment,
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
        // Ignores clicks within interval ms of the last accepted one; lastClickTime starts at 0,
        // so the first click passes.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime

            // 从配送方式选择弹框中生成对应的配送方式 code 列表
            val deliveryMethods = mutableListOf<String>().also { codes ->
                if (binding.cbSelfShipping.isChecked) {
                    codes.add("1")
                }
                // Both boxes checked gives ["1", "2"]; only pickup gives ["2"].
                if (binding.cbSelfPickup.isChecked) {
                    codes.add("2")
                }
            }

            // 如果没有选中配送方式，则提示用户
            if (deliveryMethods.isEmpty()) {
                showToast("请至少选择一种配送方式")
            } else {
                // 设置配送方式
                fragment.viewModel.deliveryTypes = deliveryMethods
                // 关闭弹窗
                this.dialog.dismiss()
            }
        }
    }
}
