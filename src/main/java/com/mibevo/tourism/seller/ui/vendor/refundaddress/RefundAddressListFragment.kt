/*
 * Shows a paged list of refund addresses and lets the user edit one, add one, set the default or
 * delete one. The fragment drives RefundAddressListViewModel. onResume and the empty-state tap
 * reload the list, the load-more listener fetches further pages, and addressListResult feeds the
 * adapter and a state view. Set-default and delete are suspending calls launched in
 * lifecycleScope. When they succeed, the adapter's data is patched in place instead of being
 * reloaded. A TAG_ADD_SUCCESS result also triggers a refresh.
 */
package com.mibevo.tourism.seller.ui.vendor.refundaddress

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import adapter.AdapterUtils
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import core.AppContextHolder
import app.databinding.ToolbarListCountBinding
import decoration.SpaceItemDecoration
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.refund.address.RefundAddressAdapter
import app.refund.address.RefundAddressListViewModel
import app.navigation.ToastUtils
import util.navigateSafely

class RefundAddressListFragment : BaseBindingFragment<ToolbarListCountBinding, RefundAddressListViewModel>() {

    companion object {
        /**
         * The safe call makes this a no-op when navController is null.
         */
        fun navigate(navController: NavController?) {
            navController?.navigateSafely(SellerDirections.actionOnly2131231082())
        }
    }

    override val layoutId: Int = R.layout.toolbar_list_count

    override val viewModel: RefundAddressListViewModel by viewModels()

    private val mAdapter: RefundAddressAdapter = RefundAddressAdapter()

    override fun observeViewModel() {
        // Only a true result refreshes the list, so a false result leaves it unchanged.
        observeResult<Boolean>("TAG_ADD_SUCCESS") {
            if (it) {
                viewModel.refresh()
            }
        }

        viewModel.addressListResult.observe(viewLifecycleOwner) {
            // Empty-state image 2131165402, tapping it reloads the list
            it.showStateViewDefaults(
                null,
                bindingOrNull?.recyclerList,
                mAdapter,
                { refreshList() },
                2131165402,
                "点击下方新增退货地址"
            )
        }
    }

    /**
     * For example, at a display density of 2.0, 16dp becomes 32px and 6dp becomes 12px, and toInt
     * drops any fraction.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Item spacing in dp converted to px
        binding.recyclerList.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt()
            )
        )
        binding.recyclerList.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Positions at or past data.size are ignored, so getItem is only called with an index
        // inside the data list.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= mAdapter.data.size) {
                return@setOnItemClickListener
            }
            // The edit screen receives the current item count along with the tapped address.
            EditRefundAddressFragment.navigate(
                navController,
                mAdapter.data.size,
                mAdapter.getItem(position)
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= mAdapter.data.size) {
                return@setOnItemChildClickListener
            }
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.tvRefundAddrSet -> {
                    // Tapping an address that is already the default sends no request.
                    if (!item.default) {
                        lifecycleScope.launch {
                            if (viewModel.setDefaultAddress(item.id)) {
                                ToastUtils.show("设置成功")
                                // 刷新列表
                                mAdapter.data.forEach {
                                    it.default = it.id == item.id
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                R.id.tvRefundAddrDel -> {
                    // Deletion happens only after the user confirms, and the dialog is dismissed
                    // before the request starts.
                    val hintDialog = buildConfirmDialog(
                        content = "确定删除该退货地址吗？",
                        onConfirm = { _, dialog ->
                            dialog.dismiss()
                            lifecycleScope.launch {
                                if (viewModel.deleteAddress(item.id)) {
                                    ToastUtils.show("删除成功")
                                    // Only the deleted row is removed locally, and no reload is
                                    // triggered.
                                    mAdapter.removeAt(position)
                                }
                            }
                        }
                    )
                    // The dialog is shown through childFragmentManager, so it is tied to this
                    // fragment rather than the activity.
                    hintDialog.show(childFragmentManager)
                }
            }
        }
        val tvAdd = binding.countLabel
        // Ignores repeated taps within 500 ms
        tvAdd.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps at 1000 ms and 1400 ms: the second is dropped because 400 is not over 500,
                // while a tap at 1600 ms goes through. Starting from 0 lets the first real tap
                // pass.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    EditRefundAddressFragment.navigate(navController, mAdapter.data.size)
                }
            }
        })
    }

    private fun refreshList() {
        // The paging reset happens here for both onResume and the empty-state retry, so both paths
        // start from the same point before refresh.
        AdapterUtils.resetPage(mAdapter)
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up edits made on the edit screen without needing a
        // result key.
        refreshList()
    }
}
