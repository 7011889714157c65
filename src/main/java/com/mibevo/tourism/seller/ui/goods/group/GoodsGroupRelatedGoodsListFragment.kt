/*
 * Shows the goods that belong to one goods group as a list with pull-to-refresh and load-more, and
 * GoodsListViewModel handles the paging. The group id and name come from navigation arguments and
 * are copied into the view model in onCreate, before initView uses the name as the toolbar title.
 * The list reloads on a swipe, on retry, each time the page is shown, and on a bus event. Tapping
 * a row opens the goods editor.
 */
package com.mibevo.tourism.seller.ui.goods.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.solbebex.baselib.ui.PageStatus
import app.databinding.RefreshListBinding
import app.goodsgroup.GoodsAdapter
import app.goodsgroup.GoodsGroupRelatedGoodsListFragmentArgs
import app.goodsgroup.GoodsListViewModel
import util.navigateSafely as navigateDistinct

/**
 * 商品分组商品列表
 *
 */
class GoodsGroupRelatedGoodsListFragment :
    BaseBindingFragment<RefreshListBinding, GoodsListViewModel>() {

    override val viewModel: GoodsListViewModel by viewModels()

    override val layoutId: Int = R.layout.refresh_list

    private val navArgs: GoodsGroupRelatedGoodsListFragmentArgs by navArgs()

    private val goodsAdapter = GoodsAdapter()

    override fun registerResultListeners() {
        // This is observed with the fragment as owner rather than viewLifecycleOwner. The String
        // payload is ignored, and every event just calls refresh.
        LiveEventBus.get("BUS_REFRESH_GROUP_GOODS_COUNT", String::class.java)
            .observe(this) { viewModel.refresh() }
    }

    override fun observeLiveData() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The swipe spinner shows only while the status is LOADING and hides for every other
            // status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }

        viewModel.goodsListLiveData.observe(viewLifecycleOwner) {
            // bindingOrNull lets an update arrive without a binding and pass null views instead of
            // failing. The helper receives the adapter, onRetry, and the empty-state image and
            // text.
            it.showStateViewDefaults(
                bindingOrNull?.refreshLayout,
                bindingOrNull?.listView,
                goodsAdapter,
                ::onRetry,
                R.drawable.ic_empty_goods,
                "暂无产品"
            )
        }
    }

    private fun initViews() {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(::onRefresh)
        }

        goodsAdapter.run {
            loadMoreModule.setOnLoadMoreListener(::onLoadMore)
            setOnItemClickListener(::onItemClick)
        }

        binding.listView.adapter = goodsAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = viewModel.keyword

        initViews()
    }

    override fun onPageShown() {
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initView, which reads keyword for the toolbar title.
        viewModel.goodsGroupId = navArgs.groupId
        viewModel.keyword = navArgs.groupName
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = goodsAdapter.getItem(position)
        // The editor is opened for the tapped row's vendorSpuId.
        EditGoodsFragment.navigateToGoodsEditor(navController, entity.vendorSpuId)
    }

    private fun onRetry(view: View) {
        viewModel.refresh()
    }

    companion object Navigator {

        /**
         * 跳转到已关联商品
         */
        fun navigateToRelatedGoods(navController: NavController?, groupId: String, groupName: String) {
            // A null navController makes this call do nothing.
            navController?.navigateDistinct(GoodsGroupActions.relatedGoodsList(groupId, groupName))
        }

    }
}
