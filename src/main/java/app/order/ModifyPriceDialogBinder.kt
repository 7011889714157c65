/*
 * Binds the order price-change dialog. It fills two decimal-only inputs from an
 * OrderModifyPriceEntity, and on confirm it sends price, shipping fee and remark through
 * modifyAmount. On success it dismisses, posts the new values to modifyPriceData and raises
 * BUS_UPDATE_ORDER_ITEM with the order number. Cancel only dismisses. Both handlers report the
 * click to the Sensors Data tracker on every exit path.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import app.order.ModifyPriceDialogBinding
import dialog.BaseBindingDialog
import util.postEvent
import util.showKeyboard
import util.toDoubleOrDefault
import util.toast
import com.mibevo.tourism.seller.repository.entity.OrderModifyPriceEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import filter.InputFilters

/**
 * 订单改价窗口
 * @param modifyPrice 可修改的订单金额
 * @param viewModel 视图模型
 */
class ModifyPriceDialogBinder(
    private val modifyPrice: OrderModifyPriceEntity,
    private val viewModel: OrderOperateViewModel
) : BaseBindingDialog<ModifyPriceDialogBinding>() {

    override fun bindDialog(view: View, binding: ModifyPriceDialogBinding, dialog: DialogFragment) {
        // When distribution is true, all four shipping-fee views are hidden. submitPrice still
        // reads etShippingFee, so its prefilled prevShippingFee is sent.
        binding.tvShippingFee.visibility = if (modifyPrice.distribution) View.GONE else View.VISIBLE
        binding.etShippingFee.visibility = if (modifyPrice.distribution) View.GONE else View.VISIBLE
        binding.tvShippingFeeModifyTo.visibility = if (modifyPrice.distribution) View.GONE else View.VISIBLE
        binding.tvSuffixShippingFee.visibility = if (modifyPrice.distribution) View.GONE else View.VISIBLE
        binding.productTotalLabel.text = "产品小计：${modifyPrice.goodsPayAmount}元"
        // The inputs start from the prev values, while the labels show goodsPayAmount and
        // shippingFee.
        binding.etAmount.setText(modifyPrice.prevGoodsPayAmount)
        binding.etAmount.showKeyboard()
        binding.etAmount.filters = arrayOf(InputFilters.decimal())
        binding.tvShippingFee.text = "运费：${modifyPrice.shippingFee}元"
        binding.etShippingFee.setText(modifyPrice.prevShippingFee)
        binding.etShippingFee.showKeyboard()
        binding.etShippingFee.filters = arrayOf(InputFilters.decimal())
        binding.cancelButton.setOnClickListener { v ->
            cancelOnClick(v, dialog)
        }
        binding.confirmButton.setOnClickListener { v ->
            submitPrice(v, binding, viewModel, modifyPrice, dialog)
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun cancelOnClick(v: View, dialog: DialogFragment) {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun submitPrice(
            v: View,
            binding: ModifyPriceDialogBinding,
            viewModel: OrderOperateViewModel,
            modifyPrice: OrderModifyPriceEntity,
            dialog: DialogFragment
        ) {
            val price = binding.etAmount.text.toString()
            val shippingFee = binding.etShippingFee.text.toString()
            val remark = binding.etRemark.text.toString()
            // Only the shipping fee is checked before sending. For example, "-1" shows a toast and
            // returns without launching the request.
            if (shippingFee.toDoubleOrDefault() < 0.0) {
                toast("运费必须大于等于0")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // The request runs asynchronously, so the click is tracked before the result arrives.
            // A false result leaves the dialog open.
            viewModel.launchInScope {
                val result = viewModel.modifyAmount(modifyPrice.orderSn, price, shippingFee, remark)
                if (result) {
                    dialog.dismiss()
                    // A new entity is built instead of changing modifyPrice. It carries only
                    // orderSn, newPrice and newShippingFee.
                    val m = OrderModifyPriceEntity()
                    m.orderSn = modifyPrice.orderSn
                    m.newPrice = price
                    m.newShippingFee = shippingFee
                    viewModel.modifyPriceData.postValue(m)
                    postEvent("BUS_UPDATE_ORDER_ITEM", modifyPrice.orderSn)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
