/*
 * Lets the seller choose an order status, a start date and an end date, then type a value into a
 * dialog and ask the view model to run the export. Status choices come from the view model's
 * parallel name and code lists. The dates are written straight into the view model's time fields.
 * Export runs only after the view model's input check passes. The confirm button stores the
 * trimmed text, launches the request in the fragment's scope, and closes the dialog without
 * waiting. Every click goes through a throttled listener.
 */
package com.mibevo.tourism.seller.ui.order

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showDatePickerDialog
import com.mibevo.tourism.seller.utils.showPopupMenu
import core.AppContextHolder
import app.databinding.DialogEditBinding
import app.databinding.OrderExportBinding
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import java.util.Calendar
import kotlinx.coroutines.launch
import util.withDateFields
import util.toast
import app.order.ExportOrderViewModel

/**
 * 订单导出
 */
class OrderExportFragment : BaseBindingFragment<OrderExportBinding, ExportOrderViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_order_export

    override val viewModel by viewModels<ExportOrderViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Attaching the view model before the listeners lets the layout's data binding read and
        // show its state.
        binding.setViewModel(viewModel)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The status text and its arrow both open the same picker.
        binding.tvOrderStatus.setOnClick {
            showStatusPicker()
        }
        binding.ivOrderStatusArrow.setOnClick {
            showStatusPicker()
        }
        binding.tvStartTime.setOnClick {
            showDatePicker(true)
        }
        binding.tvEndTime.setOnClick {
            showDatePicker(false)
        }
        binding.tvExport.setOnClick {
            // The dialog opens only when validation passes, so a failed check does nothing here.
            if (viewModel.validateInput()) {
                showExportNameDialog()
            }
        }
    }

    private fun showExportNameDialog() {
        // Turns 38 dp into pixels for the dialog padding, using the application's display density.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.context.resources.displayMetrics
        ).toInt()
        object : BaseBindingDialog<DialogEditBinding>() {
            override fun onBindView(dialogView: View, dialogBinding: DialogEditBinding, dialog: DialogFragment) {
                // Fills the input with the text already shown in tvExportName.
                dialogBinding.etExportName.setText(this@OrderExportFragment.binding.tvExportName.text)
                dialogBinding.tvCancel.apply {
                    setText(R.string.cancel)
                    setOnClickListener { dialog.dismiss() }
                }
                dialogBinding.tvConfirm.apply {
                    setText(R.string.confirm)
                    setOnClickListener {
                        viewModel.email.setValue(dialogBinding.etExportName.text.toString().trim())
                        // The coroutine is tied to the fragment, not the dialog, so the toast can
                        // still appear after the dialog has closed.
                        lifecycleScope.launch {
                            if (viewModel.requestExport()) toast("发送成功")
                        }
                        dialog.dismiss()
                    }
                }
            }
        }.let {
            DialogBuilder(
                layoutId = R.layout.dialog_edit,
                dialog = it,
                padding = margin,
                gravity = Gravity.CENTER,
                cancelable = true,
                animStyle = R.style.DialogCenterAnim
            ).show(
                childFragmentManager
            )
        }
    }

    private fun showStatusPicker() {
        // The arrow turns to -90° while the menu is open and back to 90° when it closes.
        binding.ivOrderStatusArrow.animate().rotation(-90f).setDuration(150).start()
        showPopupMenu(viewModel.statusNames, nActivity, {
            // The picked index is used in both statusNames and statusCodes, so the two lists must
            // match in order and length.
            binding.tvOrderStatus.text = viewModel.statusNames[it]
            viewModel.setStatus(viewModel.statusCodes[it])
        }) {
            binding.ivOrderStatusArrow.animate().rotation(90f).setDuration(150).start()
        }
    }

    private fun showDatePicker(isStartTime: Boolean) {
        val today = Calendar.getInstance()
        // Today's year, month and day are the upper bound of the picker, and 2019, 1, 1 is the
        // lower bound.
        today.withDateFields { year, month, day, _, _, _ ->
            showDatePickerDialog(
                if (isStartTime) viewModel.startTime else viewModel.endTime,
                2019, 1, 1,
                year, month, day
            ) {
                // For the end date, the code adds 24·3600·1000 − 1000 = 86,399,000 ms to the
                // picked value, for example midnight + 86,399,000 ms. This product fits in Int.
                if (isStartTime) {
                    viewModel.startTime = it
                } else {
                    // 结束时间取所选日期的23:59:59
                    viewModel.endTime = it + 24 * 3600 * 1000 - 1000
                }
            }.show(childFragmentManager)
        }
    }

}

/**
 * 防止快速重复点击：与上次生效的点击间隔超过 [interval] 毫秒才执行 [action]
 */
private inline fun View.setOnClick(interval: Long = 500, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, starting at 0, so the first click always runs.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with the 500 ms default, a second click exactly 500 ms
            // later is dropped.
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                action()
            }
        }
    })
}
