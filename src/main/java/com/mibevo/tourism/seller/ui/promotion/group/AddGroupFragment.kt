package com.mibevo.tourism.seller.ui.promotion.group

import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import app.base.BaseLib
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GroupEntity
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.utils.boundedDateTimePickerDialog
import com.mibevo.tourism.seller.utils.dateTimePickerDialog
import com.mibevo.tourism.seller.utils.multiSelectDialog
import com.mibevo.tourism.seller.utils.singleSelectDialog
import app.databinding.FormBindingBase2
import groupedit.AddGroupFragmentArgs
import app.groupbuy.GroupEditViewModel
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.image.loadImage
import inputfilter.decimalInputFilter
import util.hideLoadingState
import util.highlight
import app.navigation.multiplyDecimal
import navigation.safeNavigate
import util.showLoadingState
import util.toDoubleOrDefault
import util.withDateFields
import java.util.ArrayList
import java.util.Calendar

@StabilityInferred(parameters = 0)
class AddGroupFragment : BaseBindingFragment<FormBindingBase2, PageViewModel>() {
    private val navArgs by navArgs<AddGroupFragmentArgs>()
    /**
     * Scoped to the navigation_group graph, so this instance is shared with the goods and price
     * screens and keeps its state while moving between them.
     */
    private val groupViewModel by navGraphViewModels<GroupEditViewModel>(R.id.navigation_group)
    private val fragmentViewModel by viewModels<PageViewModel>()
    override val layoutId: Int
        get() = R.layout.fragment_add_group
    override val viewModel: PageViewModel
        get() = fragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty activityId means a new group is being created; a non-empty one means an
        // existing activity is edited or viewed.
        groupViewModel.activityId = navArgs.activityId
    }

    override fun observeViewModel() {
        listenFragmentResult<Boolean>("TAG_SELECT_GOODS_CHANGED") { result ->
            if (result) {
                fillFromPromotion()
            }
        }
        listenFragmentResult<String>("tag_set_price") { label ->
            groupViewModel.setupLabel.value = label
        }

        with(groupViewModel) {
            loadResult.observe(this@AddGroupFragment) {
                if (it.isSuccess) {
                    // A new group reports its returned status, while an edit reports the id it
                    // changed; the screen is popped only after the result is sent.
                    if (activityId.isEmpty()) {
                        sendResult("tag_add_group", it.data?.status)
                    } else {
                        sendResult("tag_edit_group", activityId)
                    }
                    findNavControllerOrNull()?.popBackStack()
                }
            }

            activityPrice.observe(this@AddGroupFragment) { price ->
                val strTax =
                    multiplyDecimal(price, crossBorderTaxRatio)
                val strPrice = multiplyDecimal(
                    price,
                    (crossBorderTaxRatio.toDoubleOrDefault() + 1).toString()
                )

                // An empty price shows the fixed customs notice instead of the computed amounts.
                spannableLiveData.postValue(
                    if (price.isNotEmpty()) SpannableString(
                        "预估税费:${strTax}元，实际价格:${strPrice}元"
                    )
                        .highlight(accentSpan, strTax, true)
                        .highlight(mutedSpan, strPrice, false)
                    else SpannableString("该产品物流清关需要缴纳税费，请知悉！")
                )
            }

            saveResult.observe(this@AddGroupFragment) {
                if (it.isSuccess) {
                    showGroupTypePicker()
                }
            }
        }
    }

    override fun bindViews() {
        // Posted so the lookup of the host activity runs once the view is attached.
        binding.root.post {
            observeActivityBottomInset()
        }
        // The image URL can already be set in the shared view model when this view is recreated,
        // so it is restored here.
        if (groupViewModel.spuImgUrl.isNotEmpty()) {
            binding.ivGoodsImg.loadImage(
                groupViewModel.spuImgUrl, 70f, 70f, R.drawable.ic_default, R.drawable.ic_default
            )
        }

        groupViewModel.uploadResult.observe(viewLifecycleOwner) {
            binding.scrollView.hideLoadingState()
            if (it.isSuccess) {
                binding.ivGoodsImg.loadImage(
                    groupViewModel.spuImgUrl, 70f, 70f
                )
                // Status 2 is view-only and status 1 is editable; any other status leaves the
                // controls as they are.
                bindingOrNull?.toolbar?.title =
                    if (groupViewModel.status == 2) "查看拼团" else "编辑拼团"
                if (groupViewModel.status == 2) {
                    setEditableState(false)
                } else if (groupViewModel.status == 1) {
                    setEditableState(true)
                }
            }
        }
    }

    override fun scrollToBottomIfNeeded() {
        // An existing activity is being edited: load it while showing the loading state.
        if (groupViewModel.activityId.isNotEmpty()) {
            binding.scrollView.showLoadingState(-1)
            groupViewModel.loadPromotions()
        }
    }

    override fun setupInputFields(savedInstanceState: Bundle?) {
        binding.setViewModel(groupViewModel)
        bindViewModel(groupViewModel)
        bindClickListeners()
        with(binding) {
            etGroupPrice.filters = arrayOf(decimalInputFilter())
            setupInputGuards(etActivityName, etGroupPrice, etPeopleNum, etPurchaseLimit)
        }
    }

    private fun fillFromPromotion() {
        groupViewModel.run {
            // With no selected promotion, nothing in the form changes.
            selectedPromotion?.let { promotion ->
                spuImgUrl = promotion.firstImageUrl
                spuId = promotion.vendorSpuId
                sourceType = promotion.sourceType
                sourceId = promotion.sourceId
                binding.ivGoodsImg.loadImage(spuImgUrl, 70f, 70f)
                spuName.value = promotion.name
                // Compared as doubles so equal bounds written differently show one price rather
                // than a range.
                if (promotion.minPrice.toDouble() == promotion.maxPrice.toDouble()) {
                    originalPrice.value = "${BaseLib.context.getString(R.string.currency)}${promotion.minPrice}"
                } else {
                    originalPrice.value =
                        "${BaseLib.context.getString(R.string.currency)}${promotion.minPrice}~${BaseLib.context.getString(R.string.currency)}${promotion.maxPrice}"
                }
                hasSpec.value = promotion.hasSpec
                crossBorderTaxRatio = promotion.crossBorderTaxRatio
                // New goods reset the price label and activity price, and every spec below starts
                // with an empty exclusivePrice, so earlier prices must be set again.
                setupLabel.value = "去设置"
                activityPrice.value = ""
                goodsSpecs = promotion.goodsProducts.map { goods ->
                    GroupEntity.GoodsSpecEntity(
                        vendorSkuId = goods.vendorSkuId,
                        specValueNames = goods.specValues.joinToString(" | ") { "${it.specName}：${it.specValue}" },
                        sourceType = promotion.type,
                        exclusivePrice = "",
                        supplyPrice = goods.supplyPrice,
                        price = goods.price,
                        crossBorderTaxRatio = promotion.crossBorderTaxRatio
                    )
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.rlSelectGoods.setOnThrottledClickListener(500L) {
            SelectGoodsForPromotionFragment.navigate(findNavControllerOrNull())
        }
        binding.tvSetPrice.setOnThrottledClickListener(500L) {
            GroupPriceFragment.navigate(findNavControllerOrNull())
        }
        binding.tvOtherPromotion.setOnThrottledClickListener(500L) {
            groupViewModel.v0()
        }
        binding.tvStartTime.setOnThrottledClickListener(500L) {
            showDatePicker(true)
        }
        binding.tvEndTime.setOnThrottledClickListener(500L) {
            showDatePicker(false)
        }
        binding.tvTimeDay.setOnThrottledClickListener(500L) {
            showStartPeriodPicker()
        }
        binding.tvTimeHour.setOnThrottledClickListener(500L) {
            showEndPeriodPicker()
        }
        binding.tvSave.setOnThrottledClickListener(500L) {
            groupViewModel.addHeaderView()
        }
    }

    // Ignores clicks arriving within [interval] ms of the last accepted one.
    private fun View.setOnThrottledClickListener(interval: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // The comparison is strict, so a click exactly interval ms later is dropped; the
                // first click always passes because lastClickTime starts at 0.
                if (currentTimeMillis - lastClickTime > interval) {
                    lastClickTime = currentTimeMillis
                    action()
                }
            }
        })
    }

    private fun setEditableState(editable: Boolean) {
        binding.apply {
            // Only the name, end time, the three options and the save button follow editable; the
            // other fields stay disabled even when editing is allowed.
            rlSelectGoods.isEnabled = false
            etActivityName.isEnabled = editable
            etGroupPrice.isEnabled = false
            tvSetPrice.isEnabled = false
            etPeopleNum.isEnabled = false
            etPurchaseLimit.isEnabled = false
            tvStartTime.isEnabled = false
            tvEndTime.isEnabled = editable
            tvTimeDay.isEnabled = false
            tvTimeHour.isEnabled = false
            optionThird.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            optionSecond.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            optionFirst.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            tvSave.isVisible = editable
        }
    }

    private fun showGroupTypePicker() {
        multiSelectDialog(
            "优惠类型",
            groupViewModel.promotionItems,
            groupViewModel.promotionOverlay
        ) { selectedList ->
            groupViewModel.promotionText.value = selectedList.joinToString("、") { it.title }
            // The chosen ids are kept as a new list and passed back as the preselection the next
            // time the dialog opens.
            groupViewModel.promotionOverlay = ArrayList(selectedList.map { it.id })
        }.show(childFragmentManager)
    }

    private fun showStartPeriodPicker() {
        singleSelectDialog(
            "拼团有效期",
            groupViewModel.dayOptions,
            groupViewModel.dayOptions.indexOfFirst { it.title == groupViewModel.validityDays.value }
        ) { selected, _ ->
            groupViewModel.validityDays.value = selected.title
        }.show(childFragmentManager)
    }

    private fun showEndPeriodPicker() {
        singleSelectDialog(
            "拼团有效期",
            groupViewModel.hourOptions,
            groupViewModel.hourOptions.indexOfFirst { it.title == groupViewModel.validityHours.value }
        ) { selected, _ ->
            groupViewModel.validityHours.value = selected.title
        }.show(childFragmentManager)
    }

    private fun showDatePicker(isStartTime: Boolean) {
        withDateFields(Calendar.getInstance()) { y, m, d, h, min, _ ->
            if (isStartTime) {
                dateTimePickerDialog(
                    groupViewModel.startTimeText,
                    y, m, d, h, min, 5
                ) { timestamp ->
                    groupViewModel.setStartTime(timestamp)
                }
                    .show(childFragmentManager)
            } else {
                boundedDateTimePickerDialog(
                    groupViewModel.endTime,
                    y, m, d, h, min, 2120, 1, 1
                ) { timestamp ->
                    groupViewModel.endTime = timestamp
                }
                    .show(childFragmentManager)
            }
        }
    }

    companion object {
        fun navigateToGroupDetail(
            navController: NavController?,
            activityId: String
        ) {
            // A null controller makes this a no-op.
            navController?.safeNavigate(GroupDirections.actionToAddGroup(activityId))
        }
    }

    // Keeps the save button above the bottom inset reported by the host activity.
    private fun observeActivityBottomInset() {
        // Without a host activity the save button keeps its layout margin.
        val host = nActivity ?: return
        val mainViewModel = ViewModelProvider(
            host, SavedStateViewModelFactory(BaseLib.context, host)
        ).get(MainViewModel::class.java)
        mainViewModel.events?.observe(viewLifecycleOwner) { bottom ->
            val params = binding.tvSave.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom inset plus 12dp in pixels; at density 3 an inset of 48 gives a margin of
            // 84.
            params.bottomMargin = bottom + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, BaseLib.context.resources.displayMetrics
            ).toInt()
            binding.tvSave.layoutParams = params
        }
    }

}
