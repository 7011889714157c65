/*
 * Fills the discount data dialog with the entity's per-customer spend, paid order count and paid
 * amount, and dismisses it from the close icon.
 */
package com.mibevo.tourism.seller.ui.promotion.discount

import android.view.View
import androidx.fragment.app.DialogFragment
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity
import databinding.DialogDiscountDataBinding
import dialog.BaseBindingDialog

/**
 * @desc 活动详情
 */
class DiscountDetailDialog(private val entity: DiscountListEntity) : BaseBindingDialog<DialogDiscountDataBinding>() {
    /**
     * The three values are shown exactly as the entity holds them, with no formatting, and the
     * entity is fixed when the dialog is built.
     */
    override fun bind(dialogView: View, dialogBinding: DialogDiscountDataBinding, dialog: DialogFragment) {
        dialogBinding.run {
            tvCustomerSpend.text = entity.perCustomerTrans
            tvOrderFinishVolume.text = entity.paidOrderQuantity
            tvOrderFinishAmount.text = entity.paidAmount
            ivClose.setOnClickListener { dialog.dismiss() }
        }
    }
}
