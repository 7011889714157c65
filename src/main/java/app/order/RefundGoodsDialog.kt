/*
 * Shows a dialog that lists an order's goods lines. Tapping a line whose canRefund is true opens
 * the refund screen for that line and this order, then dismisses the dialog. Taps on other lines
 * do nothing. The subtitle opens the refund records through the debounced listener, which also
 * dismisses the dialog.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import app.databinding.MaxHeightListBinding
import dialog.BaseBindingDialog
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.ui.order.refund.BusinessRefundFragment
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView

class RefundGoodsDialog(
    private val controller: NavController?,
    private val orderSn: String,
    private val goodsList: List<RawOrderEntity.GoodsListEntity>
) : BaseBindingDialog<MaxHeightListBinding>() {

    override fun bindDialog(
        dialogView: View,
        dialogBinding: MaxHeightListBinding,
        dialog: DialogFragment
    ) {
        with(dialogBinding) {
            // Uses a 500 ms debounce, and the dialog is passed in so the listener can dismiss it
            // after navigating.
            subtitle.setOnClickListener(DebouncedRefundRecordsClick(500, subtitle, controller, orderSn, dialog))
        }
        val recyclerView = dialogView.findViewById<MaxHeightRecyclerView>(R.id.recycler)
        // A 2000 px screen caps the list at 1400 px, and toInt drops any fraction.
        recyclerView.setMaxHeight((ToastUtils.getScreenHeight() * 0.7f).toInt())
        val adapter = OrderOperateViewModel.RefundGoodsAdapter()
        adapter.setNewData(goodsList.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].canRefund) {
                BusinessRefundFragment.navigate(
                    controller,
                    adapter.data[position].id,
                    orderSn
                )
                dialog.dismiss()
            }
        }
        recyclerView.adapter = adapter
    }
}
