/*
 * Shows the paged label list through LabelManageViewModel. labelsResult drives the list, the empty
 * view and the refresh spinner through showStateView. Pull-to-refresh, load-more, retry and each
 * BUS_UPDATE_LABEL event all call back into the view model. Taps on a row's content, on its record
 * button and on the add button go through navigateTo, which passes the label id, or null for a new
 * label, under the key labelId.
 */
package com.mibevo.tourism.seller.ui.customer.label

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.databinding.AppFragmentLabelManageBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import label.LabelAdapter
import label.LabelManageViewModel

/**
 * 标签管理: the customer labels with their customer counts; a label opens its editor, 使用记录 its
 * usage, and 新建标签 a new one.
 */
class LabelManageFragment : BaseBindingFragment<AppFragmentLabelManageBinding, LabelManageViewModel>() {

    override val layoutId = R.layout.app_fragment_label_manage

    override val viewModel by viewModels<LabelManageViewModel>()

    private val adapter = LabelAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvLabels.adapter = adapter
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Load-more asks the view model for the next page; that page still arrives through
        // labelsResult.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }

        adapter.setOnItemChildClickListener { _, v, position ->
            val label = adapter.getItem(position)
            when (v.id) {
                // Both row targets pass the same label id; only the destination differs.
                R.id.content -> navigateTo(R.id.action_to_GraphAddLabelFragment, label.id)
                R.id.btn_promotion_record -> navigateTo(R.id.action_to_LabelUsageFragment, label.id)
            }
        }
        // The add button sends labelId as null, unlike a row tap, which sends the row's id.
        binding.tvAdd.setOnClickListener { navigateTo(R.id.action_to_GraphAddLabelFragment, null) }

        // The first page loads when the view is built; later reloads come from refresh, retry or
        // the bus.
        viewModel.refresh()
    }

    override fun initObservers() {
        viewModel.labelsResult.observe(viewLifecycleOwner) { result ->
            result.showStateView(binding.refreshLayout, binding.rvLabels, adapter, {
                viewModel.refresh()
            }, emptyImageRes = R.drawable.icon_empty_view, emptyString = "暂无标签")
        }
        // A label saved or deleted elsewhere reloads the list.
        LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java).observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    private fun navigateTo(actionId: Int, labelId: String?) {
        // An inline NavDirections carries the given action id and a bundle whose only key is
        // labelId, the key LabelUsageFragment reads back.
        NavigationUtils.navigate(navController, object : NavDirections {
            override val actionId: Int = actionId
            override val arguments: Bundle = bundleOf("labelId" to labelId)
        })
    }

    companion object {
        /**
         * With a null controller nothing happens.
         */
        fun navigate(controller: NavController?) {
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231050())
            }
        }
    }
}
