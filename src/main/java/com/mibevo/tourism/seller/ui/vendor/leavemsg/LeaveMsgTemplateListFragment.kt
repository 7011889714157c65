/*
 * Lists leave-message templates with pull to refresh and load more, and opens the editor for an
 * existing or a new template. Taps on a row or on its child views both go through openTemplate,
 * which asks the view model whether the template exists and navigates only if it does. The list is
 * reloaded on every resume, and each listResult is passed to the shared state-view helper.
 */
package com.mibevo.tourism.seller.ui.vendor.leavemsg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.SwipeRefreshRecyclerBinding
import app.leavemsg.LeaveMsgListViewModel
import app.leavemsg.LeaveMsgTemplateAdapter
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import kotlinx.coroutines.launch

/**
 * 留言模板: the vendor's leave-message templates, page by page; a template opens its editor once
 * the server confirms it still stands, and the button below adds one.
 */
class LeaveMsgTemplateListFragment : BaseBindingFragment<SwipeRefreshRecyclerBinding, LeaveMsgListViewModel>() {

    companion object {
        fun navigate(controller: NavController?) {
            NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231052())
        }
    }

    override val layoutId: Int = R.layout.swipe_refresh_recycler

    override val viewModel: LeaveMsgListViewModel by viewModels()

    private val mAdapter = LeaveMsgTemplateAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("留言模板")
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefresh.setOnRefreshListener { refreshList() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (position < mAdapter.data.size) {
                openTemplate(mAdapter.getItem(position).id)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position < mAdapter.data.size) {
                openTemplate(mAdapter.getItem(position).id)
            }
        }
        binding.root.findViewById<android.widget.TextView>(R.id.tvAdd).run {
            text = "新增留言模板"
            setOnClickListener {
                // Passes a null id, which is how the add button differs from opening a row.
                NavigationUtils.navigate(navController, SellerDirections.editLeaveMsgTemplate(null))
            }
        }
    }

    private fun openTemplate(id: String?) {
        // The check suspends in the lifecycle scope; a false result leaves the user on the list
        // with no message.
        lifecycleScope.launch {
            if (viewModel.checkTemplateExists(id)) {
                NavigationUtils.navigate(navController, SellerDirections.editLeaveMsgTemplate(id))
            }
        }
    }

    override fun observeViewModel() {
        viewModel.listResult.observe(viewLifecycleOwner) {
            // bindingOrNull passes null views to the helper when there is no binding, instead of
            // failing.
            it.showStateViewDefaults(
                bindingOrNull?.swipeRefresh,
                bindingOrNull?.recyclerView,
                mAdapter,
                View.OnClickListener { refreshList() },
                emptyMessage = "点击下方新增留言模板"
            )
        }
    }

    private fun refreshList() {
        // Pull to refresh, the retry view and onResume all run this same pair of calls: refresh,
        // then loadMore.
        viewModel.refresh()
        viewModel.loadMore()
    }

    /** Reloads on every resume, so what the editor saved shows on return. */
    override fun onResume() {
        super.onResume()
        refreshList()
    }
}
