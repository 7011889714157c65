/*
 * Shows a swipe-to-refresh, paged list of system messages of one type and opens a matching detail
 * screen when an entry is tapped. newInstance puts the type and display name into the arguments,
 * and onCreate copies them onto SystemMsgViewModel. Pull-to-refresh, load-more and page display
 * all call into the view model. Its messages and pageStatus LiveData then drive the list contents,
 * the empty state and the refresh spinner. Each tap is tracked first, then routed by the item's
 * extraData.code.
 */
package com.mibevo.tourism.seller.ui.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.aftersale.AfterSaleDetailFragment
import com.mibevo.tourism.seller.ui.common.WebReqFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2
import app.message.SystemMsgAdapter
import app.message.SystemMsgViewModel
import track.TrackUtils
import app.navigation.ToastUtils

/**
 * 消息中心的系统消息
 */
class SystemMessageFragment : BaseBindingFragment<SwipeRefreshListBinding2, SystemMsgViewModel>() {

    companion object {
        /**
         * The "tag_type" and "tag_name" keys must match the ones read in onCreate. The name is
         * later sent as the tracking tab name.
         */
        fun newInstance(type: Int, name: String): SystemMessageFragment {
            val fragment = SystemMessageFragment()
            val bundle = Bundle()
            bundle.putInt("tag_type", type)
            bundle.putString("tag_name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: SystemMsgViewModel by viewModels()
    override val layoutId = R.layout.swipe_refresh_list
    private val adapter = SystemMsgAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt already returns 0 for an absent key, so the elvis fallback only matters when
        // arguments is null.
        viewModel.msgType = arguments?.getInt("tag_type") ?: 0
        viewModel.title = arguments?.getString("tag_name").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(AppContextHolder.context, R.color.c_ff5500))
            setOnRefreshListener { viewModel.reloadData() }
        }
        binding.listView.adapter = adapter
        // Paging is driven by the adapter's load-more module, while pull-to-refresh goes through
        // reloadData.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            TrackUtils.trackClick(
                view, item.title, "通知列表",
                mapOf("tab1_name" to viewModel.title)
            )
            // Items with no extraData, an empty code or an unrecognised code are only tracked. The
            // when has no else branch, so nothing navigates for them.
            item.extraData?.also { extra ->
                if (extra.code.isEmpty()) return@setOnItemClickListener
                when (extra.code) {
                    "orderDetail" -> {
                        val orderSN = extra.order_sn
                        if (orderSN.isNotEmpty()) {
                            OrderDetailFragment.launch(navController, orderSN)
                        }
                    }
                    "refundDetail" -> {
                        val refundSN = extra.refund_sn
                        if (refundSN.isNotEmpty()) {
                            AfterSaleDetailFragment.launch(navController, refundSN)
                        }
                    }
                    "goodsEdit" -> {
                        val spuId = extra.vendor_spu_id
                        if (spuId.isNotEmpty()) {
                            EditGoodsFragment.launch(navController, spuId)
                        } else {
                            ToastUtils.show("找不到产品，无法跳转哦")
                        }
                    }
                    "announcementDetail" -> {
                        // Only the URL is checked, so an empty title is still passed to the web
                        // page.
                        val title = extra.announcement_title
                        val url = extra.announcement_url
                        if (url.isNotEmpty()) {
                            WebReqFragment.navigate(navController, title, url)
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        // Observed with the view's lifecycle rather than the fragment's own, so the binding is
        // there when this fires; bindingOrNull is still used instead of binding.
        viewModel.messages.observe(viewLifecycleOwner) { model ->
            model?.showStateViewDefaults(
                bindingOrNull?.refreshLayout, bindingOrNull?.listView, adapter,
                { viewModel.reloadData() }, R.drawable.ic_empty_message, "暂无通知"
            )
        }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // Any status other than LOADING, including error states, stops the spinner.
            binding.refreshLayout.isRefreshing = it === PageStatus.LOADING
        }
    }

    override fun onPageShown() {
        // Reloads every time the base class reports the page as shown, not just the first time.
        viewModel.reloadData()
    }
}
