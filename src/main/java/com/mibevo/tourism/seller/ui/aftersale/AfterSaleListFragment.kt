/*
 * One tab's paged list of after-sale orders. newInstance puts the status in the arguments, and
 * onCreate copies it into the view model before any view exists. Each emission of the list
 * LiveData goes to showStateViewDefaults, which fills the adapter, the refresh state and the empty
 * view. Each emission then also tells the shared parent view model that the list changed. Taps on
 * the order area open the detail. Taps on any other child view pass that view's tag to the action
 * view model as the action id.
 */
package com.mibevo.tourism.seller.ui.aftersale

import aftersale.AfterSaleAdapter
import aftersale.AfterSaleListViewModel
import aftersale.AfterSaleViewModel
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2

/**
 * One status tab of the after-sale page: the refreshed, paged list of after-sale orders of that
 * status. A tap on an order opens its detail; its action buttons are handled by
 * [AfterSaleActionViewModel]. Each loaded page tells the after-sale page to read its counts again.
 */
class AfterSaleListFragment : SimpleBindingFragment<SwipeRefreshListBinding2, AfterSaleListViewModel>() {

    companion object {
        /**
         * The status is stored under "tag_after_sale_status", the key onCreate reads back.
         */
        fun newInstance(status: String): AfterSaleListFragment {
            val fragment = AfterSaleListFragment()
            val bundle = Bundle()
            bundle.putString("tag_after_sale_status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId get() = R.layout.swipe_refresh_list

    override val viewModel by viewModels<AfterSaleListViewModel>()

    /**
     * Scoped to this fragment, so each tab has its own instance.
     */
    private val actionViewModel by viewModels<AfterSaleActionViewModel>()

    val adapter by lazy { AfterSaleAdapter() }

    /**
     * The after-sale page's view model, shared by all its tabs; null without a parent.
     */
    private val parentViewModel: AfterSaleViewModel? by lazy {
        // Uses the parent fragment as the owner, so every tab under the same parent gets the same
        // AfterSaleViewModel. It is created lazily on the first list update.
        parentFragment?.let {
            ViewModelProvider(
                it,
                SavedStateViewModelFactory(AppContextHolder.getApplication(), it)
            )[AfterSaleViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view is created, so the status is in place before initView or
        // any loading uses it.
        viewModel.status = arguments?.getString("tag_after_sale_status")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { refresh() }
        }
        binding.listView.adapter = adapter
        // Scrolling to the end asks the view model for the next page through loadData.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                // Action buttons carry their action id in their tag. A tag that is not a String is
                // passed on as null.
                R.id.order_detail_item_ll -> AfterSaleDetailFragment.navigate(navController, item.refundSn)
                else -> actionViewModel.handleAfterSaleAction(navController, this, item, view.tag as? String)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.getListLive().observe(viewLifecycleOwner) {
            // When there are no orders, the empty view shows ic_empty and "暂无售后订单", and its retry
            // calls refresh.
            it.showStateViewDefaults(
                binding.refreshLayout,
                binding.listView,
                adapter,
                { refresh() },
                R.drawable.ic_empty,
                "暂无售后订单"
            )
            // Runs on every emission, including refreshes and next pages, so the counts are read
            // again each time.
            parentViewModel?.onAfterSaleListChanged()
        }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The refresh spinner turns only while the status is LOADING and stops on every other
            // status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    /**
     * 刷新售后列表
     */
    fun refresh() {
        viewModel.refresh()
    }
}
