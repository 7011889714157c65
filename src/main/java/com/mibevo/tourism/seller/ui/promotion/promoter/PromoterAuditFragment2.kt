/*
 * Shows a refreshable, paged list of promoter applications for one audit status, and lets the
 * seller approve or reject a row through a bottom dialog. The status comes from the fragment
 * arguments and is stored on the view model in onCreate. Pull-to-refresh and load-more both go
 * through the view model, whose auditResult LiveData fills the list and state views while
 * pageStatus drives the refresh spinner. The nested dialog reads the tapped row from the
 * fragment's adapter, and its confirm listener sends the audit through the view model in the
 * fragment's lifecycle scope, then dismisses the dialog and removes the row on success.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import core.AppContextHolder
import app.databinding.DialogAuditBinding
import app.databinding.SwipeRefreshListBinding2
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import app.navigation.ToastUtils
import app.navigation.applySpan
import app.promoter.PromoterAuditAdapter
import app.promoter.PromoterAuditViewModel
import app.ui.base.SimpleBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus
import kotlinx.coroutines.launch

class PromoterAuditFragment2 : SimpleBindingFragment<SwipeRefreshListBinding2, PromoterAuditViewModel>() {
    companion object {
        fun newInstance(status: String) = PromoterAuditFragment2().apply {
            // The "tag_status" key must match the one onCreate reads back.
            arguments = Bundle().apply { putString("tag_status", status) }
        }
    }

    override val viewModel by viewModels<PromoterAuditViewModel>()
    override val layoutId = R.layout.app_layout_refresh_list
    private val adapter = PromoterAuditAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the fragment was built without newInstance, because arguments is then
        // null or lacks the key.
        viewModel.auditStatus = arguments?.getString("tag_status")
    }

    override fun setupView(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            // fetchData also serves as the retry action of the empty state view in observeData, so
            // both paths refresh the same way.
            setOnRefreshListener { fetchData() }
        }
        binding.listView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PromoterAuditFragment2.adapter
        }
        // Loaded pages come back through auditResult rather than through this listener.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // The position is the adapter index at tap time, and the dialog keeps it to index
        // adapter.data.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 审核不通过
                R.id.tv_refuse -> showAuditDialog(position = position, isPass = false)
                // 审核通过
                R.id.tv_agree -> showAuditDialog(position = position, isPass = true)
            }
        }
    }

    override fun observeData() {
        viewModel.auditResult.observe(viewLifecycleOwner, {
            // Any retry from the state view calls fetchData, and the empty case shows icon_empty
            // with app_empty_data.
            it.showStateView(
                binding.refreshLayout, binding.listView, adapter,
                View.OnClickListener { fetchData() }, R.drawable.icon_empty,
                getString(R.string.app_empty_data)
            )
        })
    }

    override fun observeStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner, {
            // The spinner shows only while the status equals LOADING, and every other status hides
            // it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        })
    }

    private fun fetchData() {
        viewModel.refresh()
    }

    private fun showAuditDialog(position: Int, isPass: Boolean) {
        val dialog = AuditDialog(isPass, this, position)
        // Using childFragmentManager ties the dialog to this fragment, and widthRatio 0.5f sizes
        // it relative to the screen width.
        DialogBuilder(R.layout.app_dialog_promoter_audit, dialog, gravity = Gravity.BOTTOM, widthRatio = 0.5f).show(childFragmentManager)
    }

    /**
     * Holds the fragment so it can read its adapter data and view model; position is fixed when
     * the dialog is created.
     */
    class AuditDialog(
        private val isPass: Boolean,
        private val fragment: PromoterAuditFragment2,
        private val position: Int
    ) : BaseBindingDialog<DialogAuditBinding>() {
        override fun bindDialog(dialogView: View, dialogBinding: DialogAuditBinding, dialog: DialogFragment) {
            dialogBinding.run {
                // Each totals line colours only its value with colorAccent via applySpan. For
                // example, a total of 120 gives "累计消费金额：120元" with "120元" highlighted.
                tvTitle.text = if (isPass) "审核通过" else "审核不通过"
                // 累计消费金额
                tvAmount.text =
                    SpannableString("累计消费金额：${fragment.adapter.data[position].transactionAmountTotal}元")
                        .applySpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.colorAccent)),
                            "${fragment.adapter.data[position].transactionAmountTotal}元"
                        )
                // 累计订单数
                tvOrders.text =
                    SpannableString("累计订单数：${fragment.adapter.data[position].orderTotal}笔")
                        .applySpan(
                            ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.colorAccent)),
                            "${fragment.adapter.data[position].orderTotal}笔"
                        )
                // The reason icon and input show only for a rejection, matching the check in
                // ConfirmClickListener.
                rejectIcon.visibility = if (isPass) View.GONE else View.VISIBLE
                et.visibility = if (isPass) View.GONE else View.VISIBLE
                tvCancel.setOnClickListener(CloseDialogClickListener(500L, tvCancel, dialog))
                tvConfirm.setOnClickListener(
                    ConfirmClickListener(
                        interval = 500L,
                        view = tvConfirm,
                        isPass = isPass,
                        dialogBinding = this,
                        fragment = fragment,
                        position = position,
                        dialog = dialog
                    )
                )
            }
        }

        private class CloseDialogClickListener(
            private val interval: Long,
            private val view: View,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            /**
             * This starts at 0, so the first click always passes the interval check.
             */
            private var lastClickTime: Long = 0L

            override fun onClick(view: View?) {
                val nowTime = System.currentTimeMillis()
                val time = nowTime - lastClickTime
                // With a click at t=1000 and another at t=1300, the gap is 300, which is not above
                // 500, so the second click is ignored.
                if (time > interval) {
                    lastClickTime = nowTime
                    dialog.dismiss()
                }
            }
        }

        private class ConfirmClickListener(
            private val interval: Long,
            private val view: View,
            private val isPass: Boolean,
            private val dialogBinding: DialogAuditBinding,
            private val fragment: PromoterAuditFragment2,
            private val position: Int,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0L

            override fun onClick(view: View?) {
                val nowTime = System.currentTimeMillis()
                val time = nowTime - lastClickTime
                if (time > interval) {
                    // The time is recorded before validation, so a rejected empty-reason click
                    // also blocks another attempt for 500 ms.
                    lastClickTime = nowTime
                    // 审核不通过时必须填写原因
                    if (!isPass && dialogBinding.et.text.isEmpty()) {
                        // The input's hint doubles as the error message.
                        ToastUtils.showToast(dialogBinding.et.hint.toString())
                        return
                    }
                    // The row at the position captured when the dialog opened is read before the
                    // request, and found again by its id to be removed.
                    val id = fragment.adapter.data[position].id
                    val buyerId = fragment.adapter.data[position].buyerId
                    // lifecycleScope cancels this request if the fragment is destroyed. "1" means
                    // pass and "2" means reject, and the trimmed input text is sent in both cases.
                    fragment.lifecycleScope.launch {
                        val result = fragment.viewModel.auditPromoter(
                            if (isPass) "1" else "2",
                            dialogBinding.et.text.trim().toString(),
                            id,
                            buyerId
                        )
                        // On a false result the dialog stays open, so the seller can confirm again
                        // after the interval.
                        if (result) {
                            dialog.dismiss()
                            // 审核完成后从列表中移除
                            val index = fragment.adapter.data.indexOfFirst { it.id == id }
                            if (index >= 0) fragment.adapter.removeAt(index)
                        }
                    }
                }
            }
        }
    }
}
