/*
 * Shows the top-level goods groups in a list, lets the user expand or collapse each group, and
 * passes changes the adapter reports to the view model's saveGroups. Loaded groups arrive through
 * the getGroups LiveData. On success the adapter is filled, or an empty view is shown; on failure
 * an error view is shown whose retry calls reload, which asks the view model to load the top
 * groups again. Tapping the right toolbar text returns the view model's saved flag under
 * TAG_SORT_MODIFIED and pops this screen.
 */
package com.mibevo.tourism.seller.ui.goods.group

import adapters.showEmptyView
import adapter.showError as showErrorView
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.ToolbarListTextBinding
import util.navigateSafely
import app.goodsgroup.GoodsGroupSingleViewModel

/**
 * 商品分组排序碎片
 */
class GoodsGroupSortFragment : BaseBindingFragment<ToolbarListTextBinding, GoodsGroupSingleViewModel>() {

    override val viewModel: GoodsGroupSingleViewModel by viewModels()

    override val layoutId get() = R.layout.app_fragment_goods_group_sort

    override val isObservingStatus get() = true

    /**
     * Created on first access and kept for the fragment instance; whatever the adapter passes to
     * its callback goes straight to saveGroups.
     */
    private val adapter by lazy { GoodsGroupLevel1Adapter { viewModel.saveGroups(it) } }

    private fun initAdapter() {
        val binding = requireBinding()
        binding.recyclerView.adapter = adapter
        // Clicking the expand/collapse text toggles the group's expanded state
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.tvExpOrCl) {
                // The flag is kept on the item itself, and notifyItemChanged redraws only that
                // row.
                item.expand = !item.expand
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        initAdapter()
        setOnRightTextClickListener {
            // The previous screen receives saved, false included, as this screen pops.
            setResultAndPop("TAG_SORT_MODIFIED", viewModel.saved)
        }
    }

    override fun observeData() {
        viewModel.getGroups.observe(viewLifecycleOwner) { model ->
            if (model.isSuccess) {
                // A null data payload leaves the current list unchanged, and the empty check then
                // runs on whatever the adapter already holds.
                model.data?.let { adapter.setList(it) }
                if (adapter.data.isEmpty()) {
                    adapter.showEmptyView(0, R.drawable.ic_empty_group, "\u6682\u65e0\u5206\u7ec4")
                }
            } else {
                adapter.showErrorView(0) { reload() }
            }
        }
    }

    override fun reload() {
        viewModel.loadTopGroup()
    }

    companion object {

        /**
         * Does nothing when controller is null; otherwise it navigates to the sort screen through
         * navigateSafely.
         */
        fun navigateToGoodsGroups(controller: NavController?) {
            controller?.navigateSafely(GoodsGroupLevel2Actions.returnToGoodsGroups())
        }
    }
}
