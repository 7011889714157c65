/*
 * Binds an order action sheet. Online contact opens a conversation with buyerId, call dials
 * receiverMobile through the fragment's context, and cancel only closes. Each handler dismisses
 * the dialog after its action and reports the click to the Sensors Data tracker. Goods with
 * orderGoodsType "2" hide the divider and call button.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.databinding.ItemSummaryBase as OperateDialogBinding
import dialog.BaseBindingDialog
import ext.callPhone
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.ui.message.ConversationFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OperateDialogBinder(
    private val operate: OrderItemEntity.OperateEntity,
    private val controller: NavController?,
    private val fragment: Fragment
) : BaseBindingDialog<OperateDialogBinding>() {

    override fun bindDialog(view: View, binding: OperateDialogBinding, dialog: DialogFragment) {
        binding.tvOnlineContact.setOnClickListener { v ->
            openConversation(v, controller, operate, dialog)
        }
        // viewLine and tvMakeACall first get the same rule, then the block below overrides
        // tvMakeACall alone. For example, goods without "2" and an empty mobile show the line but
        // hide the button.
        binding.viewLine.visibility =
            if (operate.goodsList.any { it.orderGoodsType == "2" }) View.GONE else View.VISIBLE
        binding.tvMakeACall.visibility =
            if (operate.goodsList.any { it.orderGoodsType == "2" }) View.GONE else View.VISIBLE
        // The call button is finally shown only when receiverMobile is non-empty and no goods item has orderGoodsType "2".
        if (operate.receiverMobile.isEmpty() || operate.goodsList.any { it.orderGoodsType == "2" }) {
            binding.tvMakeACall.visibility = View.GONE
        } else {
            binding.tvMakeACall.visibility = View.VISIBLE
        }
        // The label is set even when the button is hidden, so an empty mobile gives "拨打电话()".
        binding.tvMakeACall.text = "拨打电话(${operate.receiverMobile})"
        binding.tvMakeACall.setOnClickListener { v ->
            callReceiver(v, fragment, operate, dialog)
        }
        binding.tvCancel.setOnClickListener { v ->
            dismissOnClick(v, dialog)
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun openConversation(
            v: View,
            controller: NavController?,
            operate: OrderItemEntity.OperateEntity,
            dialog: DialogFragment
        ) {
            // controller may be null and is passed on as is, and the dialog is dismissed after
            // navigation is requested.
            ConversationFragment.start(controller, operate.buyerId)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun callReceiver(
            v: View,
            fragment: Fragment,
            operate: OrderItemEntity.OperateEntity,
            dialog: DialogFragment
        ) {
            // A detached fragment has a null context, so no call is placed, but the dialog still
            // closes and the click is tracked.
            fragment.context?.callPhone(operate.receiverMobile)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun dismissOnClick(v: View, dialog: DialogFragment) {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
