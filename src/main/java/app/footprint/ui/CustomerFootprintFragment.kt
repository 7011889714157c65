/*
 * Shows one customer's browsing footprints in a swipe-to-refresh list and opens a goods preview
 * when a row is tapped. newInstance stores the buyer id under "tag_id", and onCreate copies it
 * into the view model's tagId so that later requests carry it. Pull-to-refresh calls
 * viewModel.refresh and load-more calls loadData. The footprints LiveData is drawn through
 * showStateView, while pageStatus drives the refresh spinner.
 */
package app.footprint.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeRefreshListBinding2
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.GoodsPreviewFragment
import com.solbebex.baselib.ui.PageStatus

/**
 * CustomerFootprintFragment(客户足迹)
 */
class CustomerFootprintFragment : BaseBindingFragment<SwipeRefreshListBinding2, FootprintViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_swip_refresh_list2
    override val viewModel by viewModels<FootprintViewModel>()

    private val adapter = FootprintAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // This runs in onCreate, before any view exists, so tagId is set before refresh or
            // loadData build a request. A missing argument leaves tagId empty.
            viewModel.tagId = getString("tag_id", "")
        }
    }

    override fun observeData() {
        viewModel.footprints.observe(viewLifecycleOwner) {
            binding.run {
                // The retry lambda passed here calls refreshData, so retrying from the empty or
                // error state reloads from the first page.
                it.showStateView(refreshLayout, listView, adapter,
                    { refreshData() }, emptyImageRes = R.drawable.ic_empty, emptyString = "暂无客户足迹")
            }
        }
    }

    override fun observeStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING; every other status hides it.
            binding.refreshLayout.isRefreshing = (it == PageStatus.LOADING)
        }
    }

    override fun refreshData() {
        viewModel.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { onRefresh() }
        }
        binding.listView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@CustomerFootprintFragment.adapter
        }
        // Load-more asks the view model for the next page; the list is updated only through the
        // footprints observer.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onRefresh() {
        refreshData()
    }

    private fun onLoadMore() {
        viewModel.loadData()
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This reads the fragment's own adapter, not the lambda parameter, and indexes its current
        // data with the clicked position.
        this.adapter.data[position].let {
            GoodsPreviewFragment.navigate(navController(), it.vendorSpuId, it.vendorSkuId, it.name)
        }

    }

    companion object {
        /**
         * The id is stored under "tag_id", the same key onCreate reads back.
         */
        fun newInstance(buyerId: String) = CustomerFootprintFragment().apply {
            arguments = Bundle().apply { putString("tag_id", buyerId) }
        }
    }

}
