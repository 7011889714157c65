/*
 * Shows a paged, pull-to-refresh list of distribution goods with four sort tabs and a slide-in
 * filter panel. All sort and filter state lives in DistributionGoodsViewModel, and the fragment
 * mirrors it into views. Sort buttons and the panel's apply and reset actions write values into
 * the view model and then call refreshData. The results come back through goodsListResult and are
 * rendered by handleListResult. Opening the panel copies view-model state into four ClassAdapter
 * lists, and applying copies the adapter selections back, so unapplied edits are lost on the next
 * open. Event-bus messages patch single rows, and tracking reads the current sort tab and the
 * searchInfo summary.
 */
package com.mibevo.tourism.seller.ui.goods.distribution

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.AppHelper
import app.ui.base.BaseBindingFragment
import base.handleListResult
import viewmodel.ClassAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsEntity
import databinding.FragmentDistributionGoodsListBinding
import distributiongoods.DistributionGoodsAdapter
import distributiongoods.DistributionGoodsViewModel
import exposure.observeItemExposure
import input.priceInputFilter
import main.ActivitySharedViewModel
import nav.NavDestinations
import network.ActionResult
import com.mibevo.tourism.seller.utils.showErrorState
import track.trackButtonClick
import track.trackCardClick
import track.trackExposure
import track.trackTabClick
import util.hideKeyboard
import app.navigation.hideLoading
import util.moveCursorToEnd
import util.navigateSafely
import app.navigation.showLoading
import app.navigation.toSafeDouble

/**
 * 分销商品列表页。
 */
class DistributionGoodsListFragment :
    BaseBindingFragment<FragmentDistributionGoodsListBinding, DistributionGoodsViewModel>() {

    companion object {
        /**
         * 跳转到分销商品列表页
         */
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafely(NavDestinations.toDistributionGoodsList())
        }
    }

    override val layoutId: Int = R.layout.fragment_distribution_goods_list

    override val viewModel: DistributionGoodsViewModel by viewModels()
    /**
     * Its data list holds every loaded page, and the event-bus handlers, exposure tracking and
     * click handlers all index into that same list.
     */
    private val goodsAdapter = DistributionGoodsAdapter()
    /**
     * Multi-select class chips: with single choice off, the picks are read from each item's
     * checked flag in applyFilters rather than from a selected position.
     */
    private val checkableClassAdapter = ClassAdapter().apply { setSingleChoice(false) }
    private val taxFilterAdapter = ClassAdapter()
    /**
     * The parent and child adapters work as a drill-down pair: the parent list shows either the
     * whole level or one selected item, and the child list shows that item's children.
     */
    private val parentClassAdapter = ClassAdapter()
    private val childClassAdapter = ClassAdapter()

    /**
     * An update event only re-requests the one item by spuId; the reply arrives through
     * goodsItemResult and is swapped in by onGoodsUpdated, and null or empty ids are ignored.
     */
    override fun observeEventBus() {
        // 编辑或删除商品后，由事件总线通知列表更新。
        LiveEventBus.get("BUS_UPDATE_DISTRIBUTION_GOODS_ITEM", String::class.java)
            .observe(this) { spuId ->
                if (!spuId.isNullOrEmpty()) viewModel.requestGoodsItem(spuId)
            }
        LiveEventBus.get("BUS_DELETE_DISTRIBUTION_GOODS_ITEM", String::class.java)
            .observe(this) { spuId ->
                val index = goodsAdapter.data.indexOfFirst { it.spuId == spuId }
                // An id that is not among the loaded pages gives -1 and is ignored, so deleting an
                // unseen item needs no reload.
                if (index >= 0) {
                    goodsAdapter.removeAt(index)
                }
            }
    }

    override fun observeViewModel() {
        // These observers are bound to viewLifecycleOwner, so they detach with the view and
        // reattach when the view is recreated.
        viewModel.goodsListResult().observe(viewLifecycleOwner) { onGoodsListLoaded(it) }
        viewModel.filterDataResult().observe(viewLifecycleOwner) { onFilterDataLoaded(it) }
        viewModel.goodsItemResult().observe(viewLifecycleOwner) { onGoodsUpdated(it) }
    }

    override fun observeLiveData() {
        viewModel.refreshing().observe(viewLifecycleOwner) { onRefreshingChanged(it) }
        // Posting delays the activity-scoped lookup until the root view's next main-thread turn.
        binding.root.post { observeActivityData() }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        initGoodsList()
        initSortButtons()
        initFilterViews()
        // Search opens a separate page, and the 500 ms throttle prevents double navigation on fast
        // taps.
        binding.tvSearch.setThrottleClickListener(500L) {
            SearchDistributionGoodsListFragment.navigate(navController())
        }
    }

    override fun refreshData() {
        // Every sort and filter change reloads through this method, so the list restarts from the
        // view model's first page.
        viewModel.refresh()
    }

    /**
     * 初始化商品列表、下拉刷新、分页加载与点击事件。
     */
    private fun initGoodsList() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(::onRefresh)
        }
        binding.rv.adapter = goodsAdapter
        // The callback receives an adapter index, and getOrNull skips indexes beyond the loaded
        // data. Sort codes "1" to "4" map to tab names and any other value reports an empty tab.
        // The position is 1-based, so index 0 is reported as "1".
        observeItemExposure(binding.rv) { index ->
            // 商品卡片曝光上报，附带当前排序 tab 与筛选信息。
            goodsAdapter.data.getOrNull(index)?.let { item ->
                val tab = when (viewModel.sortType().value) {
                    "1" -> "推荐"
                    "2" -> "价格"
                    "3" -> "销量"
                    "4" -> "新品"
                    else -> ""
                }
                trackExposure(binding.rv, mapOf(
                    "card_type" to "产品",
                    "card_id" to item.spuId,
                    "card_name" to item.name,
                    "card_click_position" to "卡片整体",
                    "position" to (index + 1).toString(),
                    "tab1_name" to tab,
                    "search_info" to viewModel.searchInfo()
                ))
            }
        }
        goodsAdapter.loadMoreModule.apply {
            setOnLoadMoreListener(::onLoadMore)
        }
        // Whole-card clicks go to the preview page, while clicks on child views such as the edit
        // button go to onGoodsChildClick.
        goodsAdapter.setOnItemClickListener(::onGoodsItemClick)
        goodsAdapter.setOnItemChildClickListener(::onGoodsChildClick)
    }

    /**
     * 初始化排序按钮，点击后切换排序项并刷新列表。
     */
    private fun initSortButtons() {
        // Tapping the active tab again only tracks the click. Switching tabs clears sortOrder,
        // because only the price tab uses a direction.
        binding.btnSortRecommend.setThrottleClickListener(500L) { view ->
            trackTabClick(view, binding.btnSortRecommend.text)
            if (viewModel.sortType().value != "1") {
                viewModel.sortType().value = "1"
                viewModel.sortOrder().value = null
                refreshData()
            }
        }
        binding.btnSortSales.setThrottleClickListener(500L) { view ->
            trackTabClick(view, binding.btnSortSales.text)
            if (viewModel.sortType().value != "3") {
                viewModel.sortType().value = "3"
                viewModel.sortOrder().value = null
                refreshData()
            }
        }
        // The first tap sets type "2" with order "2", and each later tap flips the order between
        // "2" and "1". The label is tracked after the change, so coming from sales gives 价格升, and
        // a second tap gives 价格降.
        binding.btnSortPrice.setThrottleClickListener(500L) { view ->
            if (viewModel.sortType().value != "2") {
                viewModel.sortType().value = "2"
                viewModel.sortOrder().value = "2"
                refreshData()
            } else {
                // 再次点击价格时切换升降序
                val nextValue = if (viewModel.sortOrder().value == "2") "1" else "2"
                viewModel.sortOrder().value = nextValue
                refreshData()
            }
            trackTabClick(view, "价格" + if (viewModel.sortOrder().value == "2") "升" else "降")
        }
        binding.btnSortNew.setThrottleClickListener(500L) { view ->
            trackTabClick(view, binding.btnSortNew.text)
            if (viewModel.sortType().value != "4") {
                viewModel.sortType().value = "4"
                viewModel.sortOrder().value = null
                refreshData()
            }
        }
    }

    /**
     * 初始化筛选面板控件。
     */
    private fun initFilterViews() {
        // Both price fields share priceInputFilter, so typed text is already restricted before
        // applyFilters parses it.
        binding.etMinPrice.filters = arrayOf(priceInputFilter())
        binding.etMaxPrice.filters = arrayOf(priceInputFilter())

        // 筛选入口：展开筛选面板
        binding.btnFilter.setThrottleClickListener(500L) { showFilterPanel() }
        // Tapping the dimmed background closes the panel without applying, and the unapplied chip
        // edits are overwritten by restoreFilterUi on the next open.
        binding.bgFilter.setThrottleClickListener(500L) { hideFilterPanel() }
        binding.tvReset.setThrottleClickListener(500L) { view ->
            resetFilters()
            trackButtonClick(view, binding.tvReset.text, mapOf(
                "search_info" to viewModel.searchInfo()
            ))
        }
        binding.tvDoFilter.setThrottleClickListener(500L) { view ->
            applyFilters()
            trackButtonClick(view, binding.tvDoFilter.text, mapOf(
                "search_info" to viewModel.searchInfo()
            ))
        }

        // 分类筛选适配器
        checkableClassAdapter.setOnItemClickListener(::onCheckableItemClick)
        binding.rvClass.apply {
            // The item animator is removed so that the frequent setList and notifyDataSetChanged
            // calls redraw chips without change animations. The Flexbox row-wrap layout flows
            // chips left to right onto new lines.
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            adapter = checkableClassAdapter
        }

        // 包税筛选适配器
        taxFilterAdapter.setOnItemClickListener(::onTaxItemClick)
        binding.rvTax.apply {
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            adapter = taxFilterAdapter
        }

        // 上级分类筛选适配器
        parentClassAdapter.setOnItemClickListener(::onParentClassClick)
        binding.rvParentClass.apply {
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            adapter = parentClassAdapter
        }

        // 子分类筛选适配器
        childClassAdapter.setOnItemClickListener(::onChildClassClick)
        binding.rvChildClass.apply {
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            adapter = childClassAdapter
        }
    }

    /**
     * Clears all five filter values, then re-syncs chips and price fields to the cleared state
     * before reloading. searchInfo is rebuilt with the same four-field shape that applyFilters
     * produces.
     */
    private fun resetFilters() {
        viewModel.setMaxPrice(null)
        viewModel.setMinPrice(null)
        viewModel.setSelectedParentClass(null)
        viewModel.setTaxIncluded(null)
        viewModel.setSelectedClassCodes(emptyList())
        restoreFilterUi()
        refreshData()
        updateResetVisibility()
        viewModel.setSearchInfo("无_无_无_无")
    }

    private fun onFilterDataLoaded(result: ActionResult<*>) {
        if (result.isSuccess()) {
            // A success with null data only hides the loading view, so any lists already shown
            // stay in place.
            if (result.data<Any>() != null) {
                checkableClassAdapter.setList(viewModel.checkableClassList())
                taxFilterAdapter.setList(viewModel.taxOptionList())
                parentClassAdapter.setList(viewModel.parentClassList())
            }
            binding.scrollViewFilter.hideLoading()
        } else {
            // On failure the panel shows an error state whose retry button calls loadFilterData
            // again.
            binding.scrollViewFilter.showErrorState(
                2131165380,
                getString(R.string.app_bad_network),
                -1,
                getString(R.string.retry)
            ) {
                viewModel.loadFilterData()
            }
        }
    }

    private fun onGoodsListLoaded(result: ActionResult<*>) {
        // The refresh spinner, the paging state, the empty image with its message and the retry
        // hook are all handled by handleListResult.
        result.handleListResult(
            bindingOrNull?.refreshLayout,
            bindingOrNull?.rv,
            goodsAdapter,
            { onRetryClick(it) },
            R.drawable.ic_empty_1,
            "未查询到相关产品"
        )
    }

    /**
     * 同步当前页刷新状态到页面级下拉刷新组件上。
     */
    private fun onRefreshingChanged(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }

    private fun onRetryClick(view: View) {
        // The clicked view is not used; any retry reloads the first page.
        refreshData()
    }

    /**
     * 点击分销商品进入预览页。
     */
    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes straight from the click and is reported 1-based, matching the
        // exposure events.
        val goods = goodsAdapter.getItem(position)
        DistributionGoodsPreviewFragment.navigate(navController(), goods.spuId)
        trackCardClick(view, properties = mapOf(
            "card_type" to "产品",
            "card_id" to goods.spuId,
            "card_name" to goods.name,
            "card_click_position" to "卡片整体",
            "position" to (position + 1).toString()
        ))
    }

    /**
     * 处理重新编辑或查看详情按钮点击。
     */
    private fun onGoodsChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only btnEdit is handled. Unchecked goods open the edit page, checked goods open the
        // read-only preview, and both paths track the same 编辑 event.
        if (view.id == R.id.btnEdit) {
            val goods = goodsAdapter.getItem(position)
            if (!goods.checked) {
                EditDistributionGoodsFragment.navigate(navController(), goods.spuId)
            } else {
                DistributionGoodsPreviewFragment.navigate(navController(), goods.spuId)
            }
            trackButtonClick(view, "编辑", mapOf(
                "card_type" to "产品",
                "card_id" to goods.spuId,
                "card_name" to goods.name,
                "card_click_position" to "按钮"
            ))
        }
    }

    private fun onGoodsUpdated(result: ActionResult<*>) {
        if (!result.isSuccess()) {
            return
        }
        // A failed result or null data is ignored. The replacement keeps the row's index and
        // notifies only that row, and an item not among the loaded pages is dropped.
        val updateItem = result.data() as DistributionGoodsEntity? ?: return
        val index = goodsAdapter.data.indexOfFirst { it.spuId == updateItem.spuId }
        if (index >= 0) {
            goodsAdapter.data.removeAt(index)
            goodsAdapter.data.add(index, updateItem)
            goodsAdapter.notifyItemChanged(index)
        }
    }

    private fun onFilterShown() {
        binding.layoutFilter.visibility = View.VISIBLE
        // Filter data is fetched lazily: only the first open, or an open after a failed load,
        // finds parentClassList empty and starts a request.
        if (viewModel.parentClassList().isEmpty()) {
            binding.scrollViewFilter.showLoading(-1)
            viewModel.loadFilterData()
        }
    }

    private fun onFilterHidden() {
        binding.layoutFilter.visibility = View.GONE
    }

    private fun onCheckableItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Chip state stays in the adapter alone until applyFilters reads the checked flags.
        checkableClassAdapter.select(position)
    }

    private fun onTaxItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        taxFilterAdapter.select(position)
    }

    /**
     * The parent list is either a whole level with no selection, or a single selected item at
     * position 0. Clicking an unselected item drills down and shows its children. Clicking the
     * selected item goes up a level: without a parent it restores its parallelList with no
     * selection; otherwise its parent becomes the selected item and its parallelList fills the
     * child list. Example: [A,B], tap B → [B] with B.children; tap B again → [A,B] with no
     * children.
     */
    private fun onParentClassClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selected = parentClassAdapter.getItem(position)
        if (parentClassAdapter.selectedPosition() == 0) {
            if (selected.parent == null) {
                parentClassAdapter.setSelectedPosition(null)
                parentClassAdapter.setList(selected.parallelList)
                childClassAdapter.setList(null)
            } else {
                parentClassAdapter.setSelectedPosition(0)
                parentClassAdapter.setList(mutableListOf(selected.parent!!))
                childClassAdapter.setList(selected.parallelList)
            }
        } else {
            parentClassAdapter.setSelectedPosition(0)
            parentClassAdapter.setList(mutableListOf(selected))
            childClassAdapter.setList(selected.children)
        }
    }

    private fun onChildClassClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selected = childClassAdapter.getItem(position)
        // Tapping a child drills one level deeper, making it the single selected parent item.
        parentClassAdapter.setSelectedPosition(0)
        parentClassAdapter.setList(mutableListOf(selected))
        childClassAdapter.setList(selected.children)
    }

    private fun observeActivityData() {
        // A missing host activity skips this. The bottomInset of the activity-scoped shared view
        // model drives the reset button's margin.
        hostActivity()?.let { activity ->
            ViewModelProvider(
                activity,
                SavedStateViewModelFactory(AppHelper.application(), activity)
            )[ActivitySharedViewModel::class.java]
                ?.bottomInset()?.observe(viewLifecycleOwner) { onResetMarginChanged(it) }
        }
    }

    private fun onResetMarginChanged(integer: Int) {
        val layoutParams = (binding.tvReset.layoutParams as ViewGroup.MarginLayoutParams)
        // The margin is 30dp converted to pixels plus the inset added as is. Example: with density
        // 2.0 and an inset of 48, 60 + 48 = 108 is set.
        layoutParams.bottomMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                AppHelper.application().resources.displayMetrics
            ).toInt() + integer
        binding.tvReset.layoutParams = layoutParams
    }

    private fun showFilterPanel() {
        // The panel is restored before it slides in so it shows the applied state, and
        // onFilterShown makes it visible as the animation starts.
        restoreFilterUi()
        binding.bgFilter.animate().alpha(1f)
        binding.layoutFilterPanel.animate()
            .translationX(0f)
            .withStartAction { onFilterShown() }
    }

    private fun restoreFilterUi() {
        checkableClassAdapter.data.forEach { item ->
            item.checked = viewModel.selectedClassCodes().contains(item.code)
        }
        checkableClassAdapter.notifyDataSetChanged()

        // The option code is compared with taxIncluded() as a string, so true matches "true" and
        // null matches only "null". With no match, -1 is passed.
        taxFilterAdapter.setSelectedPosition(viewModel.taxOptionList().indexOfFirst {
            it.code == viewModel.taxIncluded().toString()
        })
        taxFilterAdapter.notifyDataSetChanged()

        val classItem = viewModel.selectedParentClass()
        // No saved parent class shows the full top level with no selection; a saved one shows only
        // that item, selected, with its children below.
        if (classItem == null) {
            parentClassAdapter.setSelectedPosition(null)
            parentClassAdapter.setList(viewModel.parentClassList())
            childClassAdapter.setList(null)
        } else {
            parentClassAdapter.setSelectedPosition(0)
            parentClassAdapter.setList(mutableListOf(classItem))
            childClassAdapter.setList(classItem.children)
        }

        binding.etMinPrice.setText(viewModel.minPrice(), TextView.BufferType.NORMAL)
        binding.etMinPrice.moveCursorToEnd()
        binding.etMaxPrice.setText(viewModel.maxPrice(), TextView.BufferType.NORMAL)
        binding.etMaxPrice.moveCursorToEnd()
    }

    private fun hideFilterPanel() {
        binding.bgFilter.animate().alpha(0f)
        // The panel slides 300dp to the side, and it is only set to GONE when the animation ends.
        binding.layoutFilterPanel.animate()
            .translationX(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    AppHelper.application().resources.displayMetrics
                )
            )
            .withEndAction { onFilterHidden() }
    }

    private fun applyFilters() {
        hideFilterPanel()
        // 应用筛选后收起键盘
        binding.root.hideKeyboard()
        // Prices are saved trimmed, and a reversed range is swapped. Example: min "200" and max
        // "50" become min "50" and max "200".
        viewModel.setMaxPrice(binding.etMaxPrice.text.toString().trim())
        viewModel.setMinPrice(binding.etMinPrice.text.toString().trim())
        // 最高价可能小于最低价，此时交换值
        if (!viewModel.maxPrice().isNullOrEmpty() &&
            !viewModel.minPrice().isNullOrEmpty() &&
            viewModel.maxPrice().toSafeDouble() < viewModel.minPrice().toSafeDouble()
        ) {
            val tempPrice = viewModel.maxPrice()
            viewModel.setMaxPrice(viewModel.minPrice())
            viewModel.setMinPrice(tempPrice)
        }

        // The class filter is the set of codes from checked chips, so an empty selection stores an
        // empty list.
        val selectedList = checkableClassAdapter.data.filter { it.checked }
        viewModel.setSelectedClassCodes(selectedList.map { item ->
            item.code
        })
        viewModel.setSelectedParentClass(parentClassAdapter.selectedItem())
        // toBoolean turns "true" in any case into true and any other code into false, while no
        // selection keeps null, which means no tax filter.
        viewModel.setTaxIncluded(taxFilterAdapter.selectedItem()?.code?.toBoolean())

        refreshData()
        updateResetVisibility()
        // searchInfo has four "_"-separated fields: classes joined with "&", the price range, the
        // tax choice and the parent category, with 无 for any unset field. Example:
        // "X&Y_50~200_包税_无".
        val classes = if (selectedList.isEmpty()) {
            "无"
        } else {
            selectedList.joinToString("&") { it.name }
        }
        val price = if (viewModel.minPrice().isNullOrEmpty() && viewModel.maxPrice().isNullOrEmpty()) {
            "无"
        } else {
            "${viewModel.minPrice()}~${viewModel.maxPrice()}"
        }
        val tax = when (viewModel.taxIncluded()) {
            true -> "包税"
            false -> "不包税"
            else -> "无"
        }
        val pCategory = viewModel.selectedParentClass()?.name ?: "无"
        viewModel.setSearchInfo("${classes}_${price}_${tax}_${pCategory}")
    }

    private fun updateResetVisibility() {
        // The flag is true when any one of the five filters is set. postValue delivers it on a
        // later main-thread pass, not synchronously.
        viewModel.filterActive().postValue(!viewModel.maxPrice().isNullOrEmpty() ||
                !viewModel.minPrice().isNullOrEmpty() ||
                !viewModel.selectedClassCodes().isNullOrEmpty() ||
                viewModel.selectedParentClass() != null ||
                viewModel.taxIncluded() != null)
    }
}

/**
 * 设置防重复点击监听，距上次生效点击超过 [interval] 毫秒才执行 [action]。
 */
private inline fun <T : View> T.setThrottleClickListener(
    interval: Long,
    crossinline action: (T) -> Unit
) {
    val target = this
    // Each listener has its own lastClickTime, starting at 0 so the first click always runs. A
    // click within interval ms of the last accepted one is dropped and does not extend the window.
    // Example with 500: clicks at t, t+300 and t+600 run at t and t+600.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                // The action receives the receiver typed as T, not the plain View from onClick, so
                // callers get the concrete view type.
                action(target)
            }
        }
    })
}
