/*
 * Drives one screen that creates, edits or shows a limited-time discount activity. The form state
 * lives in a DiscountEditViewModel scoped to the navigation graph, so goods chosen on the picker
 * screen are still there when the user returns. A lazily inflated header binding holds the form
 * fields and sits as the header view of the goods adapter. The adapter is given the view model's
 * goods list. Saving copies the typed fields into the view model and runs checkInput, then calls
 * checkReduction. Observers on the view model's results show tip or conflict dialogs, call
 * saveDiscount, post the outcome and pop back. When an id is passed, loadData fetches the detail
 * and fillDetail writes it into the view model and the header, locking fields by status.
 */
package com.mibevo.tourism.seller.ui.promotion.discount

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DiscountEntity
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import app.navigation.DateFormatter
import app.navigation.DecimalCalc
import app.navigation.DecimalInputFilter
import app.navigation.NavigationUtils
import app.navigation.RecyclerViewUtils
import app.navigation.ToastUtils
import ext.toClickableText
import app.databinding.AppFragmentAddDiscountBinding
import app.databinding.BaseImageListBinding
import app.databinding.AppDialogBatchSetDiscountBinding
import databinding.AppHeaderAddDiscountBinding
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import com.mibevo.tourism.seller.ui.main.MainViewModel
import discount.DiscountEditViewModel
import promotion.DiscountGoodsAdapter
import discount.DiscountNavArgs
import discount.PromotionSkuAdapter
import track.TrackUtils
import java.util.Calendar
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import android.view.ViewGroup
import com.mibevo.tourism.seller.utils.showMultiSelectDialog
import com.mibevo.tourism.seller.utils.showCustomBottomDialog
import util.withDateFields
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset

/**
 * 限时折扣活动编辑（新建、编辑、查看）
 */
class AddDiscountFragment : BaseBindingFragment<AppFragmentAddDiscountBinding, PageViewModel>() {
    /**
     * Fragment-scoped view model that the base class requires; the form itself reads and writes
     * discountViewModel instead.
     */
    override val viewModel: PageViewModel by viewModels()
    override val layoutId: Int = 2131427435
    /**
     * One adapter per fragment instance. headerBinding adds the form header to it, so every
     * RecyclerView position is a data index plus headerLayoutCount.
     */
    private val goodsAdapter = DiscountGoodsAdapter()
    /**
     * Carries the activity id; an empty id means a new activity throughout this screen.
     */
    private val navArgs: DiscountNavArgs by navArgs()

    /**
     * Scoped to the navigation graph, not to this fragment, so other destinations in that graph
     * see the same goods list and form values.
     */
    private val discountViewModel: DiscountEditViewModel by navGraphViewModels(2131231171)

    /**
     * Inflated against the list as parent but not attached to it, then handed to the adapter as
     * its header. Because it is lazy, this happens once, on first access in initView.
     */
    private val headerBinding: AppHeaderAddDiscountBinding by lazy {
        val b = DataBindingUtil.inflate<AppHeaderAddDiscountBinding>(
            layoutInflater,
            2131427608,
            binding.rvAddDiscountGoods,
            false
        )
        // Adding the header shifts list positions, which is why every scroll and item refresh
        // below adds goodsAdapter.headerLayoutCount.
        goodsAdapter.addHeaderView(b.root)
        b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be set before the observers read it. The view model is shared across the navigation
        // graph, so it outlives this screen while the user picks goods.
        discountViewModel.activityId = navArgs.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets data-binding expressions in the header follow the view's lifecycle rather than the
        // fragment's.
        headerBinding.lifecycleOwner = viewLifecycleOwner
        bindPageViewModel(discountViewModel)
        // For an empty id this is a new activity. Otherwise status 2 gives the preview title and
        // any other status gives the edit title. status is whatever the view model holds at this
        // point, and fillDetail sets the title again once the detail arrives.
        if (discountViewModel.activityId.isEmpty()) {
            binding.toolbar.setTitle(getString(R.string.app_add_discount))
        } else if (discountViewModel.status != 2) {
            binding.toolbar.setTitle(getString(R.string.app_edit_discount))
        } else {
            binding.toolbar.setTitle(getString(R.string.app_preview_discount))
        }
        initListeners()
        initAdapter()
    }

    /**
     * Observers use the fragment as owner, so they can fire while no view exists. That is why
     * detailResult goes through bindingOrNull. The save flow here is: checkReduction result, then
     * optional spec tips, then optional conflicts, then saveDiscount, then saveResult.
     */
    override fun registerResultListeners() {
        // 校验活动产品
        discountViewModel.reductionCheckResult.observe(this) { result ->
            result.data?.let { entity ->
                if (entity.specMessageTips.isNotEmpty()) {
                    // The loading dialog is hidden because saving now waits on the user.
                    // Cancelling the dialog leaves the activity unsaved.
                    discountViewModel.hideLoadingDialog()
                    // Spec tips come first. Confirming them moves on to the conflict tips if there
                    // are any, otherwise it saves.
                    DialogUtils.buildConfirmDialog(
                        cancelText = getString(R.string.app_cancel),
                        confirmText = getString(R.string.app_confirm),
                        title = "提示",
                        content = entity.specMessageTips,
                        onConfirm = { _, d ->
                            d.dismiss()
                            if (entity.messageTips.isNotEmpty()) {
                                // Confirming the conflict dialog only removes the listed goods. It
                                // does not save, so the user must press save again, which reruns
                                // the whole check.
                                showConflictDialog(entity.messageTips, entity.spuIdList)
                            } else {
                                discountViewModel.saveDiscount()
                            }
                        },
                    ).show(childFragmentManager)
                } else if (entity.messageTips.isNotEmpty()) {
                    discountViewModel.hideLoadingDialog()
                    showConflictDialog(entity.messageTips, entity.spuIdList)
                } else {
                    // No tips of either kind, so saving starts at once and the loading dialog is
                    // left as it is.
                    discountViewModel.saveDiscount()
                }
            }
        }
        // 保存成功后通知列表并返回
        discountViewModel.saveResult.observe(this) { result ->
            ToastUtils.show(result.message)
            // On failure only the toast appears and the screen stays open with its input intact.
            if (result.isSuccess) {
                if (discountViewModel.activityId.isEmpty()) {
                    // A new activity posts the saved data's status under tag_add_discount. An edit
                    // posts the existing id under tag_edit_discount.
                    postResult("tag_add_discount", result.data?.status)
                } else {
                    postResult("tag_edit_discount", discountViewModel.activityId)
                }
                navController?.popBackStack()
            }
        }
        // 活动详情
        discountViewModel.detailResult.observe(this) { result ->
            bindingOrNull?.rvAddDiscountGoods?.let { view -> RecyclerViewUtils.hideSkeleton(view) }
            if (result.isSuccess) {
                result.data?.let { entity ->
                    fillDetail(entity)
                }
            }
        }
        // 其他营销选项
        discountViewModel.promotionProductsResult.observe(this) { result ->
            if (result.isSuccess) {
                // The options are fetched on demand by the other-promotion click. The dialog opens
                // only after a successful load.
                showPromotionOverlayDialog()
            }
        }
        // Event carrying a spu id. The first goods entry with that vendorSpuId gets status "0", so
        // updateFailureTips no longer counts it as failed. Later duplicates are not touched
        // because of the break.
        LiveEventBus.get("tag_failure_update", String::class.java)
            .observe(this, Observer { spuId ->
                for (entity in discountViewModel.getGoodsList()) {
                    if (entity.vendorSpuId == spuId) {
                        entity.status = "0"
                        updateFailureTips()
                        break
                    }
                }
            })
    }

    /**
     * Sets the save button's bottom margin from an activity-level inset and renders the header
     * from the current view model state. That state can be non-empty when the view is rebuilt
     * after the goods picker.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Posting delays the lookup until the view is attached. The bottom inset comes from the
        // activity-scoped MainViewModel; the save button keeps 12 dp above it.
        binding.root.post {
            // With no activity, no MainViewModel is looked up and the margin is left unchanged.
            nActivity?.let { activity ->
                ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.application, activity))
                    .get(MainViewModel::class.java)
            }?.events?.observe(viewLifecycleOwner) { bottom ->
                val params = binding.tvSaveDiscount.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is the inset plus 12 dp in pixels. For example, an inset of 100 px at
                // density 3 gives 100 + 36 = 136 px.
                params.bottomMargin = bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                    AppContextHolder.application.resources.displayMetrics).toInt()
                binding.tvSaveDiscount.layoutParams = params
            }
        }
        // 选择产品页返回的产品加入活动
        listenResult<Boolean>("TAG_SELECT_GOODS_CHANGED") {
            // Re-renders the whole list because the picker can add several items at once.
            goodsAdapter.setNewInstance(discountViewModel.getGoodsList())
            // Blank when there are no goods; three goods read "3件产品".
            headerBinding.tvActivityGoodsNum.text = if (discountViewModel.getGoodsList().size == 0) {
                ""
            } else {
                "${discountViewModel.getGoodsList().size}件产品"
            }
            // The batch button and the explanation depend on whether the list is empty, and the
            // failed count may change with the new goods.
            updateBatchVisibility()
            updateFailureTips()
        }
        // Repeats the count, visibility and list rendering for the state already in the shared
        // view model, without waiting for a picker result.
        headerBinding.tvActivityGoodsNum.text = if (discountViewModel.getGoodsList().size == 0) {
            ""
        } else {
            "${discountViewModel.getGoodsList().size}件产品"
        }
        // Same rule as updateBatchVisibility: both views are shown only when at least one goods
        // entry exists.
        headerBinding.tvBatchDiscount.visibility =
            if (discountViewModel.getGoodsList().size > 0) View.VISIBLE else View.GONE
        headerBinding.tvGoodsPriceChangeExplain.visibility =
            if (discountViewModel.getGoodsList().size <= 0) View.GONE else View.VISIBLE
        // Puts the view model's goods list in the adapter so rows reflect goods kept across
        // navigation.
        goodsAdapter.setNewInstance(discountViewModel.getGoodsList())
        // The label and price erase settings as the view model holds them (its defaults for a new one).
        headerBinding.tvActivityLabel.text = discountViewModel.labelTypeName
        headerBinding.tvLabelPreview.text = discountViewModel.labelTextOf()
        headerBinding.tvPriceEraseSetting.text = discountViewModel.eraseSettingLabel
    }

    /**
     * 编辑时加载活动详情
     */
    override fun loadData() {
        // Only an existing activity has details to fetch. The skeleton stays until the
        // detailResult observer hides it.
        if (discountViewModel.activityId.isNotEmpty()) {
            RecyclerViewUtils.showSkeleton(binding.rvAddDiscountGoods, requireContext().getColor(2131034173))
            discountViewModel.loadDiscountDetail()
        }
    }

    /**
     * Handles the two clickable children of each goods row. position indexes goodsAdapter.data, as
     * the lookups below use it.
     */
    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        binding.rvAddDiscountGoods.adapter = goodsAdapter
        goodsAdapter.run {
            animationEnable = true
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    2131231823 -> {
                        // Tracking reads the row's id and name before removeAt, because after
                        // removal that position holds another item or none.
                        TrackUtils.trackClick(
                            view, "删除", mapOf(
                                "card_type" to "限时折扣",
                                "card_id" to goodsAdapter.data[position].vendorSpuId,
                                "card_name" to goodsAdapter.data[position].name
                            )
                        )
                        // After removal the count, batch visibility and failed-count tip are
                        // recomputed from the view model's list.
                        removeAt(position)
                        headerBinding.tvActivityGoodsNum.text =
                            if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
                        updateBatchVisibility()
                        updateFailureTips()
                    }
                    // Opens per-spec editing for the tapped row.
                    2131232997 -> {
                        // 多规格编辑
                        showSkuDialog(position)
                    }
                }
            }
        }
    }

    /**
     * Every click is throttled to 500 ms so a double tap cannot open two dialogs or start two
     * saves.
     */
    private fun initListeners() {
        headerBinding.tvStartTime.throttleClick(500L) {
            showTimePicker(true)
        }
        headerBinding.tvEndTime.throttleClick(500L) {
            showTimePicker(false)
        }
        headerBinding.tvPriceEraseSetting.throttleClick(500L) {
            showEraseDialog()
        }
        headerBinding.tvOtherPromotion.throttleClick(500L) {
            // 选项未加载时先请求，加载成功后弹出
            if (discountViewModel.productList.isEmpty()) {
                // Only the load is started here. The promotionProductsResult observer opens the
                // dialog once the options arrive.
                discountViewModel.loadPromotionProducts()
            } else {
                showPromotionOverlayDialog()
            }
        }
        headerBinding.tvActivityGoodsNum.throttleClick(500L) {
            // Goes to goods selection through the graph action. A null navController means nothing
            // happens.
            navController?.let { NavigationUtils.navigateSafely(it, DiscountNavDirections.actionSelectGoods()) }
        }
        headerBinding.tvBatchDiscount.throttleClick(500L) {
            // 选择批量设置方式
            PopupMenu(requireContext(), headerBinding.tvBatchDiscount).apply {
                // Menu item ids 0, 1 and 2 are the keys matched in the click listener below.
                menu.add(0, 0, 0, getString(2131755191))
                menu.add(0, 1, 1, getString(2131755192))
                menu.add(0, 2, 2, getString(2131755194))
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // Ids 0 and 1 open the discount and discount-price dialogs. Any other id
                        // opens the reduce-money dialog.
                        0 -> showBatchDiscountDialog()
                        1 -> showBatchDiscountPriceDialog()
                        else -> showBatchReduceMoneyDialog()
                    }
                    // Returning true marks the click as handled.
                    true
                }
                show()
            }
        }
        headerBinding.tvActivityLabel.throttleClick(500L) {
            showLabelDialog()
        }
        binding.tvSaveDiscount.throttleClick(500L) {
            // The typed fields go to the view model before the check.
            discountViewModel.activityName = headerBinding.etActivityName.text.toString().trim()
            discountViewModel.activityLabel = headerBinding.etChineseContent.text.toString().trim()
            // The limited quantity goes through a setter rather than direct assignment, the same
            // way fillDetail loads it.
            discountViewModel.setLimitedQuantity(headerBinding.etLimitedQuantity.text.toString().trim())
            // Only input that passes every local check reaches the server-side reduction check,
            // whose result arrives in reductionCheckResult.
            if (checkInput()) {
                discountViewModel.checkReduction()
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its toast and
     * returning false. Goods-level failures also scroll the list to the offending row.
     */
    private fun checkInput(): Boolean {
        if (discountViewModel.activityName.isEmpty()) {
            ToastUtils.showRes(2131755639)
            return false
        }
        // A non-positive time means no time was picked yet.
        if (discountViewModel.startTime <= 0L) {
            ToastUtils.showRes(2131755658)
            return false
        }
        if (discountViewModel.endTime <= 0L) {
            ToastUtils.showRes(2131755657)
            return false
        }
        // Only the end time is checked against now; a start time in the past still passes this
        // method.
        if (discountViewModel.endTime < System.currentTimeMillis()) {
            ToastUtils.show("结束时间必须大于当前时间")
            return false
        }
        // Compared in whole seconds. A start at 10:00:00.200 and an end at 10:00:00.900 both
        // become the same second, so they are rejected.
        if (discountViewModel.endTime / 1000 <= discountViewModel.startTime / 1000) {
            ToastUtils.show("结束时间必须大于开始时间")
            return false
        }
        if (discountViewModel.labelType.isEmpty()) {
            ToastUtils.show("请选择标签")
            return false
        }
        // For label type "2" the label text is read from the edit text untrimmed, while
        // activityLabel holds the trimmed copy.
        if (discountViewModel.labelType == "2" && headerBinding.etChineseContent.text.toString().isEmpty()) {
            ToastUtils.show("请设置标签文言")
            return false
        }
        if (discountViewModel.getGoodsList().isEmpty()) {
            ToastUtils.show("请选择活动产品")
            return false
        }
        for (entity in discountViewModel.getGoodsList()) {
            // The adapter validates every entity first, so the error fields read in the next loop
            // reflect the current input.
            goodsAdapter.validate(entity)
        }
        discountViewModel.getGoodsList().forEachIndexed { index, promotionEntity ->
            if (!promotionEntity.input_discount_error.get().isNullOrEmpty()) {
                ToastUtils.show(promotionEntity.input_discount_error.get())
                // Converts the data index to a list position past the header. With one header
                // view, index 2 scrolls to position 3.
                binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                return false
            }
            if (!promotionEntity.input_discount_price_error.get().isNullOrEmpty()) {
                ToastUtils.show(promotionEntity.input_discount_price_error.get())
                binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                return false
            }
            if (!promotionEntity.input_reduce_money_error.get().isNullOrEmpty()) {
                ToastUtils.show(promotionEntity.input_reduce_money_error.get())
                binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                return false
            }
            // Every spec of the entity is checked here, including specs whose check flag is false,
            // which the spec dialog hides.
            for (products in promotionEntity.goodsProducts) {
                if (products.skuDiscount.isEmpty()) {
                    ToastUtils.showRes(2131755319)
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
                if (products.skuActivityPrice.isEmpty()) {
                    ToastUtils.showRes(2131755332)
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
                if (products.skuReduceMoney.isEmpty()) {
                    ToastUtils.showRes(2131755693)
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
                if (!products.sku_input_discount_error.get().isNullOrEmpty()) {
                    ToastUtils.show(products.sku_input_discount_error.get())
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
                if (!products.sku_input_activity_price_error.get().isNullOrEmpty()) {
                    ToastUtils.show(products.sku_input_activity_price_error.get())
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
                if (!products.sku_input_reduce_money_error.get().isNullOrEmpty()) {
                    ToastUtils.show(products.sku_input_reduce_money_error.get())
                    binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                    return false
                }
            }
        }
        // Reaching here means every field, every entity and every spec passed.
        return true
    }

    /**
     * 回填活动详情
     */
    private fun fillDetail(entity: DiscountEntity) {
        // Loaded values go into the view model first, because the header texts below are read back
        // from it, as in labelTypeName, eraseSettingLabel and labelTextOf.
        discountViewModel.activityId = entity.id
        discountViewModel.status = entity.status
        discountViewModel.activityName = entity.activityName
        discountViewModel.startTime = entity.startTime
        discountViewModel.endTime = entity.endTime
        discountViewModel.activityLabel = entity.activityLabel
        discountViewModel.setLimitedQuantity(entity.limitedQuantity)
        discountViewModel.setEraseSetting(entity.eraseSetting)
        discountViewModel.promotionOverlayText = entity.promotionOverlayStr.joinToString("、")
        discountViewModel.promotionOverlay = entity.promotionOverlay.toMutableList()
        // The loaded label type is an Int and the view model takes a string, so a loaded 2 becomes
        // "2", the type that shows the text field.
        discountViewModel.setLabelType(entity.labelType.toString())
        headerBinding.tvActivityLabel.apply {
            text = discountViewModel.labelTypeName
            // Status 2 disables the label picker, as it does nearly every other field here.
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.flChineseContent.visibility = if (entity.labelType == 2) View.VISIBLE else View.GONE
        headerBinding.etActivityName.apply {
            setText(discountViewModel.activityName)
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.tvStartTime.apply {
            text = DateFormatter.formatTime(discountViewModel.startTime)
            // The start time is stricter than the other fields: it stays editable only while
            // status is 0, whereas the rest stay editable unless status is 2.
            isEnabled = discountViewModel.status == 0
        }
        headerBinding.tvEndTime.apply {
            text = DateFormatter.formatTime(discountViewModel.endTime)
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.etChineseContent.apply {
            setText(discountViewModel.activityLabel)
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.etLimitedQuantity.apply {
            setText(discountViewModel.limitedQuantity)
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.tvPriceEraseSetting.apply {
            text = discountViewModel.eraseSettingLabel
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.tvOtherPromotion.apply {
            text = discountViewModel.promotionOverlayText
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.tvLabelPreview.apply {
            text = discountViewModel.labelTextOf()
            isEnabled = discountViewModel.status != 2
        }
        headerBinding.tvBatchDiscount.isEnabled = discountViewModel.status != 2
        goodsAdapter.setEditable(discountViewModel.status != 2)
        // Each loaded product becomes a PromotionEntity. Its numeric status turns into the "0"/"1"
        // strings that updateFailureTips compares. Every spec is marked checked, and its price is
        // its original price.
        for (product in entity.productList) {
            val promotionEntity = PromotionEntity()
            promotionEntity.activityId = product.activityId
            promotionEntity.vendorSpuId = product.spuId
            promotionEntity.name = product.spuName
            promotionEntity.firstImageUrl = product.spuImgUrl
            promotionEntity.sourceType = product.sourceType
            promotionEntity.sourceId = product.sourceId
            promotionEntity.minPrice = product.minGoodsPrice
            promotionEntity.maxPrice = product.maxGoodsPrice
            promotionEntity.status = product.status.toString()
            promotionEntity.goodsState = product.goodsState
            promotionEntity.type = product.type
            promotionEntity.crossBorderTaxRatio = product.taxRate
            promotionEntity.storeCount = product.goodsStorage
            promotionEntity.goodsProducts = product.specificationList.map { spec ->
                PromotionEntity.GoodsProducts(
                    specValues = spec.specValues,
                    price = spec.skuOriginalPrice,
                    skuOriginalPrice = spec.skuOriginalPrice,
                    storeCount = spec.storeCount,
                    vendorSkuId = spec.skuId,
                    check = true,
                    formulaType = spec.formulaType,
                ).apply {
                    // The stored discount, activity price and reduce money go onto the spec after
                    // construction. These are the values checkInput requires to be non-empty.
                    skuOriginalPrice = spec.skuOriginalPrice
                    skuDiscount = spec.skuDiscount
                    skuActivityPrice = spec.skuActivityPrice
                    skuReduceMoney = spec.skuReduceMoney
                }
            }.toMutableList()
            // Entries are appended, so the list ends with the loaded goods after any already held.
            discountViewModel.addGoods(promotionEntity)
            // The row shows the values loaded on its specs.
            goodsAdapter.syncDiscount(promotionEntity)
            goodsAdapter.syncDiscountPrice(promotionEntity)
            goodsAdapter.syncReduceMoney(promotionEntity)
        }
        // Rows were added through the view model, not through adapter calls, so the whole list is
        // redrawn.
        goodsAdapter.notifyDataSetChanged()
        headerBinding.tvActivityGoodsNum.apply {
            text = if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
            isEnabled = discountViewModel.status != 2
        }
        // Status 2 hides save, so the screen becomes read-only.
        binding.tvSaveDiscount.visibility = if (discountViewModel.status != 2) View.VISIBLE else View.GONE
        if (discountViewModel.status != 2) {
            binding.toolbar.setTitle(getString(R.string.app_edit_discount))
        } else {
            binding.toolbar.setTitle(getString(R.string.app_preview_discount))
        }
        updateBatchVisibility()
        updateFailureTips()
    }

    /**
     * 批量设置折扣
     */
    private fun showBatchDiscountDialog() {
        // Horizontal margin of 38 dp for the dialog. At density 2 that is 76 px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.application.resources.displayMetrics
        ).toInt()
        DialogBuilder(2131427373, object : BaseBindingDialog<AppDialogBatchSetDiscountBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: AppDialogBatchSetDiscountBinding, dialog: DialogFragment) {
                dialogBinding.tvTitle.text = getString(2131755191)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(1, 1))
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    // The typed value goes into every row. Each row is checked, then its discount
                    // price and reduce money are recomputed from it, then the row is redrawn.
                    for (entity in goodsAdapter.data) {
                        entity.input_discount.set(DecimalCalc.format(dialogBinding.etInput.text.toString().trim()))
                        goodsAdapter.checkDiscount(entity)
                        goodsAdapter.syncDiscountPrice(entity)
                        goodsAdapter.syncReduceMoney(entity)
                        goodsAdapter.refreshItem(entity)
                    }
                    dialog.dismiss()
                }
            }
        }, margin, dimAmount = 0.5f).show(childFragmentManager)
    }

    /**
     * 批量设置折扣价
     */
    private fun showBatchDiscountPriceDialog() {
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.application.resources.displayMetrics
        ).toInt()
        DialogBuilder(2131427373, object : BaseBindingDialog<AppDialogBatchSetDiscountBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: AppDialogBatchSetDiscountBinding, dialog: DialogFragment) {
                dialogBinding.tvTitle.text = getString(2131755192)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.tvUnit.text = getString(2131755930)
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalLength = 2))
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    for (entity in goodsAdapter.data) {
                        // Same flow as the discount batch: the typed price is applied to every row
                        // and the other two fields are derived from it.
                        entity.input_discount_price.set(DecimalCalc.format(dialogBinding.etInput.text.toString().trim()))
                        goodsAdapter.checkDiscountPrice(entity)
                        goodsAdapter.syncDiscount(entity)
                        goodsAdapter.syncReduceMoney(entity)
                        goodsAdapter.refreshItem(entity)
                    }
                    dialog.dismiss()
                }
            }
        }, margin, dimAmount = 0.5f).show(childFragmentManager)
    }

    /**
     * 批量设置立减金额
     */
    private fun showBatchReduceMoneyDialog() {
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.application.resources.displayMetrics
        ).toInt()
        DialogBuilder(2131427373, object : BaseBindingDialog<AppDialogBatchSetDiscountBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: AppDialogBatchSetDiscountBinding, dialog: DialogFragment) {
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalLength = 2))
                dialogBinding.tvTitle.text = getString(2131755194)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.tvUnit.text = getString(2131755930)
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    for (entity in goodsAdapter.data) {
                        // Here the reduce money is applied to every row, and the discount and
                        // discount price are derived from it.
                        entity.input_reduce_money.set(DecimalCalc.format(dialogBinding.etInput.text.toString().trim()))
                        goodsAdapter.checkReduceMoney(entity)
                        goodsAdapter.syncDiscount(entity)
                        goodsAdapter.syncDiscountPrice(entity)
                        goodsAdapter.refreshItem(entity)
                    }
                    dialog.dismiss()
                }
            }
        }, margin, dimAmount = 0.5f).show(childFragmentManager)
    }

    /**
     * 与其他活动产品冲突的提示
     */
    private fun showConflictDialog(content: String, list: List<String>) {
        // Cancel keeps every goods entry. Confirm removes each entry whose vendorSpuId is in the
        // list, then refreshes the rows, count, batch visibility and failed tip. Nothing is saved
        // until save is pressed again.
        DialogUtils.buildConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "冲突提示",
            content = content,
            onConfirm = { _, d ->
                d.dismiss()
                // 移除冲突的产品
                discountViewModel.getGoodsList().removeAll { it.vendorSpuId in list }
                goodsAdapter.notifyDataSetChanged()
                headerBinding.tvActivityGoodsNum.text =
                    if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
                updateBatchVisibility()
                updateFailureTips()
            },
        ).show(childFragmentManager)
    }

    /**
     * 选择开始或结束时间
     */
    fun showTimePicker(isStartTime: Boolean) {
        // The pickers open from the current date and time. A picked time is stored in the view
        // model and shown formatted. Order and range are only checked by checkInput on save.
        Calendar.getInstance().withDateFields { year, month, day, hour, minute, _ ->
            if (isStartTime) {
                showDateTimePickerWithOffset(discountViewModel.startTime, year, month, day, hour, minute, 5) { time ->
                    discountViewModel.startTime = time
                    headerBinding.tvStartTime.text = DateFormatter.formatTime(discountViewModel.startTime)
                }.show(childFragmentManager)
            } else {
                showDateTimePickerDialog(discountViewModel.endTime, year, month, day, hour, minute, 2120, 1, 1) { time ->
                    discountViewModel.endTime = time
                    headerBinding.tvEndTime.text = DateFormatter.formatTime(discountViewModel.endTime)
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * 活动标签弹窗
     */
    private fun showLabelDialog() {
        val title = getString(R.string.app_select_label_setting)
        val list = discountViewModel.labelTypeOptions
        // indexOfFirst gives -1 when the current label type matches no option, and that index is
        // passed as the preselection.
        val index = discountViewModel.labelTypeOptions.indexOfFirst { it.id == discountViewModel.labelType }
        DialogUtils.showSingleChoiceDialog(title, list, index) { e, _ ->
            discountViewModel.setLabelType(e.id)
            headerBinding.tvActivityLabel.text = discountViewModel.labelTypeName
            // Same rule as fillDetail: only type "2" shows the label text field.
            headerBinding.flChineseContent.visibility = if (e.id == "2") View.VISIBLE else View.GONE
            headerBinding.tvLabelPreview.text = discountViewModel.labelTextOf()
        }.show(childFragmentManager)
    }

    /**
     * 与其他营销设置弹窗
     */
    private fun showPromotionOverlayDialog() {
        val title = getString(R.string.app_discount_type)
        // The chosen entries replace both the display text and the id list. Picks titled A and B
        // show "A、B" and store the two ids.
        showMultiSelectDialog(
            title,
            discountViewModel.productList,
            discountViewModel.promotionOverlay,
            onSelect = {
                discountViewModel.promotionOverlayText = it.joinToString("、") { entity -> entity.title }
                discountViewModel.promotionOverlay = it.map { entity -> entity.id }.toMutableList()
                headerBinding.tvOtherPromotion.text = discountViewModel.promotionOverlayText
            },
        ).show(childFragmentManager)
    }

    /**
     * 抹零设置弹窗
     */
    private fun showEraseDialog() {
        val title = getString(2131755334)
        val list = discountViewModel.typeOptions
        // Preselects the current erase setting, or -1 when none matches.
        val index = discountViewModel.typeOptions.indexOfFirst { it.id == discountViewModel.eraseSetting }
        DialogUtils.showSingleChoiceDialog(title, list, index) { e, _ ->
            discountViewModel.setEraseSetting(e.id)
            headerBinding.tvPriceEraseSetting.text = discountViewModel.eraseSettingLabel
        }.show(childFragmentManager)
    }

    /**
     * 多规格编辑弹窗
     */
    private fun showSkuDialog(position: Int) {
        // Edits the checked specs of one row. Opening copies the stored values into the input
        // fields. Only the save view copies the inputs back, so closing by the image view leaves
        // the stored values as they were.
        showCustomBottomDialog(this, object : BaseBindingDialog<BaseImageListBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: BaseImageListBinding, dialog: DialogFragment) {
                dialogBinding.titleView.text = getString(2131755819)
                dialogBinding.imageView.throttleClick(500L) {
                    dialog.dismiss()
                }
                val skuAdapter = PromotionSkuAdapter()
                // A row that is not editable gives a read-only spec list, and save is disabled
                // further down for the same reason.
                skuAdapter.isEnabled = goodsAdapter.isEditable()
                dialogBinding.listView.adapter = skuAdapter
                // Only specs with check set appear; the list holds the same spec objects the row
                // holds.
                val list = goodsAdapter.getItem(position).goodsProducts.filter { it.check }
                for (products in list) {
                    products.sku_input_discount.set(
                        if (products.skuDiscount.isEmpty()) "" else DecimalCalc.formatDiscount(products.skuDiscount, true)
                    )
                    products.sku_input_activity_price.set(DecimalCalc.format(products.skuActivityPrice))
                    products.sku_input_reduce_money.set(DecimalCalc.format(products.skuReduceMoney))
                    products.formulaTypeStr.set(skuAdapter.getFormulaTypeText(products))
                    // formulaType picks which input drives the other two: 1 the discount, 2 the
                    // activity price, 3 the reduce money. Any other value just clears the three
                    // error fields.
                    when (products.formulaType) {
                        1 -> skuAdapter.updateFromDiscount(products)
                        2 -> skuAdapter.updateFromActivityPrice(products)
                        3 -> skuAdapter.updateFromReduceMoney(products)
                        else -> {
                            products.sku_input_discount_error.set("")
                            products.sku_input_activity_price_error.set("")
                            products.sku_input_reduce_money_error.set("")
                        }
                    }
                }
                skuAdapter.setNewInstance(list.toMutableList())
                dialogBinding.subtitleView.throttleClick(500L) {
                    // 保存规格设置到产品
                    for (products in list) {
                        // A null input is stored as an empty string, which checkInput then
                        // rejects.
                        products.skuDiscount = products.sku_input_discount.get().orEmpty()
                        products.skuActivityPrice = products.sku_input_activity_price.get().orEmpty()
                        products.skuReduceMoney = products.sku_input_reduce_money.get().orEmpty()
                    }
                    goodsAdapter.refreshItem(goodsAdapter.getItem(position))
                    // The row is redrawn at its data position plus the header count.
                    goodsAdapter.notifyItemChanged(position + goodsAdapter.headerLayoutCount)
                    dialog.dismiss()
                }
                dialogBinding.subtitleView.isEnabled = goodsAdapter.isEditable()
            }
        })
    }

    /**
     * 价格变更失效产品提示
     */
    private fun updateFailureTips() {
        // Counts entries with status "1". The tip shows only when that count is non-zero and the
        // activity status is not 2.
        val size = discountViewModel.getGoodsList().filter { it.status == "1" }.size
        headerBinding.tvFailureGoodsCount.visibility =
            if (size != 0 && discountViewModel.status != 2) View.VISIBLE else View.GONE
        // Only the "去修改" part is clickable. Three failed goods give "3个产品由于价格变更已失效  去修改".
        val sequence = "${size}个产品由于价格变更已失效  去修改".toClickableText(object : ClickableSpan() {
            // Every row is refreshed. Each failed row issues a scroll and a toast in list order,
            // so with several the last one is the final scroll target.
            override fun onClick(widget: View) {
                discountViewModel.getGoodsList().forEachIndexed { index, promotionEntity ->
                    goodsAdapter.refreshItem(promotionEntity)
                    if (promotionEntity.status == "1") {
                        binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                        ToastUtils.show("${promotionEntity.name}的价格变更后失效，请重新设置 ")
                    }
                }
            }

            // Sets only the color and skips the default ClickableSpan styling, so the link is not
            // underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = -13142794
            }
        }, "去修改")
        // ClickableSpan receives taps only with a LinkMovementMethod on the TextView.
        headerBinding.tvFailureGoodsCount.movementMethod = LinkMovementMethod.getInstance()
        headerBinding.tvFailureGoodsCount.text = sequence
    }

    /**
     * The batch button and the price-change explanation appear only when at least one goods entry
     * exists.
     */
    private fun updateBatchVisibility() {
        headerBinding.tvBatchDiscount.visibility =
            if (discountViewModel.getGoodsList().size > 0) View.VISIBLE else View.GONE
        headerBinding.tvGoodsPriceChangeExplain.visibility =
            if (discountViewModel.getGoodsList().size <= 0) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * A null controller makes this a no-op. Pass an empty id to create an activity, since
         * initView and loadData treat an empty id as new.
         */
        fun navigate(controller: NavController?, id: String) {
            if (controller != null) {
                NavigationUtils.navigateSafely(controller, DiscountNavDirections.actionAddDiscount(id))
            }
        }
    }
}

/**
 * 防止重复点击：间隔 [interval] 毫秒内的点击被忽略
 */
private inline fun View.throttleClick(interval: Long, crossinline action: () -> Unit) {
    // Each call holds its own timer, so every view throttles on its own, and calling this again on
    // a view starts a fresh one.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Starting from 0 lets the first click through. With a 500 ms interval, clicks at t and
        // t+300 run once, and a click at t+500 runs again.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action()
        }
    }
}
