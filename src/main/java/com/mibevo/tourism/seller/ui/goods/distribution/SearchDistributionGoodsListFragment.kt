/*
 * Runs a search screen for distribution goods. The keyword field is bound to the view model, and
 * submitting, pulling to refresh or retrying reloads the list, whose goodsListResult is rendered
 * into a paged adapter with empty and retry states. An event-bus message carrying an spuId asks
 * the view model to reload one item, and updateItemResult swaps that entity into the adapter at
 * its current row. Keyboard height from an activity-scoped view model lifts the list above the
 * keyboard, and card and edit-button clicks navigate onward while sending tracking events.
 */
package com.mibevo.tourism.seller.ui.goods.distribution

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.NavController
import app.AppHelper
import app.ui.base.BaseBindingFragment
import base.handleListResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import databinding.FragmentSearchDistributionGoodsListBinding
import exposure.onItemExposed
import ext.hideInputMethod
import util.navigateSafely
import ext.showInputMethod
import distributiongoods.DistributionGoodsAdapter
import goods.NavRoutes
import goods.SearchDistributionGoodsViewModel
import main.ActivitySharedViewModel
import track.trackElementClick
import track.trackExposure
import track.trackSearch
import track.trackViewClick

class SearchDistributionGoodsListFragment :
    BaseBindingFragment<FragmentSearchDistributionGoodsListBinding, SearchDistributionGoodsViewModel>() {

    companion object NavigationHelper {
        /**
         * Does nothing when controller is null; otherwise it navigates to this screen's route
         * through navigateSafely.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateSafely(
                NavRoutes.actionSearchDistributionGoodsList()
            )
        }
    }

    override val viewModel: SearchDistributionGoodsViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_search_goods_list

    fun retryLoad() {
        viewModel.refresh()
    }

    /**
     * Hides the keyboard before reloading, then records a search event with the keyword read from
     * the view model.
     */
    fun submitSearch() {
        binding.etSearch.hideInputMethod()
        retryLoad()
        trackSearch(binding.etSearch, mapOf(
            "search_channel" to "分销市场首页",
            "search_keyword" to viewModel.keyword.value,
            "search_method" to "输入搜索"
        ))
    }


    /**
     * Held by the fragment instance rather than the view; setupRecyclerView attaches it to rv each
     * time the view is built.
     */
    private val adapter = DistributionGoodsAdapter()

    /**
     * Observed with the fragment itself as owner, not viewLifecycleOwner, so it follows the
     * fragment's lifecycle rather than the view's.
     */
    override fun observeBusEvents() {
        LiveEventBus.get("BUS_UPDATE_DISTRIBUTION_GOODS_ITEM", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(spuId: String) {
                    // Empty ids are dropped, so no item reload is requested for them.
                    if (spuId.isNullOrEmpty()) {
                        return
                    }
                    viewModel.updateItem(spuId)
                }
            })
    }

    override fun observeViewModel() {
        viewModel.goodsListResult.observe(viewLifecycleOwner) {
            // The lambda is the retry action and reuses refresh; the drawable and text define the
            // empty state.
            it.handleListResult(bindingOrNull?.refreshLayout, bindingOrNull?.rv, adapter, {
                retryLoad()
            }, R.drawable.ic_empty, "未查询到相关产品")
        }

        viewModel.updateItemResult.observe(viewLifecycleOwner) {
            if (it.isSuccess() && it.hasData()) {
                val entity = it.data ?: return@observe
                // Replace the matching item in place with the updated one
                val index = adapter.data.indexOfFirst { item -> item.spuId == entity.spuId }
                if (index >= 0) {
                    adapter.data.removeAt(index)
                    adapter.data.add(index, entity)
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun observeState() {
        viewModel.refreshing.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
        // Posted to the root view's queue, so it runs after the current setup pass rather than
        // inside it.
        binding.root.post {
            hostActivity?.let {
                // Uses the activity as store owner, so this gets the same ActivitySharedViewModel
                // instance that other screens in the activity see.
                ViewModelProvider(
                    it, SavedStateViewModelFactory(
                        AppHelper.application, it
                    )
                ).get<ActivitySharedViewModel>()?.keyboardHeight
                    ?.observe(viewLifecycleOwner) {
                        // Keep the list above the soft keyboard
                        binding.refreshLayout.layoutParams = (binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The keyboard height becomes the list's bottom margin. A height of 0
                            // means the keyboard is hidden, so keyboardVisible turns false and the
                            // search field drops focus.
                            bottomMargin = it
                            viewModel.keyboardVisible.postValue(bottomMargin != 0)
                            if (bottomMargin == 0) {
                                binding.etSearch.clearFocus()
                            }
                        }
                    }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        // Returns true for every action, so the field consumes all editor actions, but only the
        // search action submits.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            }
            true
        }
        // Ignores repeated clicks within 500 ms
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes. For example, clicks at 1000 ms and
            // 1300 ms: the second is ignored because 300 is not over 500, while a click at 1600 ms
            // passes.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    navController?.popBackStack()
                }
            }
        })
        setupRecyclerView()
        // After 200 ms the search field takes focus and opens the keyboard, so the screen opens
        // ready for typing.
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocusFromTouch()
            binding.etSearch.showInputMethod()
        }, 200)
    }

    fun setupRecyclerView() {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        binding.rv.adapter = adapter
        // Positions are zero-based and are reported plus one, so the first card is sent as "1".
        // getOrNull skips positions outside the current data.
        binding.rv.onItemExposed { position ->
            adapter.data.getOrNull(position)?.let {
                trackExposure(
                    binding.rv,
                    mapOf(
                        "card_type" to "产品",
                        "card_id" to it.spuId,
                        "card_name" to it.name,
                        "position" to "${position + 1}"
                    )
                )
            }
        }
        // Requests the next page from the view model; results come back through goodsListResult.
        adapter.loadMoreModule.setOnLoadMoreListener({
            viewModel.loadMore()
        })
        // A click on the whole card always opens the preview, whatever the item's checked state.
        adapter.setOnItemClickListener { _, v, position ->
            val item = adapter.getItem(position)
            DistributionGoodsPreviewFragment.Navigator.navigate(
                controller = navController, spuId = item.spuId
            )
            trackViewClick(
                v,
                properties = mapOf(
                    "card_type" to "产品",
                    "card_id" to item.spuId,
                    "card_name" to item.name,
                    "card_click_position" to "卡片整体",
                    "position" to "${position + 1}"
                )
            )
        }
        adapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.btnEdit -> {
                    val item = adapter.getItem(position)
                    // Checked items open the preview instead of the edit screen. Both paths send
                    // the same button tracking event.
                    if (item.checked) {
                        DistributionGoodsPreviewFragment.Navigator.navigate(
                            controller = navController, spuId = item.spuId
                        )
                    } else {
                        EditDistributionGoodsFragment.navigate(
                            controller = navController, spuId = item.spuId
                        )
                    }
                    trackElementClick(
                        v, "编辑", mapOf(
                            "card_type" to "产品",
                            "card_id" to item.spuId,
                            "card_name" to item.name,
                            "card_click_position" to "按钮",
                            "position" to "${position + 1}"
                        )
                    )
                }
            }
        }
    }

}
