/*
 * Shows an order's refund records page by page. orderSn goes into RefundRecordsViewModel, loadData
 * calls refresh(), and the adapter's load-more asks for the next page. Each posted page either
 * replaces the list or is appended to it, and then sets the load-more state.
 */
package com.mibevo.tourism.seller.ui.order.refund

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentRefundRecordsBinding
import app.nav.SellerDirections
import app.refund.BusinessRecordsAdapter
import app.refund.RefundRecordsFragmentArgs
import app.refund.RefundRecordsViewModel
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import navigation.navigateTo

/**
 * 订单的退款记录：商家发起的每笔退款（时间、产品、金额），分页加载。
 * Argument: orderSn.
 */
class RefundRecordsFragment : BaseBindingFragment<FragmentRefundRecordsBinding, RefundRecordsViewModel>() {

    override val layoutId = R.layout.app_fragment_refund_records

    override val viewModel by viewModels<RefundRecordsViewModel>()

    private val navArgs: RefundRecordsFragmentArgs by navArgs()

    private val adapter = BusinessRecordsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.orderSn = navArgs.orderSn
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "退款记录"
        binding.recyclerView.adapter = adapter
        // Fires when the list is scrolled to its end while load-more is not ended or failed.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun observeViewModel() {
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { result ->
            val page = result.data
            // An error or a missing page marks load-more as failed, so the adapter offers a retry.
            if (!result.isSuccess || page == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Page 1 replaces the list, and later pages are appended, e.g. after a refresh page 1
            // clears the rows of pages 2 and 3.
            if (page.pageNum == 1) adapter.setList(page.list) else adapter.addData(page.list)
            // loadMoreEnd stops further loadMore calls until the list is replaced.
            if (page.hasMore) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {
        /** Opens the refund records of orderSn. A null controller does nothing. */
        fun start(controller: NavController?, orderSn: String) {
            controller?.navigateTo(SellerDirections.refundRecords(orderSn))
        }
    }
}
