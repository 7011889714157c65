/*
 * Shows the popup promotions in a paged, pull-to-refresh list built from the view model's
 * promotion result. The end button on a row opens a confirmation dialog, and confirming hands that
 * row's id to consumePromotion. When the view model then publishes the consumed id, the list is
 * reloaded from its first page. Loading starts in loadData and runs again on a pull, on the state
 * view's retry, and through load-more, which asks for the next page.
 */
package com.mibevo.tourism.seller.ui.promotion.popup_promotion

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentPopupPromotionBinding
import app.nav.SellerDirections
import app.promotion.PopupPromotionAdapter
import app.promotion.PopupPromotionViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showConfirmDialog
import utils.navigateSafe

/**
 * The popup promotions with their exposures and opens; one that has not ended can be ended.
 */
class PopupPromotionFragment : BaseBindingFragment<AppFragmentPopupPromotionBinding, PopupPromotionViewModel>() {

    override val layoutId = R.layout.app_fragment_popup_promotion

    override val viewModel by viewModels<PopupPromotionViewModel>()

    private val adapter = PopupPromotionAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "弹窗推广"
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        // Only the end button reacts, and only for a position inside the loaded data, so the
        // indexing below cannot run past the list.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size || view.id != R.id.tvPopupEnd) return@setOnItemChildClickListener
            // The id is taken at tap time, before the dialog opens, so confirming ends the row
            // that was tapped even if the list reloads while the dialog is up.
            val id = adapter.data[position].id
            showConfirmDialog(
                title = "结束",
                content = "结束后该弹窗将不再展示，确定结束吗？",
                cancelText = getString(R.string.app_cancel),
                confirmText = getString(R.string.app_confirm),
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    viewModel.consumePromotion(id)
                }
            ).show(childFragmentManager)
        }
        binding.listView.adapter = adapter
    }

    override fun observeViewModel() {
        // Each result is handed to showStateViewDefaults with the refresh layout, list and
        // adapter, and the lambda passed there reloads the list.
        viewModel.getPromotionResult().observe(viewLifecycleOwner) {
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter, { viewModel.refresh() })
        }
        // An ended promotion is reloaded with the list, so its row shows the ended state.
        viewModel.getConsumedId().observe(viewLifecycleOwner) { viewModel.refresh() }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231071())
        }
    }
}
