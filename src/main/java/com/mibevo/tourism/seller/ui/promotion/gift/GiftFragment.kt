/*
 * Shows a paged, pull-to-refresh list of gifts for the status picked in a tab bar. Row actions
 * edit a gift, open its receive data, revoke it or delete it, and a button creates a new one. The
 * view model holds the status and list state: tab clicks set the status and call refresh,
 * scrolling calls loadNextPage, and giftsLiveData feeds showStateViewDefaults. Revoke and delete
 * first ask for confirmation, then await a suspend call in lifecycleScope and show a toast on
 * success. A revoke reloads the whole list, while a delete only removes that row from the adapter.
 * Results posted by the editor under either of two tags also reload the list.
 */
package com.mibevo.tourism.seller.ui.promotion.gift

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.AppFragmentGiftBinding
import app.gift.GiftAdapter
import app.gift.GiftListViewModel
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
 * The gifts of the status chosen in the tabs (未开始 / 进行中 / 已结束): tap one to edit it, see its
 * receive data, revoke or delete it, or add a new one.
 */
class GiftFragment : BaseBindingFragment<AppFragmentGiftBinding, GiftListViewModel>() {

    override val layoutId = R.layout.app_fragment_gift

    override val viewModel by viewModels<GiftListViewModel>()

    private val adapter = GiftAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "赠品"
        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, PromotionListEntity.TAB_LIST, 15f,
            onTabClick = { _, position -> selectStatus(position) }
        )
        // Restores the tab from the status kept in the view model, by its index in TAB_LIST_CODE.
        binding.tabLayout.currentItem = PromotionListEntity.TAB_LIST_CODE.indexOf(viewModel.status)

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        // A row tap edits that gift by its id. New gifts come from tvAdd below, which passes a
        // null id.
        adapter.setOnItemClickListener { _, _, position -> editGift(adapter.data[position].id) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            val gift = adapter.data[position]
            when (view.id) {
                // Any of these three views opens the receive data screen, passing the whole gift
                // as argument "e". GiftDataFragment takes the gift's id, names and times from that
                // argument.
                R.id.btnLookup, R.id.textSending, R.id.textHasSent ->
                    navController.navigateAction(R.id.action_to_GiftDataFragment, "e" to gift)
                // The view btnSend revokes the gift. On confirm, revokeGiftById is awaited. Only
                // when it returns true is a toast shown and the list reloaded from the first page.
                R.id.btnSend -> showConfirmDialog(
                    title = "撤回赠送",
                    content = "撤回后该活动立即结束，确定撤回吗？",
                    cancelText = getString(R.string.app_cancel),
                    confirmText = getString(R.string.app_confirm),
                    onConfirm = { _, dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            // The gift used here was captured from the row tapped when the dialog
                            // opened, even if the list has changed while the dialog was showing.
                            if (viewModel.revokeGiftById(gift.id)) {
                                ToastUtils.showToast("撤回成功")
                                viewModel.refresh()
                            }
                        }
                    }
                ).show(childFragmentManager)
                R.id.deleteButton -> showConfirmDialog(
                    title = "删除",
                    content = "删除后不可恢复，确定删除吗？",
                    cancelText = getString(R.string.app_cancel),
                    confirmText = getString(R.string.app_confirm),
                    onConfirm = { _, dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            // The row is removed only when the delete succeeds.
                            if (viewModel.deleteGiftById(gift.id)) {
                                ToastUtils.showToast("删除成功")
                                // Only the adapter's row is removed. The view model's list is not
                                // reloaded, so the other rows and their paging stay as they are.
                                adapter.remove(gift)
                            }
                        }
                    }
                ).show(childFragmentManager)
            }
        }
        binding.listView.adapter = adapter

        binding.tvAdd.text = "新建赠品"
        binding.tvAdd.setOnClickListener { editGift(null) }
    }

    override fun observeViewModel() {
        viewModel.giftsLiveData.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter, { viewModel.refresh() })
        }
        // A gift added or edited in the editor reloads the list.
        observeResult<Any?>("tag_add_gifts") { viewModel.refresh() }
        // Both tags lead to the same reload, and the posted value is ignored.
        observeResult<Any?>("tag_edit_gifts") { viewModel.refresh() }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * The status is set from TAB_LIST_CODE at the tapped index before refresh. For example, the
     * first tab loads TAB_LIST_CODE[0].
     */
    private fun selectStatus(position: Int) {
        binding.tabLayout.currentItem = position
        viewModel.status = PromotionListEntity.TAB_LIST_CODE[position]
        viewModel.refresh()
    }

    /** Opens the gift editor; a null id makes a new gift. */
    private fun editGift(id: String?) {
        // The id goes into the arguments under "id", the same key that GiftRoutes uses. A null id
        // makes a new gift.
        navController.navigateAction(R.id.action_to_GraphEditPromotionGift, "id" to id)
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231021())
        }
    }
}
