/*
 * Lets a seller pick goods (SPUs) and their specs (SKUs) for the promotion being edited, from a
 * searchable, paged list. promotionType comes from the nav args and drives every rule here: which
 * products can be picked, which dialogs open and which editing view model (promotionHandler) gets
 * the result. In single mode (firstPage true) one tap, or one spec dialog, commits a product
 * straight to promotionHandler and pops back. In multi mode picks build up in
 * viewModel.selectedPromotions and are written to promotionHandler only after the confirm dialog.
 * Every commit posts TAG_SELECT_GOODS_CHANGED before popping back.
 */
package com.mibevo.tourism.seller.ui.promotion

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.showEmptyView
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.ui.promotion.group.GroupFragmentDirections
import com.mibevo.tourism.seller.ui.promotion.seckill.SecKillNavDirections
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView
import coupon.CouponEditViewModel
import coupon.CouponFragmentDirections
import databinding.DialogGoodsBinding
import app.databinding.SearchPageBinding
import dialog.BaseBindingDialog
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import dialog.DialogBuilder
import discount.DiscountEditViewModel
import discount.DiscountFragmentDirections
import freeshipping.FreeShippingFragmentDirections
import app.freeshipping.FreeShippingViewModel
import gift.GiftFragmentDirections
import app.gift.GiftSavedStateViewModel
import app.groupbuy.GroupEditViewModel
import com.mibevo.tourism.seller.ui.main.MainViewModel
import label.LabelEditViewModel
import app.promotion3.PromotionSelectViewModel
import app.promotion3.PromotionSimpleAdapter
import app.promotion3.PromotionSkuAdapter
import app.promotion3.SelectGoodsAdapter
import app.promotion3.SelectGoodsForPromotionFragmentArgs
import app.promotion3.SelectGoodsForPromotionViewModel
import app.promotion2.PromotionFragmentDirections
import app.promotion2.ReductionEditViewModel
import app.seckill.SecKillEditViewModel
import util.hideKeyboard
import util.navigateSafely
import util.screenWidth
import util.showToast
import util.toIntSafely

/**
 * Screen contract: onCreate copies the nav args into the view model before any view is built, and
 * initView, loadData, observeStatus and observeData are then driven by BaseBindingFragment.
 */
class SelectGoodsForPromotionFragment : BaseBindingFragment<SearchPageBinding, SelectGoodsForPromotionViewModel>() {
    override val layoutId = R.layout.search_page
    override val viewModel by viewModels<SelectGoodsForPromotionViewModel>()
    /**
     * promotionType arrives as a string and singleSpu/singleSku as booleans; onCreate copies them
     * into the view model.
     */
    private val args by navArgs<SelectGoodsForPromotionFragmentArgs>()

    /**
     * Built when the fragment is constructed, but its listeners read viewModel and
     * promotionHandler only when an item is tapped, so onCreate has filled in promotionType and
     * mode by then. checkedType on a row is 0 for unselected, 1 when some specs are checked and 2
     * when all are, as set here and in showSpecMultiSelectDialog.
     */
    private val goodsAdapter = PromotionSkuAdapter().apply {
        // Paging is driven by the view model; the adapter only reports that the end of the list
        // was reached.
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Presale rules run before the mode split, so they hold in both single and multi mode. For
        // type 5 any preSaleType other than "0" is rejected with a toast.
        setOnItemClickListener { adapter, view, position ->
            val entity = getItem(position)
            //赠品活动不能选预售产品
            if (viewModel.promotionType == 5 && entity.preSaleType != "0") {
                showToast("\u9884\u552e\u4ea7\u54c1\u4e0d\u652f\u6301\u8bbe\u7f6e\u8d60\u54c1")
                return@setOnItemClickListener
            }
            // Types 1, 4 and 6 reject only preSaleType "2"; other presale values pass through.
            if ((viewModel.promotionType == 4 || viewModel.promotionType == 1 || viewModel.promotionType == 6) && (entity.preSaleType == "2")) {
                showToast("\u5b9a\u91d1\u9884\u552e\u4ea7\u54c1\u4e0d\u652f\u6301")
                return@setOnItemClickListener
            }
            //单选
            if (viewModel.firstPage.value) {
                //已参加团购、限时折扣或秒杀活动的产品不能选
                if (viewModel.promotionType != 5 && ((viewModel.promotionType != 1 && entity.promotionTypes.contains(1)) || entity.promotionTypes.contains(4) || (viewModel.promotionType != 6 && entity.promotionTypes.contains(6)))) {
                    // Rejected silently, with no toast. For example, with type 6 a product whose
                    // promotionTypes is [6] is allowed, [1] or [4] is rejected. Type 5 skips this
                    // check entirely.
                    return@setOnItemClickListener
                } else {
                    //赠品或秒杀活动中多规格产品需要确定规格
                    if (entity.hasSpec && (viewModel.promotionType == 6 || viewModel.promotionType == 5)) {
                        // Multi-spec products under types 5 and 6 need a spec pick first; the
                        // dialog then commits and pops back itself.
                        showSpecSingleSelectDialog(entity)
                    } else {
                        //直接选中
                        promotionHandler.selectEntity(entity)
                        // The result flag tells the previous screen to reload from
                        // promotionHandler, which was just updated.
                        postResult("TAG_SELECT_GOODS_CHANGED", true)
                        navController()?.popBackStack()
                    }
                }
            } else {
                //多选
                //限时折扣的产品已在其他活动中的不能选
                if (viewModel.promotionType == 4 && (entity.promotionTypes.contains(1) || entity.promotionTypes.contains(6))) {
                    return@setOnItemClickListener
                } else {
                    // Any non-zero checkedType (partial or full) toggles to fully unselected, so a
                    // second tap on a partly chosen product clears it.
                    if (entity.checkedType != 0) {
                        // Removal goes by vendorSpuId, not by reference, because a list refresh
                        // can give new entity objects for products already held in
                        // selectedPromotions.
                        viewModel.selectedPromotions.removeAll { data -> data.vendorSpuId == entity.vendorSpuId }
                        entity.checkedType = 0
                        entity.goodsProducts.forEach {
                            it.check = false
                        }
                    } else {
                        // A plain tap selects every spec (checkedType 2); partial picks only come
                        // from the spec dialog.
                        entity.checkedType = 2
                        entity.goodsProducts.forEach {
                            it.check = true
                        }
                        // New picks go to the front, so the selected-goods dialog lists the most
                        // recent first.
                        viewModel.selectedPromotions.add(0, entity)
                    }
                    notifyItemChanged(position)
                    updateSelectedCount()
                    // Recomputes the select-all state from the loaded rows after each toggle.
                    viewModel.updateSelectAll(data)
                }
            }
        }
        // Only type 4 lets a child view open the multi-spec picker; for other types child clicks
        // do nothing.
        setOnItemChildClickListener { adapter, view, position ->
            val item = getItem(position)
            //限时折扣多选多规格
            if (item.hasSpec && viewModel.promotionType == 4) {
                showSpecMultiSelectDialog(item)
            }
        }
    }

    /**
     * The dialog edits checkedObservable on each SKU as a scratch copy, so Cancel leaves check
     * unchanged; Sure copies it back into check and merges the result into selectedPromotions.
     */
    private fun showSpecMultiSelectDialog(entity: PromotionEntity) {
        // 38 dp converted to pixels (e.g. 114 px at density 3.0), passed as ConfirmDialog's third
        // argument.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.getApplication().resources.displayMetrics
        ).toInt()
        val specDialog = object : CustomDialogConfig() {
            override fun bindView(dialogView: View, dialog: DialogFragment) {
                val skuRecyclerView = dialogView.findViewById<RecyclerView>(R.id.spec_recycle_view)
                skuRecyclerView.layoutManager = LinearLayoutManager(skuRecyclerView.context)
                //绑定规格
                val skuAdapter = SelectGoodsAdapter(viewModel.hasMore)
                // Seeds the scratch state from the committed check flags, so reopening shows the
                // last confirmed choice.
                entity.goodsProducts.forEach {
                    it.checkedObservable.set(it.check)
                }
                // A new list is handed to the adapter, while the SKU objects inside are still the
                // entity's own, which is why checkedObservable changes show up in
                // entity.goodsProducts below.
                skuAdapter.setList(entity.goodsProducts.toMutableList())
                skuAdapter.setOnItemClickListener { adapter, view, position ->
                    skuAdapter.selectItem(position)
                }
                skuRecyclerView.adapter = skuAdapter
                //绑定点击事件
                dialogView.findViewById<View>(R.id.cancel).setOnClickListener {
                    dialog.dismiss()
                }
                // Confirm needs at least one checked spec; otherwise it shows a toast and keeps
                // the dialog open.
                dialogView.findViewById<View>(R.id.sure).setOnClickListener {
                    if (entity.goodsProducts.none { data -> data.checkedObservable.get() == true }) {
                        showToast("\u81f3\u5c11\u52fe\u9009\u4e00\u4e2a")
                        return@setOnClickListener
                    } else {
                        entity.goodsProducts.forEach { prod ->
                            prod.check = prod.checkedObservable.get() ?: false
                        }
                        // checkedType becomes 2 only when every spec is checked, e.g. 3 of 3, and
                        // 1 for 2 of 3.
                        val specSelectCount = entity.goodsProducts.size
                        val selectedSpecCount = entity.goodsProducts.filter { data -> data.check }.size
                        entity.run {
                            checkedType = if (specSelectCount == selectedSpecCount) 2 else 1
                        }
                        goodsAdapter.notifyItemChanged(goodsAdapter.data.indexOf(entity))
                        // If an entity with this vendorSpuId is already selected, which may be an
                        // older object from before a refresh, its SKU list is updated in place
                        // instead of adding a duplicate.
                        val isSelected = viewModel.selectedPromotions.any { data -> data.vendorSpuId == entity.vendorSpuId }
                        if (isSelected) {
                            val en1 = viewModel.selectedPromotions.firstOrNull { data -> data.vendorSpuId == entity.vendorSpuId }
                            en1?.apply {
                                val preSkus = this.goodsProducts
                                // Same SKU count: copy the new check flags onto the stored SKUs by
                                // vendorSkuId.
                                if (entity.goodsProducts.size == preSkus.size) {
                                    preSkus.forEach { prod ->
                                        entity.goodsProducts.forEach { now ->
                                            if (prod.vendorSkuId == now.vendorSkuId) {
                                                prod.check = now.checkedObservable.get() ?: false
                                            }
                                        }
                                    }
                                } else {
                                    // Different SKU counts: SKUs present now but missing from the
                                    // stored entity are inserted at their index in the current
                                    // list. For example, current [A,B,C] and stored [A,C] give
                                    // diff {B}, inserted at index 1 to make [A,B,C]; then check
                                    // flags are copied by vendorSkuId.
                                    val nowSkus = entity.goodsProducts.map { data -> data.vendorSkuId }.toSet()
                                    val preSelectSkus = preSkus.map { data -> data.vendorSkuId }.toSet()
                                    val diff = nowSkus.subtract(preSelectSkus)
                                    val list = preSkus.toMutableList()
                                    diff.forEach {
                                        val spec = entity.goodsProducts.firstOrNull { data -> data.vendorSkuId == it }
                                        val index = entity.goodsProducts.indexOf(spec)
                                        list.add(index, spec!!)
                                    }
                                    this.goodsProducts = list
                                    this.goodsProducts.forEach { prod ->
                                        entity.goodsProducts.forEach { now ->
                                            if (prod.vendorSkuId == now.vendorSkuId) {
                                                prod.check = now.checkedObservable.get() ?: false
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A product that was not selected before is also registered with
                            // promotionHandler and put at the front of the local selection.
                            promotionHandler.selectEntity(entity)
                            viewModel.selectedPromotions.add(0, entity)
                        }
                        updateSelectedCount()
                        // A partial pick always clears select-all. A full pick sets it only when
                        // every loaded row and every selected entity are fully checked; otherwise
                        // select-all is left as it was.
                        if (specSelectCount != selectedSpecCount) {
                            viewModel.selectAll.value = false
                        } else {
                            val isAllSingle = goodsAdapter.data.all { data -> data.checkedType == 2 }
                            if (isAllSingle) {
                                val isAllSelected = viewModel.selectedPromotions.all { data -> data.checkedType == 2 }
                                if (isAllSelected) {
                                    viewModel.selectAll.value = true
                                }
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
        }
        // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        val dialog = ConfirmDialog(
            R.layout.sku_select_dialog, specDialog,
            px, gravity = Gravity.CENTER, cancelable = true
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Resolves the editing screen's view model, scoped to that screen's nav graph back-stack
     * entry, so this fragment and the editor share the same instance and selection state. It is
     * lazy and reads promotionType, so it must not be touched before onCreate sets that value. The
     * graph must be on the back stack, since getBackStackEntry throws IllegalArgumentException
     * otherwise.
     */
    private val promotionHandler: PromotionSelectViewModel by lazy {
        val (type, viewModelClass) = when (viewModel.promotionType) {
            1 -> {
                R.id.app_nav_graph_edit_promotion_group to GroupEditViewModel::class.java
            }
            2 -> {
                R.id.app_nav_graph_edit_promotion_reduction to ReductionEditViewModel::class.java
            }
            3 -> {
                R.id.app_nav_graph_edit_promotion_coupon to CouponEditViewModel::class.java
            }
            4 -> {
                R.id.app_nav_graph_edit_promotion_discount to DiscountEditViewModel::class.java
            }
            5 -> {
                R.id.app_nav_graph_edit_promotion_gift to GiftSavedStateViewModel::class.java
            }
            6 -> {
                R.id.app_nav_graph_edit_promotion_sec_kill to SecKillEditViewModel::class.java
            }
            7 -> {
                R.id.app_nav_graph_edit_promotion_free_shipping to FreeShippingViewModel::class.java
            }
            9 -> {
                R.id.EditLabelFragment to LabelEditViewModel::class.java
            }
            else -> {
                0 to PromotionSelectViewModel::class.java
            }
        }
        val backStackEntry = findNavController().getBackStackEntry(type)
        // ViewModelProvider on the back-stack entry returns the already existing instance when
        // there is one, which is what carries data back to the editor.
        ViewModelProvider(backStackEntry)[viewModelClass] as PromotionSelectViewModel
    }

    /**
     * Bottom sheet that lists the current multi-mode selection and lets each product be removed.
     * Removal also unchecks the matching row in the main list.
     */
    private fun showSelectedGoodsDialog() {
        val selectedDialog = object : BaseBindingDialog<DialogGoodsBinding>() {
            override fun bindView(dialogView: View, dialogBinding: DialogGoodsBinding, dialog: DialogFragment) {
                dialogBinding.closeButton.setOnClickListener {
                    dialog.dismiss()
                }
                val recyclerView = dialogView.findViewById<MaxHeightRecyclerView>(R.id.select_recycler_view)
                recyclerView.apply {
                    // Height is capped from screen width, e.g. 1080 px wide gives a max height of
                    // 756 px.
                    maxHeight = (screenWidth() * 0.7f).toInt()
                }
                val selectedGoodsAdapter = PromotionSimpleAdapter()
                if (viewModel.selectedPromotions.isEmpty()) {
                    selectedGoodsAdapter.showEmptyView(emptyImageResId = R.drawable.select_goods_empty_icon, emptyStr = getString(R.string.app_empty_list))
                } else {
                    selectedGoodsAdapter.setList(viewModel.selectedPromotions)
                }
                // position indexes viewModel.selectedPromotions directly, so the dialog list and
                // that list must stay in the same order.
                selectedGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = viewModel.selectedPromotions[position]
                    goodsAdapter.data.forEachIndexed { index, entity ->
                        if (item.vendorSpuId == entity.vendorSpuId) {
                            entity.checkedType = 0
                            entity.goodsProducts.forEach {
                                it.check = false
                            }
                            goodsAdapter.notifyDataSetChanged()
                            if (viewModel.selectAll.value) {
                                viewModel.selectAll.value = false
                            }
                        }
                    }
                    // The item is removed from the selection only after the main-list row has been
                    // cleared, and the count label is refreshed last.
                    viewModel.selectedPromotions.remove(item)
                    selectedGoodsAdapter.notifyDataSetChanged()
                    if (viewModel.selectedPromotions.isEmpty()) {
                        selectedGoodsAdapter.showEmptyView(
                            emptyImageResId = R.drawable.select_goods_empty_icon, emptyStr = getString(R.string.app_empty_list)
                        )
                    }
                    updateSelectedCount()
                }
                recyclerView.adapter = selectedGoodsAdapter
            }
        }
        // Dimmed at 0.5 and anchored to the bottom of the screen.
        val dialog = DialogBuilder(R.layout.goods_dialog, selectedDialog, dimAmount = 0.5f, gravity = Gravity.BOTTOM)
        dialog.show(childFragmentManager)
    }

    /**
     * Spec picker for single mode (types 5 and 6). Confirming commits the product at once and pops
     * back, with no merging into selectedPromotions.
     */
    private fun showSpecSingleSelectDialog(entity: PromotionEntity) {
        // Resets both check and the scratch flag on each open. When hasMore is true every spec
        // starts unchecked; when it is false every spec starts checked.
        entity.goodsProducts.forEach {
            it.check = !viewModel.hasMore
            it.checkedObservable.set(it.check)
        }
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.getApplication().resources.displayMetrics
        ).toInt()
        val specDialog = object : CustomDialogConfig() {
            override fun bindView(dialogView: View, dialog: DialogFragment) {
                val skuRecyclerView = dialogView.findViewById<RecyclerView>(R.id.spec_recycle_view)
                skuRecyclerView.layoutManager = LinearLayoutManager(skuRecyclerView.context)
                //绑定规格
                val skuAdapter = SelectGoodsAdapter(viewModel.hasMore)
                skuAdapter.setList(entity.goodsProducts.toMutableList())
                skuAdapter.setOnItemClickListener { adapter, view, position ->
                    skuAdapter.selectItem(position)
                }
                skuRecyclerView.adapter = skuAdapter
                //绑定点击事件
                dialogView.findViewById<View>(R.id.cancel).setOnClickListener {
                    dialog.dismiss()
                }
                dialogView.findViewById<View>(R.id.sure).setOnClickListener {
                    if (entity.goodsProducts.none { data -> data.checkedObservable.get() == true }) {
                        showToast("\u81f3\u5c11\u52fe\u9009\u4e00\u4e2a")
                        return@setOnClickListener
                    } else {
                        entity.goodsProducts.forEach {
                            it.check = it.checkedObservable.get() ?: false
                        }
                        dialog.dismiss()
                        // The dialog is dismissed before popBackStack so it is not left attached
                        // while the fragment leaves.
                        promotionHandler.selectEntity(entity)
                        postResult("TAG_SELECT_GOODS_CHANGED", true)
                        navController()?.popBackStack()
                    }
                }
            }
        }
        val dialog = ConfirmDialog(
            R.layout.sku_select_dialog, specDialog,
            px, gravity = Gravity.CENTER, cancelable = true
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Type 4 shows the count on the select-all control, and other types show it on firstText.
     * bindingOrNull lets this run safely after the view is gone.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount() {
        if (viewModel.promotionType == 4) {
            bindingOrNull()?.filterCheck?.text = "\u5168\u9009\uff08\u5df2\u9009\u4e2d${viewModel.selectedPromotions.size}\u6761\uff09"
        } else {
            bindingOrNull()?.firstText?.text = "\u5df2\u9009\u62e9(${viewModel.selectedPromotions.size}\u4ef6)"
        }
    }

    override fun observeStatus() {
        // The pull-to-refresh spinner mirrors the loading state only.
        viewModel.pageStatus.observe(viewLifecycleOwner) { status ->
            binding.refreshLayout.isRefreshing = status == PageStatus.LOADING
        }
        // Deferred with post so the host activity and view tree are ready. The activity-scoped
        // MainViewModel is shared across screens, and an event value of 0 drops focus from the
        // search box.
        binding.root.post {
            hostActivity()?.let {
                ViewModelProvider(it, SavedStateViewModelFactory(AppContextHolder.getApplication(), it)).get(
                    MainViewModel::class.java
                ).events?.observe(viewLifecycleOwner) { event ->
                    if (event != null && event == 0) {
                        binding.searchEdit.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Always loads the list. In multi mode it then rebuilds the local selection from
     * promotionHandler, so reopening the screen starts from the editor's current picks.
     */
    override fun loadData() {
        viewModel.refresh()
        if (!viewModel.firstPage.value) {
            viewModel.selectedPromotions.clear()
            // For types 2 and 3 with keyword "6", picks live in the handler's candidates rather
            // than in its selectedPromotions; confirm and the empty-submit path use the same
            // split.
            if ((viewModel.promotionType == 3 || viewModel.promotionType == 2) && promotionHandler.keyword == "6") {
                viewModel.selectedPromotions.addAll(promotionHandler.candidates)
            } else {
                viewModel.selectedPromotions.addAll(promotionHandler.selectedPromotions)
                // For type 4, snapshots each selected product's vendorSpuId and copied SKUs into
                // allPromotions. showConfirmSelectDialog compares against this snapshot to see
                // whether the checked specs changed.
                if (viewModel.promotionType == 4) {
                    viewModel.allPromotions.clear()
                    viewModel.selectedPromotions.forEach { lastSelected ->
                        val last = PromotionEntity()
                        last.vendorSpuId = lastSelected.vendorSpuId
                        lastSelected.goodsProducts.forEach { _prod ->
                            last.goodsProducts.add(_prod.copy())
                        }
                        viewModel.allPromotions.add(last)
                    }
                }
            }
            updateSelectedCount()
        }
    }

    /**
     * Binds the view model to the layout, then sets up the list and listeners. setupRecycler
     * relies on promotionType, which onCreate has already set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.elevation = 0f
        setupRecycler()
        bindClickListeners()
        attachViews(binding.searchEdit, binding.clearImage)
        // Only gaining focus is reported; losing focus does not reset searchFocus.
        binding.searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.searchFocus.value = true
            }
        }
    }

    /**
     * The order matters: promotionType must be set before promotionHandler is first read for
     * pendingKeyword, because the lazy lookup picks its class from promotionType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.promotionType = args.promotionType.toIntSafely()
        viewModel.firstPage.value = args.singleSpu
        viewModel.hasMore = args.singleSku
        viewModel.pendingKeyword = promotionHandler.keyword
        // The adapter is told single or multi mode before any data arrives.
        goodsAdapter.setSelectMode(viewModel.firstPage.value)
    }

    /**
     * Each throttled listener keeps its own lastClickTime, so a tap is ignored only if the same
     * control was tapped within the last 500 ms.
     */
    private fun bindClickListeners() {
        //500ms内的重复点击不响应
        binding.clearImage.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    viewModel.searchText.value = ""
                }
            }
        })
        // The search IME action consumes the event and reloads with the current text; other
        // actions fall through to the default handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    v.hideKeyboard()
                    viewModel.refresh()
                    true
                }
                else -> false
            }
        }

        // Select-all acts only on rows already loaded into goodsAdapter, not on pages not yet
        // fetched.
        binding.filterCheck.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    //全选当前列表中的产品
                    viewModel.selectPromotions(goodsAdapter.data)
                    updateSelectedCount()
                    goodsAdapter.notifyDataSetChanged()
                }
            }
        })
        // firstText opens the selected-goods sheet.
        binding.firstText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showSelectedGoodsDialog()
                }
            }
        })
        // Submit. Types 2 and 3 may submit an empty selection, which clears the matching handler
        // list and returns at once; other types need at least one product; a non-empty selection
        // goes through the confirm dialog.
        binding.secondText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    if ((viewModel.promotionType == 3 || viewModel.promotionType == 2) && viewModel.selectedPromotions.isEmpty()) {
                        if (promotionHandler.keyword == "6") {
                            promotionHandler.clearCandidates()
                        } else {
                            promotionHandler.clearSelectedPromotions()
                        }
                        postResult("TAG_SELECT_GOODS_CHANGED", true)
                        navController()?.popBackStack()
                    } else if (viewModel.selectedPromotions.isEmpty()) {
                        showToast("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u4ea7\u54c1")
                    } else {
                        showConfirmSelectDialog()
                    }
                }
            }
        })
    }

    /**
     * The refresh gesture and the search action both call viewModel.refresh.
     */
    private fun setupRecycler() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { viewModel.refresh() }
        }
        binding.recyclerView.apply {
            adapter = goodsAdapter
        }
        // The adapter uses the promotion type as its scene.
        goodsAdapter.scene = viewModel.promotionType
    }

    /**
     * Asks for confirmation with the selection count, then writes the selection to
     * promotionHandler and pops back.
     */
    private fun showConfirmSelectDialog() {
        val confirmDialog = showConfirmDialog(
            content = "\u786e\u5b9a\u9009\u62e9\u8fd9${viewModel.selectedPromotions.size}\u4ef6\u4ea7\u54c1\u5417\uff1f",
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            onConfirm = { _, dialog ->
                dialog.dismiss()
                //限时折扣判断产品规格是否修改执行更新操作
                if (viewModel.promotionType == 4) {
                    // For type 4, each selected product is checked against its snapshot from
                    // loadData. If the checked vendorSkuId lists match in order (e.g. [A,B]
                    // against [A,B]), the snapshot's SKU list is put back; otherwise (e.g. [A]
                    // against [A,B]) resetData is called on the entity. Products with no snapshot
                    // are left alone.
                    viewModel.selectedPromotions.forEach { en ->
                        val en1 = viewModel.allPromotions.firstOrNull { data -> data.vendorSpuId == en.vendorSpuId }
                        en1?.run {
                            val allSkus = en.goodsProducts.filter { data -> data.check }.map { data -> data.vendorSkuId }
                            val allSelected = en1.goodsProducts.filter { data -> data.check }.map { data -> data.vendorSkuId }
                            if (allSkus == allSelected) {
                                en.goodsProducts = en1.goodsProducts
                            } else {
                                en.resetData()
                            }
                        }
                    }
                }
                if ((viewModel.promotionType == 3 || viewModel.promotionType == 2) && promotionHandler.keyword == "6") {
                    // The handler is given the view model's list object itself, in the same
                    // candidates-or-selected split as loadData.
                    promotionHandler.candidates = viewModel.selectedPromotions
                } else {
                    promotionHandler.selectedPromotions = viewModel.selectedPromotions
                }
                postResult("TAG_SELECT_GOODS_CHANGED", true)
                navController()?.popBackStack()
            }
        )
        confirmDialog.show(childFragmentManager)
    }

    /**
     * After each load result the state view (content, empty or retry) is updated, and then
     * select-all is recomputed from the rows now in the adapter.
     */
    override fun observeData() {
        viewModel.promotionResultLiveData.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(bindingOrNull()?.refreshLayout, bindingOrNull()?.recyclerView, goodsAdapter, retry = {
                viewModel.refresh()
            }, emptyImage = R.drawable.dis_order_empty_icon, emptyMessage = getString(R.string.app_empty_goods))
            viewModel.updateSelectAll(goodsAdapter.data)
        }
    }


    /**
     * Entry points used by each promotion editor to open this screen. Each passes its type as a
     * string plus the singleSpu and singleSku flags that onCreate stores as firstPage and hasMore.
     */
    companion object NavHelper {
        fun toCoupon(controller: NavController?) {
            controller?.navigateSafely(CouponFragmentDirections.actionToSelectGoods("3", singleSpu = false, singleSku = false))
        }

        fun toDiscount(controller: NavController?) {
            controller?.navigateSafely(DiscountFragmentDirections.actionToSelectGoods("4", singleSpu = false, singleSku = false))
        }

        fun toFreeShipping(controller: NavController?) {
            controller?.navigateSafely(FreeShippingFragmentDirections.actionToSelectGoods("7", singleSpu = false, singleSku = false))
        }

        fun toGift(controller: NavController?) {
            controller?.navigateSafely(
                GiftFragmentDirections.actionToSelectGoods(
                    "5", singleSpu = true, singleSku = true
                )
            )
        }

        fun toGroup(controller: NavController?) {
            controller?.navigateSafely(GroupFragmentDirections.actionToSelectGoods("1", singleSpu = true, singleSku = false))
        }

        fun toReduction(controller: NavController?) {
            // Both reduction entry points use the same action and differ only in the type string
            // passed.
            controller?.navigateSafely(PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment("9", singleSpu = false, singleSku = false))
        }

        fun toReductionEdit(controller: NavController?) {
            controller?.navigateSafely(PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment("2", singleSpu = false, singleSku = false))
        }

        fun toSecKill(controller: NavController?) {
            controller?.navigateSafely(SecKillNavDirections.actionToSelectGoods("6", singleSpu = true, singleSku = false))
        }
    }
}
