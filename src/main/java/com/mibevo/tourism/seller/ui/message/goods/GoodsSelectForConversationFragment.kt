/*
 * Lets the seller pick one goods item to send into a chat. A single RecyclerView shows either the
 * shop's goods or the buyer's footprints, and its adapter is swapped whenever the tab changes.
 * Each list has its own view model with paging, while the fragment's FootprintSearchViewModel only
 * supplies the tab titles and the search keyword that both tabs share. Every reload goes through
 * refreshCurrent, which hands the keyword to whichever list is active: pull-to-refresh, a tab
 * switch, the IME search action and the state-view retry all call it. A tap on an item turns it
 * into a GoodsForSendEntity, leaves that on the previous back stack entry and pops.
 */
package com.mibevo.tourism.seller.ui.message.goods

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GoodsSelectForConversationBinding
import app.goods.select.CustomerFootprintAdapter
import app.goods.select.CustomerFootprintViewModel
import app.goods.select.FootprintSearchViewModel
import app.goods.select.GoodsForSendEntity
import app.goods.select.GoodsSelectAdapter
import app.goods.select.GoodsSelectFragmentArgs
import app.goods.select.GoodsSelectViewModel
import app.message.QuickReplyDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.message.ConversationFragment

/**
 * 单聊页面选择要发送的商品：两个标签页，店铺的商品与该买家的浏览足迹，可按名称搜索。选中的商品以
 * [ConversationFragment.KEY_SEND_GOODS] 交回聊天页并返回。
 */
class GoodsSelectForConversationFragment : BaseBindingFragment<GoodsSelectForConversationBinding, FootprintSearchViewModel>() {

    companion object {
        /** Opens the picker for the chat with [buyerId]; a null controller does nothing. */
        fun start(controller: NavController?, buyerId: String) {
            NavigationUtils.navigate(controller, QuickReplyDirections.toGoodsSelect(buyerId))
        }
    }

    override val layoutId: Int = R.layout.app_fragment_goods_select_for_conversation

    override val viewModel: FootprintSearchViewModel by viewModels()

    private val goodsViewModel: GoodsSelectViewModel by viewModels()

    private val footprintViewModel: CustomerFootprintViewModel by viewModels()

    private val navArgs by navArgs<GoodsSelectFragmentArgs>()

    /**
     * Both adapters are fields, so they outlive view recreation; selectTab reattaches whichever
     * one is current to the new RecyclerView.
     */
    private val goodsAdapter = GoodsSelectAdapter()

    private val footprintAdapter = CustomerFootprintAdapter()

    /** 0 = 关联产品, 1 = 买家足迹. */
    private var currentTab = 0

    /**
     * The buyer id is set here, before initView's first selectTab can refresh the footprint list,
     * so the very first footprint query already carries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footprintViewModel.buyerId = navArgs.buyerId
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.mainroute_goods_select_title)
        binding.firstText.text = viewModel.tabTitles[0]
        binding.secondText.text = viewModel.tabTitles[1]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener { refreshCurrent() }

        goodsAdapter.loadMoreModule.setOnLoadMoreListener { goodsViewModel.loadMore() }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val goods = goodsAdapter.getItem(position)
            sendGoods(
                GoodsForSendEntity(
                    goods.vendorSpuId, goods.vendorSkuId, goods.name,
                    goods.imageUrls.firstOrNull() ?: goods.imageUrl, goods.salePriceStr
                )
            )
        }
        footprintAdapter.loadMoreModule.setOnLoadMoreListener { footprintViewModel.loadMore() }
        // Footprints send on a child-view click, not a whole-row click, so only the child views
        // CustomerFootprintAdapter registers react.
        footprintAdapter.setOnItemChildClickListener { _, _, position ->
            val item = footprintAdapter.getItem(position)
            sendGoods(GoodsForSendEntity(item.vendorSpuId, item.vendorSkuId, item.name, item.imageUrl, item.priceStr))
        }

        binding.firstText.setOnClickListener { selectTab(0) }
        binding.secondText.setOnClickListener { selectTab(1) }
        // Returning true consumes the search action; any other IME action returns false and keeps
        // its default handling. The keyword is trimmed, so input of "  " becomes "", which
        // refreshCurrent treats as no keyword.
        binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.keyword = v.text.toString().trim()
                ToastUtils.hideSoftInput(v)
                refreshCurrent()
                true
            } else {
                false
            }
        }
        // Reapplies the remembered tab after view recreation and triggers the first load, because
        // selectTab always ends in refreshCurrent.
        selectTab(currentTab)
    }

    override fun observeViewModel() {
        // The retry listener passed to the state view reloads whichever tab is current, by going
        // through refreshCurrent.
        goodsViewModel.getGoods().observe(viewLifecycleOwner) { result ->
            result.showStateView(binding.refreshLayout, binding.recyclerView, goodsAdapter, View.OnClickListener {
                refreshCurrent()
            })
        }
        footprintViewModel.getFootprints().observe(viewLifecycleOwner) { result ->
            result.showStateView(binding.refreshLayout, binding.recyclerView, footprintAdapter, View.OnClickListener {
                refreshCurrent()
            })
        }
    }

    private fun selectTab(index: Int) {
        currentTab = index
        // The selected tab takes the first color and the other tab the second; the two lines
        // mirror each other on index 0 and 1.
        binding.firstText.setTextColor(if (index == 0) Color.parseColor("#FF4D4F") else Color.parseColor("#333333"))
        binding.secondText.setTextColor(if (index == 1) Color.parseColor("#FF4D4F") else Color.parseColor("#333333"))
        binding.recyclerView.adapter = if (index == 0) goodsAdapter else footprintAdapter
        refreshCurrent()
    }

    private fun refreshCurrent() {
        binding.refreshLayout.isRefreshing = true
        // An empty keyword is turned into null before it reaches either view model, for example ""
        // gives null and "tea" stays "tea".
        val keyword = viewModel.keyword.takeIf { it.isNotEmpty() }
        if (currentTab == 0) {
            goodsViewModel.keywords = keyword
            goodsViewModel.refresh()
        } else {
            footprintViewModel.keywords = keyword
            footprintViewModel.refresh()
        }
    }

    /** Hands [goods] back to the chat under [ConversationFragment.KEY_SEND_GOODS] and closes. */
    private fun sendGoods(goods: GoodsForSendEntity) {
        // The chosen goods are stored on the chat entry's own savedStateHandle under
        // KEY_SEND_GOODS, where the chat reads them after the pop. If navController is null,
        // nothing is stored and no pop happens.
        navController?.previousBackStackEntry?.savedStateHandle?.set(ConversationFragment.KEY_SEND_GOODS, goods)
        navController?.popBackStack()
    }
}
