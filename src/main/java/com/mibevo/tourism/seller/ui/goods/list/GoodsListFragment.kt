/*
 * Shows one tab of a seller's product list as a swipe-to-refresh RecyclerView backed by
 * GoodsManageViewModel, with the tab chosen by the status code, name and label passed as
 * arguments. onCreate copies those arguments into the view model before any view exists; initList
 * then wires refresh, load-more, item and child clicks, exposure tracking and card spacing onto
 * the adapter. The observers push full pages and single-item reloads back into that adapter, while
 * bus events remove or reload single items in place instead of reloading the page. List results
 * and in-place updates also ask the parent fragment's GoodsModifyPriceViewModel to reload counts.
 * Child clicks are routed by the tapped button's text to share, stock, price, preview, pin or
 * shelf actions, which open dialogs or navigate.
 */
package com.mibevo.tourism.seller.ui.goods.list

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.SimpleBindingFragment
import base.showStateViews
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.mibevo.tourism.seller.ui.goods.GoodsPreviewFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2 as SwipeRefreshListBinding
import dialog.LayoutDialog
import app.goods2.GoodsListAdapter
import app.goods2.GoodsManageViewModel
import app.goods2.GoodsModifyPriceViewModel
import kotlinx.coroutines.launch
import scroll.RecyclerViewScrollHelper
import track.TrackUtils
import app.navigation.ToastUtils
import util.toIntOrDefault
import adapters.showEmptyView

/**
 * 商品列表
 */
class GoodsListFragment : SimpleBindingFragment<SwipeRefreshListBinding, GoodsManageViewModel>() {

    /**
     * The three argument keys written here are the same ones onCreate reads back, so renaming one
     * side alone leaves the view model with defaults (status 0, empty name, null label).
     */
    companion object {
        /**
         * 构建 Fragment 实例，设置商品状态
         * @param goodsStatus 商品状态
         * @param statusName 商品状态名称
         * @param labelType 标签类型
         * @return GoodsListFragment 商品列表 Fragment 实例
         */
        fun newInstance(goodsStatus: Int, statusName: String, labelType: String) =
            GoodsListFragment().apply {
                arguments = Bundle().apply {
                    putInt("TAG_GOODS_STATUS", goodsStatus)
                    putString("TAG_GOODS_STATUS_NAME", statusName)
                    putString("EXTRA_TAG_LABEL_TYPE", labelType)
                }
            }
    }

    /**
     * Scoped to this fragment, so each tab instance keeps its own list, paging and filter state.
     */
    override val viewModel by viewModels<GoodsManageViewModel>()
    override val layoutId: Int = R.layout.swipe_refresh_list
    /**
     * Resolved lazily against the parent fragment, so sibling tabs under the same parent share one
     * instance; if first read while there is no parent fragment, the lazy value is null and stays
     * null.
     */
    val parentViewModel: GoodsModifyPriceViewModel? by lazy {
        parentFragment?.let {
            ViewModelProvider(
                it,
                SavedStateViewModelFactory(AppContextHolder.getApplication(), it)
            ).get(GoodsModifyPriceViewModel::class.java)
        }
    }
    /**
     * Created with the fragment rather than the view, so its data survives view recreation and
     * initList reattaches it to each new RecyclerView.
     */
    val adapter = GoodsListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        initList()
    }

    /**
     * These observers use the fragment as lifecycle owner, so they can edit adapter data even
     * while no view exists.
     */
    override fun observeBusEvents() {
        LiveEventBus.get("BUS_UPDATE_SELF_GOODS_ITEM", String::class.java).observe(this) { id ->
            if (id.isNullOrEmpty()) return@observe
            // The reloaded item arrives later through goodsData, where it is replaced in place or
            // dropped from this tab.
            viewModel.reloadGoods(id)
        }

        LiveEventBus.get("BUS_DELETE_SELF_GOODS_ITEM", String::class.java).observe(this) { id ->
            adapter.data.indexOfFirst { it.vendorSpuId == id }.also {
                if (it >= 0) {
                    adapter.removeAt(it)
                }
            }
        }

        // 删除分销商品
        LiveEventBus.get("BUS_DELETE_DISTRIBUTION_GOODS_ITEM", String::class.java).observe(this) { id ->
            adapter.data.indexOfFirst { it.spuId == id }.also {
                if (it >= 0) {
                    adapter.removeAt(it)
                }
            }
        }
    }

    override fun observeData() {
        // The observer is tied to the view's lifecycle, not the fragment's, so it only fires while
        // the view exists. bindingOrNull is still used here.
        viewModel.goodsListData.observe(viewLifecycleOwner) {
            // The empty state picks ic_no_data only when there are no keywords and no filters;
            // otherwise it shows the no-search-result image, so an empty search reads differently
            // from an empty tab.
            it.showStateViews<GoodsEntity>(
                refreshLayout = bindingOrNull?.refreshLayout,
                listView = bindingOrNull?.listView,
                adapter = adapter,
                retryClickListener = {
                    viewModel.refresh()
                },
                emptyImageRes = if (viewModel.keywords
                        .isNullOrEmpty() && !viewModel.hasFilters()
                ) R.drawable.ic_no_data else R.drawable.ic_no_search_result,
                emptyText = getString(R.string.app_no_related_goods_found)
            )
            // Runs after every list emission, whatever its state, so the parent's counts follow
            // each load.
            parentViewModel?.loadCount()
        }

        viewModel.goodsData.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                val updateGoods = it.data ?: return@observe
                // Only an item already listed in this tab is touched; an update for an item not
                // shown here is ignored and no count reload happens.
                adapter.data.indexOfFirst { item -> item.vendorSpuId == updateGoods.vendorSpuId }
                    .also { pos ->
                        if (pos >= 0) {
                            parentViewModel?.loadCount()
                            // Each status tab keeps only items that still belong to it: tab 1
                            // keeps status "0", tab 2 keeps status "10", tab 3 keeps items whose
                            // storeCount is not above 0; e.g. on tab 3 an item restocked to 5 is
                            // removed, while one still at 0 is replaced. Any other statusLabel
                            // leaves the row unchanged.
                            when (viewModel.statusLabel) {
                                1 -> {
                                    if (updateGoods.status != "0") {
                                        adapter.removeAt(pos)
                                    } else {
                                        // Replacing through the data list and then
                                        // notifyItemChanged keeps the row at the same position and
                                        // only rebinds it.
                                        adapter.data.removeAt(pos)
                                        adapter.data.add(pos, updateGoods)
                                        adapter.notifyItemChanged(pos)
                                    }
                                }

                                2 -> {
                                    if (updateGoods.status != "10") {
                                        adapter.removeAt(pos)
                                    } else {
                                        adapter.data.removeAt(pos)
                                        adapter.data.add(pos, updateGoods)
                                        adapter.notifyItemChanged(pos)
                                    }
                                }

                                3 -> {
                                    if (updateGoods.storeCount.toIntOrDefault() > 0) {
                                        adapter.removeAt(pos)
                                    } else {
                                        adapter.data.removeAt(pos)
                                        adapter.data.add(pos, updateGoods)
                                        adapter.notifyItemChanged(pos)
                                    }
                                }
                            }
                            // No list result follows an in-place removal, so the empty view has to
                            // be shown here when the last item is removed.
                            if (adapter.data.isEmpty()) {
                                adapter.showEmptyView(
                                    emptyImageResId = if (viewModel.keywords
                                            .isNullOrEmpty() && !viewModel.hasFilters()
                                    ) R.drawable.ic_no_data else R.drawable.ic_no_search_result,
                                    emptyStr = getString(R.string.app_no_related_goods_found)
                                )
                            }
                        }
                    }
            }
        }
    }

    override fun observeStatus() {
        // 订阅页面状态
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The refresh spinner is shown exactly while the page status is LOADING.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }

        viewModel.shareInfoData.observe(viewLifecycleOwner) {
            // The share dialog opens only when consume() returns true and the result succeeded.
            if (it.consume() && it.isSuccess()) {
                val shareInfo = it.data ?: return@observe
                DialogUtils.showGoodsShareChannelDialog(this, shareInfo)
            }
        }
    }

    fun showModifyPriceDialog(goods: GoodsEntity, pos: Int) {
        // 显示改价 对话框， 只有单规格商品需要改价
        val horizontalMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.getApplication().resources.displayMetrics
        ).toInt()
        // The margin above is 38dp converted to pixels (114px at density 3.0); the dialog's layout
        // binding and price submission are handed to the view model's bindModifyPriceDialog.
        LayoutDialog<ViewDataBinding>(
            R.layout.app_dialog_modify_price,
            { dialogBinding, dialogFragment ->
                viewModel.bindModifyPriceDialog(dialogBinding, dialogFragment, goods)
            },
            horizontalMargin,
            gravity = Gravity.CENTER,
            cancelable = true,
            animStyle = R.style.AppDialogAnim
        ).show(childFragmentManager)
    }

    /**
     * The list is refreshed on every resume, so returning from the editor or other screens reloads
     * it.
     */
    override fun onResume2() {
        viewModel.refresh()
    }

    fun showSetTopDialog(goods: GoodsEntity, pos: Int) {
        // The confirm action dismisses the dialog first, then starts the pin request.
        DialogUtils.showCancelConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            message = "您确定要置顶产品吗？",
            confirmClickAction = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // Launched in the fragment's lifecycleScope, so the call is cancelled if the
                    // fragment is destroyed before it finishes.
                    viewModel.setTop(goods, pos)
                }
            }).show(childFragmentManager)
    }

    fun showToggleShelfDialog(goods: GoodsEntity, pos: Int) {
        // The prompt wording follows the current shelf state: an item on shelf is asked about
        // taking it off, one off shelf about putting it on.
        val action = if (goods.onShelve) "下架" else "上架"
        DialogUtils.showCancelConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            message = "您确定要${action}该产品吗？",
            confirmClickAction = { _, dialog ->
                dialog.dismiss()
                viewModel.toggleShelve(goods)
            }).show(childFragmentManager)
    }

    /**
     * 改库存
     */
    fun showModifyStoreCountDialog(goods: GoodsEntity, pos: Int) {
        val horizontalMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.getApplication().resources.displayMetrics
        ).toInt()
        // Same 38dp side margin as the price dialog; stock input binding is delegated to
        // bindModifyStoreCountDialog.
        LayoutDialog<ViewDataBinding>(
            R.layout.app_dialog_modify_store_count,
            { dialogBinding, dialogFragment ->
                viewModel.bindModifyStoreCountDialog(dialogBinding, dialogFragment, goods)
            },
            horizontalMargin,
            gravity = Gravity.CENTER,
            cancelable = true,
            animStyle = R.style.AppDialogAnim
        ).show(childFragmentManager)
    }

    /**
     * Called from initView each time a view is created, so listeners and the decoration are set
     * again on the new views.
     */
    fun initList() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.acc_blue)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }

        val recyclerView = binding.listView
        // Exposure is reported per visible position; getOrNull skips positions past the data, and
        // the reported position is 1-based (pos 0 becomes "1").
        RecyclerViewScrollHelper.attach(recyclerView) { pos ->
            adapter.data.getOrNull(pos)?.let {
                TrackUtils.trackExposure(
                    recyclerView,
                    mapOf(
                        "card_type" to "产品",
                        "card_id" to it.spuId,
                        "card_name" to it.name,
                        "position" to "${pos + 1}"
                    )
                )
            }
        }

        recyclerView.apply {
            // Adds 10dp above every card, the first one included.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 产品卡片之间留出间距
                    outRect.top = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        parent.resources.displayMetrics
                    ).toInt()
                }
            })
            // The qualified name is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@GoodsListFragment.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so the view model has its tab settings before the first list
        // request; a missing TAG_GOODS_STATUS reads as 0, which matches no branch in the goodsData
        // update logic.
        arguments.let {
            if (it == null) return@let
            viewModel.statusLabel = it.getInt("TAG_GOODS_STATUS")
            viewModel.searchText = it.getString("TAG_GOODS_STATUS_NAME", "")
            viewModel.label = it.getString("EXTRA_TAG_LABEL_TYPE")
            // A null label becomes an empty tabType for the adapter.
            adapter.tabType = viewModel.label ?: ""
        }
    }

    fun updateFilter(
        classCode: String?,
        groupId: String?,
        minPrice: String?,
        maxPrice: String?,
        source: List<String>
    ) {
        // Filter values are stored on the view model whether or not the list is active.
        viewModel.goodsClassificationCode = classCode
        viewModel.goodsGroupId = groupId
        viewModel.minPrice = minPrice
        viewModel.maxPrice = maxPrice
        viewModel.typeList = source
        // The reload happens only while status observation is active; otherwise the new filters
        // apply at the next refresh, such as the one in onResume2.
        if (isObservingStatus) {
            viewModel.refresh()
        }
    }

    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Reads the item from this fragment's adapter, not the adapter parameter, then opens the
        // editor by vendorSpuId.
        val goods = this.adapter.getItem(position)
        TrackUtils.trackCardClick(
            view,
            properties = mapOf(
                "card_type" to "产品",
                "card_id" to goods.spuId,
                "card_name" to goods.name,
                "card_click_position" to "卡片整体",
                "position" to "${position + 1}"
            )
        )
        EditGoodsFragment.navigateToGoodsEditor(navController, goods.vendorSpuId)
    }

    fun handleItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val goods = this.adapter.getItem(position)
        // Buttons are routed first by id and then by their displayed text, so each label here must
        // match the button text exactly, either as a literal or as the same string resource.
        when (view.id) {
            R.id.buttonShare, R.id.buttonEdit, R.id.buttonStock -> {
                val viewText = (view as? TextView)?.text
                TrackUtils.trackClick(
                    view,
                    viewText,
                    mapOf(
                        "card_type" to "产品",
                        "card_id" to goods.spuId,
                        "card_name" to goods.name,
                        "search_info" to parentViewModel?.keywordInput?.value
                    )
                )
                when (viewText) {
                    "分享" -> { // 分享
                        viewModel.loadShareInfo(goods.vendorSpuId)
                    }

                    "改库存" -> { // 改库存
                        // Type "3" items, called distribution goods by the toast, cannot change
                        // stock; single-spec items use the inline dialog, and multi-spec items go
                        // to a separate screen keyed by spuId.
                        if (goods.type == "3") {
                            ToastUtils.showToast("当前产品为分销产品，不支持修改库存")
                        } else if (!goods.hasSpec) {
                            // 首先判断是否是单规格商品
                            showModifyStoreCountDialog(goods, position)
                        } else {
                            GoodsModifyStoreCountFragment.navigateToStoreCount(
                                navController, goods.spuId
                            )
                        }
                    }

                    "改价格" -> { // 改价格
                        // 首先判断是否是单规格商品
                        if (!goods.hasSpec) {
                            showModifyPriceDialog(goods, position)
                        } else {
                            // Multi-spec price changes use a separate screen keyed by vendorSpuId,
                            // unlike the stock screen, which uses spuId.
                            GoodsModifyPriceFragment.navigateToModifyPrice(
                                navController, goods.vendorSpuId
                            )
                        }
                    }

                    "预览" -> { // 预览
                        GoodsPreviewFragment.newInstance(
                            navController, goods.vendorSpuId, goods.vendorSkuId, goods.name
                        )
                    }

                    getString(R.string.goods_operation__set_top) -> { // 置顶
                        showSetTopDialog(goods, position)
                    }

                    getString(R.string.goods_operation__goods_shelves), getString(R.string.goods_operation__goods_unshelves) -> { // 上架或下架
                        showToggleShelfDialog(goods, position)
                    }
                }
            }

            R.id.tvOffState -> { // 点击更多按钮
                // The first menu entry takes its label from the shelf state; pin and experience
                // entries always follow it.
                val strArr = arrayOf(
                    if (goods.onShelve) getString(R.string.goods_operation__goods_shelves) else getString(
                        R.string.goods_operation__goods_unshelves
                    ),
                    getString(R.string.goods_operation__set_top),
                    getString(R.string.goods_operation__goods_experience)
                )
                // The chosen entry is matched back by its label text, so the pin and shelf
                // branches must use the same strings as the array above.
                DialogUtils.showOptionDialog(strArr, hostActivity()) { index ->
                    when (strArr[index]) {
                        getString(R.string.goods_operation__set_top) -> showSetTopDialog(goods, position)
                        getString(R.string.goods_operation__goods_shelves), getString(R.string.goods_operation__goods_unshelves) ->
                            showToggleShelfDialog(goods, position)
                    }
                }
            }
        }
    }
}
