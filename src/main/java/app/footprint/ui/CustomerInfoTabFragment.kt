/*
 * Shows one customer's orders as a pull-to-refresh list with paged loading. newInstance stores the
 * buyer id in the arguments, and onCreate copies it into the fragment-scoped
 * CustomerOrderViewModel before any load runs. Pulling to refresh, the retry action and reload
 * restart from the first page through refresh, while reaching the end of the list calls loadData
 * for the next page. Each posted page result goes to showStateView, and the page status drives the
 * refresh spinner.
 */
package app.footprint.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.SwipeRefreshListBinding2
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus

/**
 * 订单记录, the first tab of the customer detail: the customer's orders, in the form of the
 * footprint tab beside it.
 */
class CustomerInfoTabFragment : BaseBindingFragment<SwipeRefreshListBinding2, CustomerOrderViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_customer_order_list
    override val viewModel by viewModels<CustomerOrderViewModel>()

    private val adapter = OrderItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Runs in onCreate, before initView and observeData. A missing id, or missing
            // arguments, leaves buyerId at "".
            viewModel.buyerId = getString("tag_id", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            // Refresh starts over from the first page, and the adapter's load more listener asks
            // for the next one.
            setOnRefreshListener { viewModel.refresh() }
        }
        binding.listView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
    }

    override fun observeData() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.orders.observe(viewLifecycleOwner) {
            // Hands the page result to showStateView together with a retry action that restarts at
            // the first page.
            it.showStateView(binding.refreshLayout, binding.listView, adapter,
                { viewModel.refresh() }, emptyImageRes = R.drawable.ic_empty, emptyString = "暂无订单记录")
        }
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING and is hidden for every other
            // status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun reload() {
        viewModel.refresh()
    }

    companion object {
        /**
         * buyerId is stored under tag_id, as the footprint tab does.
         */
        fun newInstance(buyerId: String) = CustomerInfoTabFragment().apply {
            // The key must match the one onCreate reads, or buyerId stays "".
            arguments = Bundle().apply { putString("tag_id", buyerId) }
        }
    }
}
