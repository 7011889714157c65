/*
 * Shows a preview of one distribution goods item, identified by the spuId from the navigation
 * arguments, in a web view placed inside binding.webContainer. onCreate passes spuId and source to
 * the view model before any view exists, and initView attaches the web view. observeViewModel then
 * turns each load result into a loaded page, an empty state or a retry state. Bus events for the
 * same spuId trigger a reload, and the confirm button opens the edit screen.
 */
package com.mibevo.tourism.seller.ui.goods.distribution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsDetailEntity
import com.mibevo.tourism.seller.widget.webview.BaseWebView
import databinding.DistributionGoodsPreviewBinding
import goods.DistributionGoodsPreviewFragmentArgs
import goods.DistributionGoodsPreviewViewModel
import nav.NavDestinations
import utils.PageStateHelper
import navigation.navigateTo
import views.StatusViewHelper

/**
 * 分销商品预览
 */
class DistributionGoodsPreviewFragment : BaseBindingFragment<DistributionGoodsPreviewBinding, DistributionGoodsPreviewViewModel>() {
    val navArgs: DistributionGoodsPreviewFragmentArgs by navArgs()

    /**
     * Lazy, so it is built on first use in observeViewModel or initView, when requireContext has a
     * context to return.
     */
    val webView: BaseWebView by lazy {
        BaseWebView(requireContext())
    }

    override val layoutId: Int
        get() = R.layout.fragment_distribution_goods_preview

    override val viewModel: DistributionGoodsPreviewViewModel by viewModels()

    override fun observeBusEvents() {
        // 分销商品更新事件接收
        LiveEventBus.get("BUS_UPDATE_DISTRIBUTION_GOODS_ITEM", String::class.java).observe(this) {
            // Events for other items are ignored. Deletion of the shown item also reloads, so the
            // status value decides what is shown.
            if (viewModel.currentSpuId() == it) viewModel.reload()
        }

        // 分销商品删除事件接收
        LiveEventBus.get("BUS_DELETE_DISTRIBUTION_GOODS_ITEM", String::class.java).observe(this) {
            if (viewModel.currentSpuId() == it) viewModel.reload()
        }
    }

    override fun observeViewModel() {
        webView.bindLifecycle(this)
        viewModel.resultLiveData().observe(viewLifecycleOwner) { result ->
            when {
                // The status value is read when the result arrives. "0" loads the entity URL, "1"
                // or "2" show the empty text, and any other value, including null, changes
                // nothing.
                result.isSuccess -> when (viewModel.statusLiveData().value) {
                    "0" -> binding.webContainer.also { PageStateHelper.show(it) }.also {
                        (result.data<GoodsDetailEntity>() ?: return@also)
                            .also { webView.loadUrl(it.url) }
                    }

                    "1", "2" -> StatusViewHelper.showEmpty(
                        binding.webContainer,
                        R.drawable.ic_no_data,
                        viewModel.emptyText(),
                        -1
                    )
                }

                else -> StatusViewHelper.showRetry(
                    binding.webContainer,
                    R.drawable.ic_network_error,
                    "",
                    -1,
                    "点我重试"
                ) {
                    PageStateHelper.hide(binding.webContainer, -1)
                    retryLoad()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        bindConfirmButton()
        webView.attachTo(binding.webContainer)
    }

    override fun refreshData() = retryLoad()

    fun retryLoad() {
        // Clears the current state view before reloading, so an old retry or empty view is not
        // left over the new result.
        PageStateHelper.hide(binding.webContainer, -1)
        viewModel.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSpuId(navArgs.spuId())
        viewModel.setSource(navArgs.source())
    }

    fun bindConfirmButton() {
        val confirmView = binding.tvConfirm
        confirmView.setOnClickListener(object : View.OnClickListener {
            // Belongs to this listener instance. The check is strictly greater than 500 ms, so
            // clicks at 1000 and 1500 ms open the editor once, while a third click at 1501 ms
            // opens it again.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // 500 毫秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    EditDistributionGoodsFragment.navigateToEdit(
                        findNavController(),
                        viewModel.currentSpuId()
                    )
                }
            }
        })
    }

    companion object Navigator {
        /**
         * Does nothing when the controller is null.
         */
        fun navigate(controller: NavController?, spuId: String, source: String? = null) {
            controller?.navigateTo(NavDestinations.Goods.preview(spuId, source))
        }
    }
}
