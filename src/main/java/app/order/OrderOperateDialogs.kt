/*
 * Builds the content and click handling for two order dialogs: a single-choice cancel-reason
 * picker and a seller memo editor. Each bindDialog wires views to listeners. The picker's adapter
 * flags one entry as checked, and the confirm listener later reads that flag from the same entry
 * objects to call cancelOrder on the shared OrderOperateViewModel. The memo listeners call
 * modifyMemo and, only on success, dismiss and post BUS_UPDATE_ORDER_ITEM with the orderSn. Each
 * debounced listener keeps its own last accepted tap time and ignores taps that come within its
 * interval of that time.
 */
package app.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.databinding.FormOneBinding
import app.databinding.ReasonDialogBinding
import dialog.BaseBindingDialog
import app.livedata.BaseViewModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

    /**
     * Adapts a plain function to a LiveData Observer and forwards each changed value to it
     * unchanged.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality and hash follow the wrapped function, so two wrappers around the same function
         * instance count as one observer in any equals-based lookup.
         */
        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Lists the given reasons for single choice and cancels the order with the checked one on
     * confirm.
     */
    class ReasonPickerDialog(
        private val reasons: List<SingleSelectEntity>,
        val viewModel: OrderOperateViewModel
    ) : BaseBindingDialog<ReasonDialogBinding>() {
        override fun bindDialog(contentView: View, bind: ReasonDialogBinding, dialog: DialogFragment) {
            bind.ivClose.setOnClickListener(DebouncedDismissListener(500, bind.ivClose, dialog))
            // Caps the list height at 70% of the screen width. For example, a 1080 px wide screen
            // gives 756 px.
            bind.rvOptions.setMaxHeight((ToastUtils.screenWidth() * 0.7f).toInt())
            val adapter = OrderOperateViewModel.SingleSelectAdapter()
            // toMutableList copies only the list, and the entries are the same objects as in
            // reasons. The check flags that selectItem sets are therefore what
            // ConfirmReasonClickListener finds when it searches reasons.
            adapter.setNewData(reasons.toMutableList())
            adapter.setOnItemClickListener { baseQuickAdapter, view, position -> selectItem(adapter, baseQuickAdapter, view, position) }
            bind.rvOptions.setAdapter(adapter)
            bind.tvConfirm.setOnClickListener(ConfirmReasonClickListener(
                500,
                bind.tvConfirm,
                reasons,
                viewModel,
                dialog
            ))
        }

        // Single choice: only the tapped reason stays checked
        private fun selectItem(adapter: OrderOperateViewModel.SingleSelectAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            adapter.data.forEachIndexed { index, deliveryOption ->
                deliveryOption.check = index == position
            }
            // Rebinds every row, so the icon of the previously checked row is cleared as well as
            // the tapped row being marked.
            adapter.notifyDataSetChanged()
        }

        /**
         * Dismisses on the first tap and ignores further taps within interval ms of the last
         * accepted one. lastClickTime starts at 0, so the first tap always passes.
         */
        class DebouncedDismissListener(
            private val interval: Long,
            private val clickedView: View,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                // With interval 500, taps at 1000 and 1300 ms drop the second, since 300 is not
                // above 500, and a tap at 1600 passes. Dropped taps don't move lastClickTime, so
                // the window counts from the last accepted tap.
                if (currentClickTime - lastClickTime > interval) {
                    lastClickTime = currentClickTime
                    dialog.dismiss()
                }
                // Tracking runs for every tap, including taps the debounce dropped.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        /**
         * Debounced confirm that cancels the order using the checked reason's id and title.
         */
        class ConfirmReasonClickListener(
            private val interval: Long,
            private val clickedView: View,
            private val reasons: List<SingleSelectEntity>,
            private val viewModel: OrderOperateViewModel,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > interval) {
                    lastClickTime = currentClickTime
                    // With nothing checked, id falls back to empty and title is null, so the else
                    // branch shows the toast asking for a reason.
                    val id = reasons.find { it.check }?.id ?: ""
                    val title = reasons.find { it.check }?.title
                    if (id.isNotEmpty() && !title.isNullOrEmpty()) {
                        // The dialog is dismissed right after this coroutine is launched, without
                        // waiting for cancelOrder. Only a successful cancel posts the id to
                        // messageData, which observers read through message2.
                        viewModel.launchInScope {
                            if (viewModel.cancelOrder(id, title)) {
                                viewModel.messageData.postValue(id)
                            }
                        }
                        dialog.dismiss()
                    } else {
                        ToastUtils.showToast("请选择取消理由")
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Edits the seller memo of one order, prefilled with the existing memo, with delete, cancel
     * and save actions.
     */
    class MemoDialog(
        private val entity: OrderItemEntity.OperateEntity,
        private val viewModel: OrderOperateViewModel
    ) : BaseBindingDialog<FormOneBinding>() {
        override fun bindDialog(contentView: View, bind: FormOneBinding, dialog: DialogFragment) {
            // The watcher is attached before setText, so the counter already reflects the length
            // of the prefilled memo.
            bind.et.addTextChangedListener(MemoCounterWatcher(bind))
            bind.et.setText(entity.sellerMemo)
            bind.tvCancel.setOnClickListener {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Delete is offered only when a memo already exists.
            bind.tvDelete.isVisible = entity.sellerMemo.isNotEmpty()
            bind.tvDelete.setOnClickListener(DeleteMemoClickListener(
                500,
                bind.tvDelete,
                viewModel,
                entity,
                dialog
            ))
            bind.tvConfirm.setOnClickListener(SaveMemoClickListener(
                500,
                bind.tvConfirm,
                bind,
                viewModel,
                entity,
                dialog
            ))
        }

        /**
         * Shows the current length over 140, so 12 characters give "12/140". It only displays the
         * count.
         */
        class MemoCounterWatcher(private val binding: FormOneBinding) : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvCount.text = "${cs?.length ?: 0}/140"
            }
        }

        /**
         * Clears the memo by sending an empty string through modifyMemo. The dialog closes and the
         * bus event is posted only if that succeeds, so on failure the dialog stays open.
         */
        class DeleteMemoClickListener(
            private val interval: Long,
            private val clickedView: View,
            private val viewModel: OrderOperateViewModel,
            private val entity: OrderItemEntity.OperateEntity,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > interval) {
                    lastClickTime = currentClickTime
                    viewModel.launchInScope {
                        if (viewModel.modifyMemo(entity.orderSn, "")) {
                            dialog.dismiss()
                            NavigationUtils.postBusEvent("BUS_UPDATE_ORDER_ITEM", entity.orderSn)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        /**
         * Validates the typed memo, then saves it. It dismisses and posts the bus event only after
         * a successful modifyMemo.
         */
        class SaveMemoClickListener(
            private val interval: Long,
            private val clickedView: View,
            private val binding: FormOneBinding,
            private val viewModel: OrderOperateViewModel,
            private val entity: OrderItemEntity.OperateEntity,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime > interval) {
                    lastClickTime = currentClickTime
                    // Validation runs on the trimmed text. " a " trims to "a" with length 1, so
                    // the minimum-length toast shows, and blank input hits the empty-text toast
                    // first.
                    val value = binding.et.text.toString().trim()
                    if (value.isEmpty()) {
                        ToastUtils.showToast("备注不能为空")
                    } else if (value.length < 2) {
                        ToastUtils.showToast("备注不能少于2个字")
                    } else {
                        viewModel.launchInScope {
                            if (viewModel.modifyMemo(entity.orderSn, value)) {
                                dialog.dismiss()
                                NavigationUtils.postBusEvent("BUS_UPDATE_ORDER_ITEM", entity.orderSn)
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
