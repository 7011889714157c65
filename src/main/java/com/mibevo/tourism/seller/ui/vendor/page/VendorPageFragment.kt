/*
 * Shows a refreshable, paged list of vendor pages and lets the seller preview, share, copy or
 * delete each one. The view model sends list results and loading status through LiveData.
 * observeData passes each result to showStateView, which fills the adapter or shows the empty and
 * retry state, and observeStatus drives the refresh spinner. Child-view clicks in a row are routed
 * by view id to the dialogs below, which act on the adapter item at the clicked position.
 */
package com.mibevo.tourism.seller.ui.vendor.page

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import com.mibevo.tourism.seller.utils.shareLinkWithImage
import com.mibevo.tourism.seller.utils.showShareChannelDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solbebex.baselib.ui.PageStatus
import app.databinding.RefreshListBinding
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import util.copyToClipboard
import util.navigateSafely
import util.showToast
import vendorpage.VendorPageAdapter
import vendorpage.VendorPageViewModel

/**
 * The base class receives the layout id and the view model through the two overrides below.
 */
class VendorPageFragment : BaseBindingFragment<RefreshListBinding, VendorPageViewModel>() {

    private val vm: VendorPageViewModel by viewModels()

    private val adapter = VendorPageAdapter()

    override val layoutId = R.layout.refresh_list

    override val viewModel get() = vm

    override fun initView(savedInstanceState: Bundle?) {
        // Delegates to the no-argument overload, so the saved state is ignored.
        initView()
    }

    fun initView() = with(binding) {
        listView.adapter = adapter
        refreshLayout.setColorSchemeResources(R.color.theme_color)
        // Pull-to-refresh and load-more call the view model only. Their results arrive later
        // through listData in observeData, not as return values.
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.button_more -> showMoreMenu(position)
                R.id.button_delete -> showDeleteConfirm(position)
                R.id.button_preview -> {
                    val url = adapter.data[position].prevUrl
                    WebFragment.navigate(navController, "", url)
                }
            }
        }
    }

    fun showDeleteConfirm(position: Int) {
        val cancel = getString(R.string.app_cancel)
        val confirm = getString(R.string.app_confirm)
        buildConfirmDialog(
            cancelText = cancel,
            confirmText = confirm,
            title = "删除",
            content = "确定删除此页面吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The item is read only after the dialog is confirmed, so the position is
                    // looked up in the adapter data at that moment.
                    val item = adapter.data[position]
                    if (viewModel.delete(item.id)) {
                        showToast("删除成功")
                        // The row is removed locally only when delete returns true. On false the
                        // list is left unchanged and no message is shown.
                        adapter.removeAt(position)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    fun showMoreMenu(position: Int) {
        val item = adapter.data[position]
        // Channel ids offered by the share dialog
        val optionList = listOf(3, 4, 5)
        showShareChannelDialog(optionList) { channel, _, _ ->
            when (channel) {
                // Channels 3 and 4 call shareLinkWithImage with the same arguments except the
                // boolean. If nActivity is null, nothing is shared.
                3 -> {
                    nActivity?.let { act ->
                        shareLinkWithImage(act, false, item.prevUrl, item.name, item.introduction)
                    }
                }
                4 -> {
                    nActivity?.let { act ->
                        shareLinkWithImage(act, true, item.prevUrl, item.name, item.introduction)
                    }
                }
                5 -> {
                    // Copy uses copyUrl, while both share channels use prevUrl.
                    copyToClipboard(item.copyUrl, item.name)
                    showToast("复制成功")
                }
            }
        }.show(childFragmentManager)
    }

    override fun observeData() {
        viewModel.listData.observe(viewLifecycleOwner) {
            // bindingOrNull is used so a result that arrives after the view is destroyed passes
            // nulls instead of failing.
            it.showStateView(
                layout = bindingOrNull?.refreshLayout,
                view = bindingOrNull?.listView,
                adapter = adapter,
                emptyImageRes = R.drawable.ic_list_empty_state,
                emptyString = "暂无相关页面",
                clickRetryListener = { view ->
                    viewModel.refresh()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            )
        }
    }

    override fun observeStatus() {
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING. Any other status hides it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        // The first load goes through refresh, the same path as pull-to-refresh.
        viewModel.refresh()
    }

    companion object {

        fun navigate(controller: NavController?) {
            // With a null controller, no navigation happens.
            controller?.navigateSafely(SellerDirections.actionOnly2131231124())
        }

    }

}
