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
import base.GuideManagerViewModel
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
import common.clickSpan
import app.databinding.AddDiscountBinding
import app.databinding.BaseImageListBinding
import app.databinding.DiscountDialogBinding
import app.databinding.DiscountHeaderBinding
import dialog.BaseBindingDialog
import dialog.BindingDialog
import com.mibevo.tourism.seller.ui.main.MainViewModel
import discount.DiscountEditViewModel
import promotion.DiscountGoodsAdapter
import discount.DiscountNavArgs
import discount.PromotionSkuAdapter
import track.TrackUtils
import java.util.Calendar
import android.widget.TextView
import app.navigation.StringUtils
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import app.promotion3.SelectGoodsForPromotionViewModel
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.databinding.FragmentAddDiscountBinding
import com.mibevo.tourism.seller.databinding.FragmentAddDiscountHeaderBinding
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import util.formatTime

/**
 * 限时折扣活动编辑（新建、编辑、查看）
 */
class AddDiscountFragment : BaseBindingFragment<AddDiscountBinding, GuideManagerViewModel>() {
    override val viewModel: GuideManagerViewModel by viewModels()
    override val layoutId: Int = 2131427435
    private val goodsAdapter = DiscountGoodsAdapter()
    private val navArgs: DiscountNavArgs by navArgs()

    private val discountViewModel: DiscountEditViewModel by navGraphViewModels(2131231171)

    /**
     * Inflating the header also attaches it to the adapter. The lazy delegate makes this happen
     * only once, on first access, and it needs binding to exist. That is why initView touches it
     * before anything else.
     */
    private val headerBinding: DiscountHeaderBinding by lazy {
        val b = DataBindingUtil.inflate<DiscountHeaderBinding>(
            layoutInflater,
            2131427608,
            binding.rvAddDiscountGoods,
            false
        )
        goodsAdapter.addHeaderView(b.root)
        b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be set before bindViewModel. The view model is shared across the navigation
        // graph, so it outlives this screen while the user picks goods.
        discountViewModel.setId(navArgs.id)
        bindViewModel(discountViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        headerBinding.lifecycleOwner = viewLifecycleOwner
        // An empty id means a new activity. Otherwise the title depends on status until fillDetail
        // sets it again.
        if (discountViewModel.getId().isEmpty()) {
            binding.toolbar.setTitle(getString(R.string.app_add_discount))
        } else if (discountViewModel.getStatus() != 2) {
            binding.toolbar.setTitle(getString(R.string.app_edit_discount))
        } else {
            binding.toolbar.setTitle(getString(R.string.app_preview_discount))
        }
        initListeners()
        initAdapter()
    }

    override fun initLiveObserver() {
        // 校验活动产品
        discountViewModel.getCheckGoodsResult().observe(this) { result ->
            result.data?.let { entity ->
                if (entity.specMessageTips.isNotEmpty()) {
                    // Loading is hidden before a dialog opens because save is not reached on this
                    // path. Without this, the indicator would stay over the dialog.
                    discountViewModel.hideLoading()
                    DialogUtils.confirmDialog(
                        cancelText = getString(R.string.app_cancel),
                        confirmText = getString(R.string.app_confirm),
                        title = "提示",
                        content = entity.specMessageTips,
                        onConfirm = {
                            if (entity.messageTips.isNotEmpty()) {
                                showConflictDialog(entity.messageTips, entity.spuIdList)
                            } else {
                                discountViewModel.save()
                            }
                        },
                    ).show(childFragmentManager)
                } else if (entity.messageTips.isNotEmpty()) {
                    discountViewModel.hideLoading()
                    showConflictDialog(entity.messageTips, entity.spuIdList)
                } else {
                    discountViewModel.save()
                }
            }
        }
        // 保存成功后通知列表并返回
        discountViewModel.getSaveResult().observe(this) { result ->
            ToastUtils.show(result.message)
            if (result.isSuccess) {
                if (discountViewModel.getId().isEmpty()) {
                    // A new activity reports its status and an edited one reports its id, so
                    // listeners can tell the two events apart. The screen closes only on success.
                    postEvent("tag_add_discount", result.data?.status)
                } else {
                    postEvent("tag_edit_discount", discountViewModel.getId())
                }
                navController?.popBackStack()
            }
        }
        // 活动详情
        discountViewModel.getDetailResult().observe(this) { result ->
            bindingOrNull?.rvAddDiscountGoods?.let { view -> RecyclerViewUtils.hideSkeleton(view) }
            if (result.isSuccess) {
                result.data?.let { entity ->
                    fillDetail(entity)
                }
            }
        }
        // 其他营销选项
        discountViewModel.getPromotionOverlayResult().observe(this) { result ->
            if (result.isSuccess) {
                showPromotionOverlayDialog()
            }
        }
        // Only the first product with a matching spu id is reset to status "0", and then the
        // failure count is recomputed.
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

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Posting delays the lookup until the view is attached. The selection comes from the
        // activity-scoped MainViewModel, which the goods-selection screen fills, and a null list
        // adds nothing.
        binding.root.post {
            nActivity?.let { activity ->
                ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.application, activity))
                    .get(MainViewModel::class.java)
            }?.getSelectedGoods()?.observe(viewLifecycleOwner) { list ->
                // 选择产品页返回的产品加入活动
                list?.forEach { discountViewModel.addGoods(it) }
                // Re-renders the whole list because addGoods can add several items at once.
                goodsAdapter.notifyDataSetChanged()
                headerBinding.tvActivityGoodsNum.text = if (discountViewModel.getGoodsList().size == 0) {
                    ""
                } else {
                    "${discountViewModel.getGoodsList().size}件产品"
                }
                updateBatchVisibility()
                updateFailureTips()
            }
        }
        headerBinding.tvActivityGoodsNum.text = if (discountViewModel.getGoodsList().size == 0) {
            ""
        } else {
            "${discountViewModel.getGoodsList().size}件产品"
        }
        headerBinding.tvBatchDiscount.visibility =
            if (discountViewModel.getGoodsList().size > 0) View.VISIBLE else View.GONE
        headerBinding.tvGoodsPriceChangeExplain.visibility =
            if (discountViewModel.getGoodsList().size <= 0) View.GONE else View.VISIBLE
        goodsAdapter.setNewInstance(discountViewModel.getGoodsList())
    }

    /**
     * 编辑时加载活动详情
     */
    override fun loadData() {
        // Only existing activities have details to load. A new one starts with an empty form.
        if (discountViewModel.getId().isNotEmpty()) {
            RecyclerViewUtils.showSkeleton(binding.rvAddDiscountGoods, requireContext().getColor(2131034173))
            discountViewModel.requestDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        binding.rvAddDiscountGoods.adapter = goodsAdapter
        goodsAdapter.run {
            animationEnable = true
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    2131231823 -> {
                        TrackUtils.trackClick(
                            view, "删除", mapOf(
                                "card_type" to "限时折扣",
                                "card_id" to goodsAdapter.data[position].vendorSpuId,
                                "card_name" to goodsAdapter.data[position].name
                            )
                        )
                        // The count and batch visibility are read after the removal, so deleting
                        // the last product clears the count text and hides the batch controls.
                        removeAt(position)
                        headerBinding.tvActivityGoodsNum.text =
                            if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
                        updateBatchVisibility()
                    }
                    2131232997 -> {
                        // 多规格编辑
                        showSkuDialog(position)
                    }
                }
            }
        }
    }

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
            if (discountViewModel.getPromotionOverlayOptions().isEmpty()) {
                discountViewModel.requestPromotionOverlay()
            } else {
                showPromotionOverlayDialog()
            }
        }
        headerBinding.tvActivityGoodsNum.throttleClick(500L) {
            navController?.let { NavigationUtils.navigateSafely(it, DiscountNavDirections.actionSelectGoods()) }
        }
        headerBinding.tvBatchDiscount.throttleClick(500L) {
            // 选择批量设置方式
            PopupMenu(requireContext(), headerBinding.tvBatchDiscount).apply {
                menu.add(0, 0, 0, getString(2131755191))
                menu.add(0, 1, 1, getString(2131755192))
                menu.add(0, 2, 2, getString(2131755194))
                // The item ids 0, 1 and 2 choose the batch mode. Any id other than 0 or 1 opens
                // the reduce-money dialog.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        0 -> showBatchDiscountDialog()
                        1 -> showBatchDiscountPriceDialog()
                        else -> showBatchReduceMoneyDialog()
                    }
                    true
                }
                show()
            }
        }
        headerBinding.tvActivityLabel.throttleClick(500L) {
            showLabelDialog()
        }
        binding.tvSaveDiscount.throttleClick(500L) {
            if (checkInput()) {
                discountViewModel.checkGoods()
            }
        }
    }

    private fun checkInput(): Boolean {
        if (discountViewModel.getActivityName().isEmpty()) {
            ToastUtils.showRes(2131755639)
            return false
        }
        if (discountViewModel.getStartTime() <= 0L) {
            ToastUtils.showRes(2131755658)
            return false
        }
        if (discountViewModel.getEndTime() <= 0L) {
            ToastUtils.showRes(2131755657)
            return false
        }
        if (discountViewModel.getEndTime() < System.currentTimeMillis()) {
            ToastUtils.show("结束时间必须大于当前时间")
            return false
        }
        // Compares whole seconds, so an end time less than a second after the start is rejected.
        // For example, start 1,700,000,000,200 ms and end 1,700,000,000,900 ms both give
        // 1,700,000,000 and fail.
        if (discountViewModel.getEndTime() / 1000 <= discountViewModel.getStartTime() / 1000) {
            ToastUtils.show("结束时间必须大于开始时间")
            return false
        }
        if (discountViewModel.getLabelType().isEmpty()) {
            ToastUtils.show("请选择标签")
            return false
        }
        // Label text is required only when label type is "2", the same type that shows
        // flChineseContent.
        if (discountViewModel.getLabelType() == "2" && headerBinding.etChineseContent.text.toString().isEmpty()) {
            ToastUtils.show("请设置标签文言")
            return false
        }
        if (discountViewModel.getGoodsList().isEmpty()) {
            ToastUtils.show("请选择活动产品")
            return false
        }
        // Validation must run for every product before the scan below, because the scan only reads
        // the error fields that validate fills in.
        for (entity in discountViewModel.getGoodsList()) {
            goodsAdapter.validate(entity)
        }
        // Stops at the first product with an error: product-level errors come before that
        // product's spec checks, and only one toast is shown.
        discountViewModel.getGoodsList().forEachIndexed { index, promotionEntity ->
            if (!promotionEntity.input_discount_error.get().isNullOrEmpty()) {
                ToastUtils.show(promotionEntity.input_discount_error.get())
                // Adapter positions include header rows, so the list index is shifted by
                // headerLayoutCount. This scrolls to the product's own row, not the header.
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
        return true
    }

    /**
     * 回填活动详情
     */
    private fun fillDetail(entity: DiscountEntity) {
        discountViewModel.setId(entity.id)
        discountViewModel.setStatus(entity.status)
        discountViewModel.setActivityName(entity.activityName)
        discountViewModel.setStartTime(entity.startTime)
        discountViewModel.setEndTime(entity.endTime)
        discountViewModel.setActivityLabel(entity.activityLabel)
        discountViewModel.setLimitedQuantity(entity.limitedQuantity)
        discountViewModel.setEraseSetting(entity.eraseSetting)
        discountViewModel.setPromotionOverlayText(entity.promotionOverlayStr.joinToString("、"))
        discountViewModel.setPromotionOverlay(entity.promotionOverlay.toMutableList())
        discountViewModel.setLabelType(entity.labelType.toString())
        headerBinding.tvActivityLabel.apply {
            text = discountViewModel.getLabelTypeText()
            // When status is 2 the screen is read-only: every input is disabled, the save button
            // is hidden and the title switches to preview.
            isEnabled = discountViewModel.getStatus() != 2
        }
        // labelType is compared as an Int here but stored as a String, so other code compares it
        // with "2".
        headerBinding.flChineseContent.visibility = if (entity.labelType == 2) View.VISIBLE else View.GONE
        headerBinding.etActivityName.apply {
            setText(discountViewModel.getActivityName())
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.tvStartTime.apply {
            text = DateFormatter.formatTime(discountViewModel.getStartTime())
            // Start time stays editable only while status is 0. Every other field locks only at
            // status 2.
            isEnabled = discountViewModel.getStatus() == 0
        }
        headerBinding.tvEndTime.apply {
            text = DateFormatter.formatTime(discountViewModel.getEndTime())
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.etChineseContent.apply {
            setText(discountViewModel.getActivityLabel())
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.etLimitedQuantity.apply {
            setText(discountViewModel.getLimitedQuantity())
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.tvPriceEraseSetting.apply {
            text = discountViewModel.getEraseSettingText()
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.tvOtherPromotion.apply {
            text = discountViewModel.getPromotionOverlayText()
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.tvLabelPreview.apply {
            text = discountViewModel.getLabelPreview()
            isEnabled = discountViewModel.getStatus() != 2
        }
        headerBinding.tvBatchDiscount.isEnabled = discountViewModel.getStatus() != 2
        goodsAdapter.setEditable(discountViewModel.getStatus() != 2)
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
                    skuOriginalPrice = spec.skuOriginalPrice,
                    storeCount = spec.storeCount,
                    skuId = spec.skuId,
                    check = true,
                    formulaType = spec.formulaType,
                ).apply {
                    skuOriginalPrice = spec.skuOriginalPrice
                    skuDiscount = spec.skuDiscount
                    skuActivityPrice = spec.skuActivityPrice
                    skuReduceMoney = spec.skuReduceMoney
                }
            }.toMutableList()
            // addGoods runs for each product without clearing first. A second detail result would
            // append the products again.
            discountViewModel.addGoods(promotionEntity)
        }
        headerBinding.tvActivityGoodsNum.apply {
            text = if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
            isEnabled = discountViewModel.getStatus() != 2
        }
        binding.tvSaveDiscount.visibility = if (discountViewModel.getStatus() != 2) View.VISIBLE else View.GONE
        if (discountViewModel.getStatus() != 2) {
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
        // 38 dp is converted to pixels for the dialog margin. On a density of 3.0 this gives 114
        // px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.application.resources.displayMetrics
        ).toInt()
        BindingDialog(2131427373, object : BaseBindingDialog<DiscountDialogBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: DiscountDialogBinding, dialog: DialogFragment) {
                dialogBinding.tvTitle.text = getString(2131755191)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(1, 1))
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    for (entity in goodsAdapter.data) {
                        // The same formatted value is applied to every product. The check runs
                        // before the sync, so the other two fields are derived from the checked
                        // input.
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
        BindingDialog(2131427373, object : BaseBindingDialog<DiscountDialogBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: DiscountDialogBinding, dialog: DialogFragment) {
                dialogBinding.tvTitle.text = getString(2131755192)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.tvUnit.text = getString(2131755930)
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalLength = 2))
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    for (entity in goodsAdapter.data) {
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
        BindingDialog(2131427373, object : BaseBindingDialog<DiscountDialogBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: DiscountDialogBinding, dialog: DialogFragment) {
                dialogBinding.etInput.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalLength = 2))
                dialogBinding.tvTitle.text = getString(2131755194)
                dialogBinding.etInput.hint = getString(2131755596)
                dialogBinding.tvUnit.text = getString(2131755930)
                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.tvConfirm.setOnClickListener {
                    for (entity in goodsAdapter.data) {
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
        DialogUtils.confirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "冲突提示",
            content = content,
            onConfirm = {
                // 移除冲突的产品
                discountViewModel.getGoodsList().removeAll { it.vendorSpuId in list }
                goodsAdapter.notifyDataSetChanged()
                headerBinding.tvActivityGoodsNum.text =
                    if (discountViewModel.getGoodsList().size == 0) "" else "${discountViewModel.getGoodsList().size}件产品"
                updateBatchVisibility()
            },
        ).show(childFragmentManager)
    }

    /**
     * 选择开始或结束时间
     */
    fun showTimePicker(isStartTime: Boolean) {
        // Seconds from the current time are ignored.
        getCurrentDateTime { year, month, day, hour, minute, _ ->
            if (isStartTime) {
                showDateTimePickerWithOffset(viewModel.startTime, year, month, day, hour, minute, 5) { time ->
                    viewModel.startTime = time
                    headerBinding.tvStartTime.text = formatTime(viewModel.startTime)
                }.show(childFragmentManager)
            } else {
                showDateTimePickerDialog(viewModel.endTime, year, month, day, hour, minute, 2120, 1, 1) { time ->
                    viewModel.endTime = time
                    headerBinding.tvEndTime.text = formatTime(viewModel.endTime)
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * 活动标签弹窗
     */
    private fun showLabelDialog() {
        val title = getString(R.string.app_select_label_setting)
        val list = discountViewModel.getLabelTypeOptions()
        // If the current label type is not among the options, indexOfFirst returns -1 and the
        // dialog opens with nothing selected.
        val index = discountViewModel.getLabelTypeOptions().indexOfFirst { it.id == discountViewModel.getLabelType() }
        DialogUtils.singleSelectDialog(title, list, index) { e, _ ->
            discountViewModel.setLabelType(e.id)
            headerBinding.tvActivityLabel.text = discountViewModel.getLabelTypeText()
            headerBinding.flChineseContent.visibility = if (e.id == "2") View.VISIBLE else View.GONE
            headerBinding.tvLabelPreview.text = discountViewModel.getLabelPreview()
        }.show(childFragmentManager)
    }

    /**
     * 与其他营销设置弹窗
     */
    private fun showPromotionOverlayDialog() {
        val title = getString(R.string.app_discount_type)
        DialogUtils.multiSelectDialog(
            title,
            discountViewModel.getPromotionOverlayOptions(),
            discountViewModel.getSelectedPromotionOverlay(),
            onConfirm = {
                discountViewModel.setPromotionOverlayText(it.joinToString("、") { entity -> entity.name })
                discountViewModel.setPromotionOverlay(it.map { entity -> entity.id }.toMutableList())
                headerBinding.tvOtherPromotion.text = discountViewModel.getPromotionOverlayText()
            },
        ).show(childFragmentManager)
    }

    /**
     * 抹零设置弹窗
     */
    private fun showEraseDialog() {
        val title = getString(2131755334)
        val list = discountViewModel.getEraseOptions()
        val index = discountViewModel.getEraseOptions().indexOfFirst { it.id == discountViewModel.getEraseSetting() }
        DialogUtils.singleSelectDialog(title, list, index) { e, _ ->
            discountViewModel.setEraseSetting(e.id)
            headerBinding.tvPriceEraseSetting.text = discountViewModel.getEraseSettingText()
        }.show(childFragmentManager)
    }

    /**
     * 多规格编辑弹窗
     */
    private fun showSkuDialog(position: Int) {
        DialogUtils.showBindingDialog(this, object : BaseBindingDialog<BaseImageListBinding>() {
            override fun onPageCreated(dialogView: View, dialogBinding: BaseImageListBinding, dialog: DialogFragment) {
                dialogBinding.tvTitle.text = getString(2131755819)
                dialogBinding.ivClose.throttleClick(500L) {
                    dialog.dismiss()
                }
                val skuAdapter = PromotionSkuAdapter()
                skuAdapter.setEditable(goodsAdapter.isEditable())
                dialogBinding.rvSku.adapter = skuAdapter
                // Only checked specs are edited. Later changes act on these same objects through
                // list, which is what the save handler writes back.
                val list = goodsAdapter.getItem(position).goodsProducts.filter { it.check }
                for (products in list) {
                    products.sku_input_discount.set(
                        if (products.skuDiscount.isEmpty()) "" else DecimalCalc.formatDiscount(products.skuDiscount, true)
                    )
                    products.sku_input_activity_price.set(DecimalCalc.format(products.skuActivityPrice))
                    products.sku_input_reduce_money.set(DecimalCalc.format(products.skuReduceMoney))
                    products.formulaTypeStr.set(skuAdapter.getFormulaTypeText(products))
                    // Formula types 1, 2 and 3 recompute the other two fields from discount, price
                    // or reduce money. Any other value clears all spec errors.
                    when (products.formulaType) {
                        1 -> skuAdapter.syncByDiscount(products)
                        2 -> skuAdapter.syncByPrice(products)
                        3 -> skuAdapter.syncByReduceMoney(products)
                        else -> {
                            products.sku_input_discount_error.set("")
                            products.sku_input_activity_price_error.set("")
                            products.sku_input_reduce_money_error.set("")
                        }
                    }
                }
                skuAdapter.setNewInstance(list.toMutableList())
                dialogBinding.tvSaveDiscount.throttleClick(500L) {
                    // 保存规格设置到产品
                    for (products in list) {
                        // Null inputs become empty strings, which checkInput later rejects as
                        // missing spec values.
                        products.skuDiscount = products.sku_input_discount.get().orEmpty()
                        products.skuActivityPrice = products.sku_input_activity_price.get().orEmpty()
                        products.skuReduceMoney = products.sku_input_reduce_money.get().orEmpty()
                    }
                    goodsAdapter.refreshItem(goodsAdapter.getItem(position))
                    // The header offset is needed here as well, otherwise the wrong row would be
                    // redrawn.
                    goodsAdapter.notifyItemChanged(position + goodsAdapter.headerLayoutCount)
                    dialog.dismiss()
                }
                dialogBinding.tvSaveDiscount.isEnabled = goodsAdapter.isEditable()
            }
        })
    }

    /**
     * 价格变更失效产品提示
     */
    private fun updateFailureTips() {
        // Products with status "1" count as invalidated by a price change. The notice is hidden
        // when there are none or when status is 2.
        val size = discountViewModel.getGoodsList().filter { it.status == "1" }.size
        headerBinding.tvFailureGoodsCount.visibility =
            if (size != 0 && discountViewModel.getStatus() != 2) View.VISIBLE else View.GONE
        val sequence = "${size}个产品由于价格变更已失效  去修改".clickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Every product is refreshed, and a scroll and toast are issued for each failed
                // one, so the last failed product is where the list ends up.
                discountViewModel.getGoodsList().forEachIndexed { index, promotionEntity ->
                    goodsAdapter.refreshItem(promotionEntity)
                    if (promotionEntity.status == "1") {
                        binding.rvAddDiscountGoods.smoothScrollToPosition(index + goodsAdapter.headerLayoutCount)
                        ToastUtils.show("${promotionEntity.name}的价格变更后失效，请重新设置 ")
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = -13142794
            }
        }, "去修改")
        // Without LinkMovementMethod the "去修改" span would not receive clicks.
        headerBinding.tvFailureGoodsCount.movementMethod = LinkMovementMethod.getInstance()
        headerBinding.tvFailureGoodsCount.text = sequence
    }

    /**
     * The batch controls and price-change note show only while at least one product is listed.
     */
    private fun updateBatchVisibility() {
        headerBinding.tvBatchDiscount.visibility =
            if (discountViewModel.getGoodsList().size > 0) View.VISIBLE else View.GONE
        headerBinding.tvGoodsPriceChangeExplain.visibility =
            if (discountViewModel.getGoodsList().size <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Scoped to the promotion navigation graph, so it outlives this fragment while that graph is
     * on the back stack.
     */
    private val promotionViewModel by navGraphViewModels<SelectGoodsForPromotionViewModel>(R.id.promotion_navigation)

    private val args by navArgs<AddDiscountFragmentArgs>()

    override fun initView(view: View) {
        // Debounce: a click within defaultInterval of the last accepted click on this view is
        // ignored. Each listener keeps its own lastClickTime, so views do not block each other.
        binding.showOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    showOptions(true)
                }
            }
        })
        binding.hideOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    showOptions(false)
                }
            }
        })
        binding.startTimeText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    selectStartTime()
                }
            }
        })
        binding.clearOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    viewModel.clearOptions()
                }
            }
        })
        binding.selectGoods.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // 选择活动商品页
                    SelectGoodsForPromotionFragment.start(navController)
                }
            }
        })
        val helpText = binding.helpText
        helpText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // Confirming the help dialog opens the options panel.
                    DialogUtils.showHelpDialog(this@AddDiscountFragment) { showOptions(true) }
                    TrackUtils.trackClick(helpText, (helpText as TextView).text, "按钮")
                }
            }
        })
        binding.endTimeText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    selectEndTime()
                }
            }
        })
        // Field values are copied into the view model before checkInput, so validation and submit
        // use the current text. Submit runs only when the check passes.
        binding.save.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    viewModel.setName(binding.nameInput.text.toString())
                    viewModel.setStartTime(binding.startTimeText.text.toString())
                    viewModel.setEndTime(binding.endTimeText.text.toString())
                    if (checkInput()) {
                        viewModel.submit()
                    }
                }
            }
        })
    }

    private fun showOptions(show: Boolean) {
        viewModel.showOptions(show)
    }

    private fun selectStartTime() {
        // The picked date is only shown here. It reaches the view model when save is clicked.
        DialogUtils.showDatePicker(this) { binding.startTimeText.text = it }
    }

    private fun selectEndTime() {
        DialogUtils.showDatePicker(this) { binding.endTimeText.text = it }
    }

    /**
     * 设置商品规格优惠的弹窗：取消直接关闭，确定时校验输入后写回规格并刷新商品
     */
    private fun initSkuDialog(
        cancelView: View,
        confirmView: View,
        dialog: DialogFragment,
        products: List<PromotionEntity.GoodsProducts>,
        skuAdapter: PromotionSkuAdapter,
        position: Int
    ) {
        // Cancel closes the dialog without syncing or writing back any input.
        cancelView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    dialog.dismiss()
                }
            }
        })
        confirmView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // Push each SKU's typed values into its input fields before validating, so the
                    // checks below see what is on screen rather than stale values.
                    for (item in products) {
                        skuAdapter.syncInput(item)
                    }
                    skuAdapter.notifyDataSetChanged()

                    // All three inputs are required for every SKU, whichever formula is picked.
                    // The first failing SKU shows a toast and returns, so the dialog stays open
                    // and nothing is written back.
                    for (item in products) {
                        if (item.sku_input_discount.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_discount_hint))
                            return
                        }
                        if (item.sku_input_activity_price.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_activity_price_hint))
                            return
                        }
                        if (item.sku_input_reduce_money.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_reduce_money_hint))
                            return
                        }
                        // The discount must be within 0.01 to 9.9 inclusive: "9.9" passes, "10"
                        // and "0" are rejected.
                        if (StringUtils.toDouble(item.sku_input_discount.get()) < 0.01
                            || StringUtils.toDouble(item.sku_input_discount.get()) > 9.9
                        ) {
                            ToastUtils.showMessageRes(R.string.discount_range_error)
                            return
                        }
                        if (StringUtils.toDouble(item.sku_input_activity_price.get()) < 0.01) {
                            ToastUtils.showMessageRes(R.string.discount_activity_price_too_low)
                            return
                        }
                        // The activity price must be strictly below the SKU price: with a price of
                        // 100, "100" is rejected and "99.99" passes.
                        if (StringUtils.toDouble(item.sku_input_activity_price.get()) >= StringUtils.toDouble(item.price)) {
                            ToastUtils.showMessageRes(R.string.discount_activity_price_too_high)
                            return
                        }
                        if (StringUtils.toDouble(item.sku_input_reduce_money.get()) < 0.01) {
                            ToastUtils.showMessageRes(R.string.discount_reduce_money_too_low)
                            return
                        }
                        // The reduction must also be strictly below the SKU price. A reduction
                        // equal to the price is rejected.
                        if (StringUtils.toDouble(item.sku_input_reduce_money.get()) >= StringUtils.toDouble(item.price)) {
                            ToastUtils.showMessageRes(R.string.discount_reduce_money_too_high)
                            return
                        }
                    }

                    // Write-back runs only after every SKU has passed, so the products are updated
                    // all together or not at all.
                    for (item in products) {
                        // The discount is stored with one decimal place, and the money fields use
                        // the other formatter.
                        item.skuDiscount = DecimalCalc.formatOneDecimal(item.sku_input_discount.get(), true)
                        item.skuActivityPrice = DecimalCalc.formatDecimal(item.sku_input_activity_price.get())
                        item.skuReduceMoney = DecimalCalc.formatDecimal(item.sku_input_reduce_money.get())
                        // The formula type is mapped from the displayed label. A label matching
                        // none of the three leaves formulaType unchanged.
                        when (item.formulaTypeStr.get()) {
                            getString(R.string.discount_formula_discount) -> item.formulaType = 1
                            getString(R.string.discount_formula_activity_price) -> item.formulaType = 2
                            getString(R.string.discount_formula_reduce_money) -> item.formulaType = 3
                        }
                    }
                    // Adapter positions count header views, so the header count is added to the
                    // data position.
                    goodsAdapter.notifyItemChanged(position + goodsAdapter.headerLayoutCount)
                    dialog.dismiss()
                }
            }
        })
    }

    override fun initUI() {
        // 头部视图
        headerBinding = FragmentAddDiscountHeaderBinding.inflate(layoutInflater,
            binding.rvContent, false)
        // 添加头部
        mAdapter.addHeaderView(headerBinding.root)
        // 初始化列表
        binding.rvContent.apply {
            linear()
            adapter = mAdapter
        }
    }

    override fun observe() {
        // 验证活动商品库存
        viewModel.getLiveDataCheckGoods().observe(this) { entity ->
            showConfirmDialog { _, dialog ->
                dialog.dismiss()
                // Empty tips means every product passed the stock check, so the save goes ahead at
                // once; otherwise the listed products must be removed first.
                if (entity.messageTips.isNotEmpty()) {
                    showMessageTipsDialog(entity.messageTips, entity.spuIdList)
                } else {
                    viewModel.saveDiscount()
                }
            }
        }
        // 保存按钮底部留出导航栏高度加 12dp
        navigationBarHeight.observe(this) { bottom ->
            val view = binding.tvSaveDiscount
            // Requires the parent of tvSaveDiscount to supply margin layout params, or the cast
            // throws.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 48px bar at density 3 gives 48 + 36 = 84px.
            params.bottomMargin = bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.getContext().resources.displayMetrics).toInt()
            // Reassigning the params makes the new margin take effect in layout.
            view.layoutParams = params
        }
    }

    /**
     * 库存提示弹窗，确认后移除提示中的商品并重新保存
     */
    private fun showMessageTipsDialog(messageTips: String, spuIdList: List<String>) {
        showConfirmDialog(messageTips) { _, dialog ->
            dialog.dismiss()
            // Each id gets a fresh iterator so that every matching goods entry is removed,
            // duplicates included; removing through the iterator keeps the loop free of
            // ConcurrentModificationException. With an empty id list nothing is removed and the
            // save still runs.
            for (i in 0 until spuIdList.size) {
                val iterator = viewModel.goodsList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().vendorSpuId == spuIdList[i]) {
                        iterator.remove()
                    }
                }
            }
            // Removed rows can sit anywhere in the list, so the whole adapter is refreshed.
            mAdapter.notifyDataSetChanged()
            headerBinding.tvProductCount.text =
                if (viewModel.goodsList.size == 0) "" else "${viewModel.goodsList.size}件产品"
            viewModel.saveDiscount()
        }
    }

    /**
     * 选择优惠方式
     */
    fun selectCondition() {
        showConditionPop(R.layout.layout_select_condition) { selectText ->
            when (selectText) {
                // Items are matched by their display text, so these strings must equal the ones
                // joined into main_data in showConditionPop.
                getString(2131755191) -> showRateDialog()
                getString(2131755194) -> showReduceDialog()
                getString(2131755192) -> showPriceDialog()
            }
        }
    }

    private fun showRateDialog() {
        // The lambda argument selects the Fragment extension below, not this method. num comes
        // from the MultipleSelectEntity receiver.
        showRateDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.DISCOUNT_TYPE)
        }
    }

    private fun showReduceDialog() {
        showReduceDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.REDUCE_TYPE)
        }
    }

    private fun showPriceDialog() {
        showPriceDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.PRICE_TYPE)
        }
    }

    /**
     * 优惠方式选择弹窗
     */
    private fun Fragment.showConditionPop(layoutId: Int, callback: ((String) -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("scene", Constant.BUY)
        bundle.putInt("label_color", R.color.color_303481FF)
        // Comma-joined item list; its order is the order shown in the popup.
        bundle.putString("main_data", "${getString(2131755191)}," +
            "${getString(2131755194)}," +
            getString(2131755192))
        bundle.putInt("padding_horizontal", 20)
        bundle.putInt("padding_vertical", 16)
        PopupWindowDialogFragment.show(layoutId, bundle, viewModel.conditionOffsetX(), -viewModel.conditionOffsetY(), Gravity.TOP or Gravity.START,
            callback)
    }

    /**
     * 削减现金弹窗
     */
    private fun Fragment.showReduceDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "削减现金")
        bundle.putString("edit_hint", "请输入减现金额")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    /**
     * 打折弹窗
     */
    private fun Fragment.showRateDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "打折")
        bundle.putString("edit_hint", "请输入打折率")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    /**
     * 设置售价弹窗
     */
    private fun Fragment.showPriceDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "设置售价")
        bundle.putString("edit_hint", "请输入售价")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachRoot: Boolean,
    ) = FragmentAddDiscountBinding.inflate(layoutInflater, container, attachRoot)

    override val mViewModel: AddDiscountViewModel by viewModels()

    private val mAdapter by instance<DiscountListAdapter>()

    companion object {
        fun navigate(controller: NavController?, id: String) {
            // A null controller means no navigation happens.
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
    // Each call keeps its own timestamp, so throttling applies per view and per listener. Calling
    // this again on the same view replaces the listener and resets the timer.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The first click always runs because lastClickTime starts at 0. With a 500 ms interval,
        // clicks at 1000, 1300 and 1600 ms run only at 1000 and 1600. If the clock moves
        // backwards, the difference is negative and clicks are ignored until the clock passes the
        // stored time again.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action()
        }
    }
}
