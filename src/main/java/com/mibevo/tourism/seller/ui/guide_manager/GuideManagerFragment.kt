/*
 * Shows a pull-to-refresh, paged list of guide pages and links each row's buttons to delete,
 * share, copy or preview actions. One adapter lives as long as the fragment and is fed from
 * GuideListViewModel. loadData and the refresh gesture call refresh, and reaching the list's end
 * calls loadMore. refreshStatus drives the spinner, and guideListResult drives the list or its
 * empty state. Row clicks are routed by the clicked child view's id, and every dialog is shown on
 * the child fragment manager.
 */
package com.mibevo.tourism.seller.ui.guide_manager

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GuideListEntity
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.ShareUtils
import com.solbebex.baselib.ui.PageStatus
import app.databinding.RefreshRecyclerBinding
import app.navigation.ToastUtils
import ext.navigateProtected
import guide.GuideListAdapter
import guide.GuideListViewModel
import kotlinx.coroutines.launch
import app.nav.SellerDirections

class GuideManagerFragment : SimpleBindingFragment<RefreshRecyclerBinding, GuideListViewModel>() {

    override val layoutId: Int get() {
        return R.layout.refresh_recycler
    }

    override val viewModel: GuideListViewModel by viewModels()

    /**
     * The adapter is created with the fragment rather than the view, so the same adapter and its
     * loaded rows are attached again to a new listView whenever the view is rebuilt.
     */
    private val adapter = GuideListAdapter()

    /**
     * This delegates to the private overload, and savedInstanceState is not used.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun observeStatus() {
        // The spinner is on only while the status equals LOADING; any other value, null included,
        // turns it off.
        viewModel.refreshStatus.observe(viewLifecycleOwner) { pageEvent ->
            binding.refreshLayout.isRefreshing = pageEvent == PageStatus.LOADING
        }
    }

    private fun initView() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.app_coupon)
            setOnRefreshListener { viewModel.refresh() }
        }

        binding.listView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }

        // pos is the adapter position at click time. Any child id not matched below is ignored.
        adapter.setOnItemChildClickListener { _, view, pos ->
            when (view.id) {

                R.id.iconTrash -> {
                    confirmDelete(pos)
                }

                R.id.iconMore -> {
                    val guideBean = adapter.getItem(pos)
                    showMoreActions(guideBean)
                }

                R.id.previewBtn -> {
                    val guideBean = adapter.data[pos]
                    // An empty string and the row's previewUrl are passed on to WebFragment.
                    WebFragment.navigate(navController, "", guideBean.previewUrl)
                }

            }
        }
    }

    private fun confirmDelete(pos: Int) {
        // The row shown when the trash icon was tapped is the one deleted, found again by its id.
        val guideBean = adapter.data[pos]
        DialogUtils.showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "删除",
            content = "确定删除此页面吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The row is removed, and the success toast shown, only when deleteGuide
                    // returns true. Otherwise the list is left as it was and no message appears.
                    if (viewModel.deleteGuide(guideBean.id)) {
                        ToastUtils.toast("删除成功")
                        // The row is looked up by id rather than by reusing pos, because the list
                        // may have been refreshed or paged while the dialog was open or the call
                        // was suspended. If the row is no longer present, nothing is removed.
                        val index = adapter.data.indexOfFirst { it.id == guideBean.id }
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    private fun showMoreActions(guide: GuideListEntity) {
        // Channels 3 and 4 share the preview link (differing only in the share flag), 5 copies it
        DialogUtils.showShareChannelDialog(
            listOf(3, 4, 5)
        ) { channel, _, _ ->
            when (channel) {

                // When hostActivity is null, this channel does nothing.
                3 -> hostActivity?.let {
                    ShareUtils.shareLink(
                        it,
                        false,
                        guide.previewUrl,
                        guide.name,
                        guide.intro,
                        R.drawable.ic_launcher
                    )
                }

                4 -> hostActivity?.let {
                    ShareUtils.shareLink(
                        it,
                        true,
                        guide.previewUrl,
                        guide.name,
                        guide.intro,
                        R.drawable.ic_launcher
                    )
                }

                5 -> {
                    // The link is copied first, then the confirmation toast is shown.
                    ToastUtils.copyText(guide.previewUrl, guide.name)
                    ToastUtils.toast("复制成功")
                }
            }
        }.show(childFragmentManager)
    }

    override fun observeData() {
        // This observer is bound to the view's lifecycle rather than the fragment's, so it only
        // fires while the view exists. The binding is still read through bindingOrNull.
        viewModel.guideListResult.observe(viewLifecycleOwner) {
            // Each result goes to showStateViewDefaults with the adapter, a retry that calls
            // refresh, and the empty-state icon and text. The views are passed as nullable values.
            it.showStateViewDefaults(
                bindingOrNull?.refreshLayout,
                bindingOrNull?.listView,
                adapter,
                { viewModel.refresh() },
                R.drawable.ic_no_data,
                "暂无相关页面"
            )
        }
    }

    /**
     * The first load uses refresh, the same call as the pull gesture and the empty-state retry.
     */
    override fun loadData() {
        viewModel.refresh()
    }

    companion object {

        fun navigate(controller: NavController?) {

            // The safe call makes navigate do nothing when the controller is null.
            controller?.navigateProtected(
                SellerDirections.actionOnly2131231046()
            )
        }

    }
}
