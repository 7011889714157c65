/*
 * Lists, page by page, the customers carrying one label. The labelId argument is handed to
 * LabelUsageViewModel, whose customersResult feeds the adapter and the state view. Refresh,
 * load-more and retry all go back to the view model.
 */
package com.mibevo.tourism.seller.ui.customer.label

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.buyer.CustomerListAdapter
import app.databinding.AppFragmentLabelUsageBinding
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import label.LabelUsageViewModel

/**
 * 使用记录 of a label (argument labelId): the customers who carry it; a row opens the customer.
 */
class LabelUsageFragment : BaseBindingFragment<AppFragmentLabelUsageBinding, LabelUsageViewModel>() {

    override val layoutId = R.layout.app_fragment_label_usage

    override val viewModel by viewModels<LabelUsageViewModel>()

    private val adapter = CustomerListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before initView calls refresh, so the first request already
        // carries the id; a missing argument leaves it null.
        viewModel.labelId = arguments?.getString("labelId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCustomers.adapter = adapter
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            CustomerDetailFragment.navigate(navController(), adapter.data[position].buyerId)
        }
        viewModel.refresh()
    }

    override fun initObservers() {
        viewModel.customersResult.observe(viewLifecycleOwner) { result ->
            result.showStateView(binding.refreshLayout, binding.rvCustomers, adapter, {
                viewModel.refresh()
            }, emptyImageRes = R.drawable.icon_empty_view, emptyString = "暂无客户")
        }
    }
}
