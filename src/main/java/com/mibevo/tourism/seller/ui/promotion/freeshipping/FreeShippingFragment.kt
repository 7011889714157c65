/*
 * Shows a paged, pull-to-refresh list of free-shipping activities for the status picked in a tab
 * bar, and lets the user open the editor, end an activity early or create one. The view model
 * holds the chosen status and the list state. Tab, refresh, load-more and confirm handlers each
 * change that status or call refresh, loadNextPage or endEarly. listLiveData carries each result
 * back to showStateViewDefaults. On every list update the adapter's viewMode is copied from the
 * current status, so rows are drawn in that status's mode, and a result posted by the editor
 * reloads the list.
 */
package com.mibevo.tourism.seller.ui.promotion.freeshipping

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.AppFragmentFreeShippingBinding
import app.freeshipping.FreeShippingListAdapter
import app.freeshipping.FreeShippingListViewModel
import app.nav.SellerDirections
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity
import com.mibevo.tourism.seller.ui.promotion.navigateAction
import com.mibevo.tourism.seller.utils.showConfirmDialog
import kotlinx.coroutines.launch
import tab.TabContentAdapter
import utils.navigateSafe

/**
 * The free-shipping activities of the status chosen in the tabs (未开始 / 进行中 / 已结束): tap one or
 * its edit icon to edit it, end one early, or add a new one.
 */
class FreeShippingFragment : BaseBindingFragment<AppFragmentFreeShippingBinding, FreeShippingListViewModel>() {

    override val layoutId = R.layout.app_fragment_free_shipping

    override val viewModel by viewModels<FreeShippingListViewModel>()

    private val adapter = FreeShippingListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "包邮"
        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, PromotionListEntity.TAB_LIST, 15f,
            onTabClick = { _, position -> selectStatus(position) }
        )
        // Selects the tab whose code in TAB_LIST_CODE equals the status kept in the view model, so
        // a rebuilt view shows the same tab. If the status is not in that list, indexOf gives -1.
        binding.tabLayout.currentItem = PromotionListEntity.TAB_LIST_CODE.indexOf(viewModel.status)

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        adapter.setOnItemClickListener { _, _, position -> edit(adapter.data[position].id) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            val item = adapter.data[position]
            when (view.id) {
                R.id.ivEdit -> edit(item.id)
                // Ending early goes through a confirmation dialog first; see confirmEnd.
                R.id.tvFreeShippingEnd -> confirmEnd(item.id)
            }
        }
        binding.listView.adapter = adapter

        binding.tvAdd.text = "新建包邮活动"
        binding.tvAdd.setOnClickListener { edit(null) }
    }

    override fun observeViewModel() {
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // Hands the new list state to the refresh layout, list and adapter, with a callback
            // that reloads the list.
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter, { viewModel.refresh() })
            // The rows of an ended activity (status 2) are drawn greyed, without edit or end.
            adapter.viewMode = viewModel.status
        }
        // An activity saved in the editor reloads the list.
        observeResult<Boolean>("tag_save_free_shipping") { viewModel.refresh() }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * The view model's status must be set before refresh, or the old status would be loaded again.
     * For example, tapping the third tab highlights it, sets status to TAB_LIST_CODE[2] and
     * reloads from that status.
     */
    private fun selectStatus(position: Int) {
        binding.tabLayout.currentItem = position
        viewModel.status = PromotionListEntity.TAB_LIST_CODE[position]
        viewModel.refresh()
    }

    /** Opens the editor; a null id makes a new one. */
    private fun edit(id: String?) {
        // The id goes into the arguments under the key "id". A null id is passed as null, which
        // the editor takes as a new activity.
        navController.navigateAction(R.id.action_to_GraphEditPromotionFreeShipping, "id" to id)
    }

    private fun confirmEnd(id: String) {
        // The dialog is dismissed before the request starts. endEarly then runs in the fragment's
        // lifecycleScope, so it is cancelled if the fragment is destroyed.
        showConfirmDialog(
            title = "提前结束",
            content = "提前结束后，该活动将立即结束且不可编辑。确定提前结束该活动吗？",
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The list is reloaded only when the end succeeds.
                    if (viewModel.endEarly(id)) {
                        ToastUtils.showToast("提前结束成功")
                        viewModel.refresh()
                    }
                }
            }
        ).show(childFragmentManager)
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231019())
        }
    }
}
