/*
 * Runs the form for creating or editing a group-buy promotion, keeping all form state in a view
 * model scoped to the edit-promotion navigation graph rather than to this fragment. onCreate
 * copies the activity id from the navigation arguments into that model, and reload, initData and
 * the save handler read it to decide between loading an existing activity and creating a new one.
 * Results from the goods-selection and price screens arrive through observeResult tags and refill
 * or relabel the form. Throttled clicks open pickers that write straight back into the shared
 * model. A successful save reports to the caller by tag and pops the back stack.
 */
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
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showMultiSelectDialog
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.databinding.FormBindingBase2
import groupedit.AddGroupFragmentArgs
import app.groupbuy.GroupEditViewModel
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.image.loadImage
import app.navigation.DecimalInputFilter
import app.navigation.RecyclerViewUtils
import util.highlight
import app.navigation.multiplyDecimal
import navigation.safeNavigate
import util.toDoubleOrDefault
import util.withDateFields
import java.util.ArrayList
import java.util.Calendar

@StabilityInferred(parameters = 0)
class AddGroupFragment : BaseBindingFragment<FormBindingBase2, PageViewModel>() {
    private val navArgs by navArgs<AddGroupFragmentArgs>()
    /**
     * Any destination in the same graph that asks for this model gets this instance, so its state
     * lasts while the user moves between the graph's screens.
     */
    private val groupViewModel by navGraphViewModels<GroupEditViewModel>(R.id.app_nav_graph_edit_promotion_group)
    /**
     * Only satisfies the base class's viewModel; the form itself binds to groupViewModel.
     */
    private val fragmentViewModel by viewModels<PageViewModel>()
    override val layoutId: Int
        get() = R.layout.app_fragment_add_group
    override val viewModel: PageViewModel
        get() = fragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so later reads in reload and saveResult see it; an empty id is treated as
        // creating a new group.
        groupViewModel.activityId = navArgs.activityId
    }

    override fun observeViewModel() {
        // Only a true result refills the form, so a false one leaves the current goods in place.
        observeResult<Boolean>("TAG_SELECT_GOODS_CHANGED") { result ->
            if (result) {
                fillFromPromotion()
            }
        }
        observeResult<String>("tag_set_price") { label ->
            groupViewModel.setupLabel.value = label
        }

        with(groupViewModel) {
            saveResult.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // A new group reports the returned status under "tag_add_group"; an edit
                    // reports the activity id under "tag_edit_group".
                    if (activityId.isEmpty()) {
                        sendResult("tag_add_group", it.data?.status)
                    } else {
                        sendResult("tag_edit_group", activityId)
                    }
                    // Reached only on success, so a failed save keeps the user on the form.
                    navController?.popBackStack()
                }
            }

            // The tax figure combines price with the ratio, and the total combines price with
            // ratio plus one; for a ratio of "0.1", the second call receives "1.1".
            activityPrice.observe(viewLifecycleOwner) { price ->
                val strTax =
                    multiplyDecimal(price, crossBorderTaxRatio)
                val strPrice = multiplyDecimal(
                    price,
                    (crossBorderTaxRatio.toDoubleOrDefault() + 1).toString()
                )

                // An empty price shows the general customs-tax notice instead of figures, so
                // clearing the price also clears the estimate.
                spannableLiveData.postValue(
                    if (price.isNotEmpty()) SpannableString(
                        "预估税费:${strTax}元，实际价格:${strPrice}元"
                    )
                        .highlight(accentSpan, strTax, true)
                        .highlight(mutedSpan, strPrice, false)
                    else SpannableString("该产品物流清关需要缴纳税费，请知悉！")
                )
            }

            // Tapping the promotion row first loads the options, and the picker opens only once
            // that load succeeds.
            promotionResult.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    showGroupTypePicker()
                }
            }
        }
    }

    override fun initData() {
        // Posted to the root view's queue so that it runs after the current setup pass rather than
        // inside it.
        binding.root.post {
            observeActivityBottomInset()
        }
        // Shows an image already held in the shared model right away, without waiting for a detail
        // load.
        if (groupViewModel.spuImgUrl.isNotEmpty()) {
            binding.ivGoodsImg.loadImage(
                groupViewModel.spuImgUrl, 70f, 70f, R.drawable.ic_default, R.drawable.ic_default
            )
        }

        groupViewModel.loadResult.observe(viewLifecycleOwner) {
            // Hidden whether or not the load succeeded, so a failure does not leave the spinner
            // up.
            RecyclerViewUtils.hideLoading(binding.scrollView)
            if (it.isSuccess) {
                binding.ivGoodsImg.loadImage(
                    groupViewModel.spuImgUrl, 70f, 70f
                )
                // Status 2 gives the view-only title and locks the form, status 1 unlocks it, and
                // any other status leaves the enabled states unchanged.
                bindingOrNull?.appBar?.title =
                    if (groupViewModel.status == 2) "查看拼团" else "编辑拼团"
                if (groupViewModel.status == 2) {
                    setEditableState(false)
                } else if (groupViewModel.status == 1) {
                    setEditableState(true)
                }
            }
        }
    }

    override fun reload() {
        // An existing activity is being edited: load it while showing the loading state.
        if (groupViewModel.activityId.isNotEmpty()) {
            // Loading is shown only when an existing activity id is present; a new group starts
            // with an empty form.
            RecyclerViewUtils.showLoading(binding.scrollView, -1)
            groupViewModel.loadGroupDetail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Data binding reads the shared group model, not fragmentViewModel.
        binding.setViewModel(groupViewModel)
        bindPageViewModel(groupViewModel)
        bindClickListeners()
        with(binding) {
            // Only the second input gets the decimal filter; the other three are only passed to
            // attachViews.
            editTextTwo.filters = arrayOf(DecimalInputFilter())
            attachViews(editTextOne, editTextTwo, editTextThree, editTextFour)
        }
    }

    private fun fillFromPromotion() {
        groupViewModel.run {
            // A null selection changes nothing.
            selectedPromotion?.let { promotion ->
                spuImgUrl = promotion.firstImageUrl
                spuId = promotion.vendorSpuId
                sourceType = promotion.sourceType
                sourceId = promotion.sourceId
                bindingOrNull?.ivGoodsImg?.loadImage(spuImgUrl, 70f, 70f)
                spuName.value = promotion.name
                // Equal bounds show a single price, such as currency+"10"; otherwise both ends
                // show, as currency+"10~"+currency+"20".
                if (promotion.minPrice.toDouble() == promotion.maxPrice.toDouble()) {
                    originalPrice.value = "${BaseLib.context.getString(R.string.currency)}${promotion.minPrice}"
                } else {
                    originalPrice.value =
                        "${BaseLib.context.getString(R.string.currency)}${promotion.minPrice}~${BaseLib.context.getString(R.string.currency)}${promotion.maxPrice}"
                }
                hasSpec.value = promotion.hasSpec
                crossBorderTaxRatio = promotion.crossBorderTaxRatio
                // The price label and activity price are reset so that a price set for earlier
                // goods does not carry over.
                setupLabel.value = "去设置"
                activityPrice.value = ""
                // Each SKU becomes one spec row whose spec values are joined with " | ", with
                // exclusivePrice starting empty.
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
            SelectGoodsForPromotionFragment.toGroup(navController)
        }
        binding.setupLabelView.setOnThrottledClickListener(500L) {
            GroupPriceFragment.navigate(navController)
        }
        binding.promotionTextView.setOnThrottledClickListener(500L) {
            groupViewModel.loadPromotions()
        }
        binding.startTimeView.setOnThrottledClickListener(500L) {
            showDatePicker(true)
        }
        // The end time shows only once set, so its row takes the tap.
        (binding.endTimeView.parent as View).setOnThrottledClickListener(500L) {
            showDatePicker(false)
        }
        binding.validityDaysView.setOnThrottledClickListener(500L) {
            showStartPeriodPicker()
        }
        binding.validityHoursView.setOnThrottledClickListener(500L) {
            showEndPeriodPicker()
        }
        binding.tvSave.setOnThrottledClickListener(500L) {
            groupViewModel.saveGroup()
        }
    }

    // Ignores clicks arriving within [interval] ms of the last accepted one.
    private fun View.setOnThrottledClickListener(interval: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Held per listener, so each view throttles on its own, and starting at zero lets the
            // first click through.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A strict comparison, so a click exactly interval ms after the last accepted one
                // is still dropped.
                if (currentTimeMillis - lastClickTime > interval) {
                    lastClickTime = currentTimeMillis
                    action()
                }
            }
        })
    }

    private fun setEditableState(editable: Boolean) {
        binding.apply {
            // Goods, price, quantity fields, start time and validity are disabled in both states;
            // only editTextOne, the end time and the three checkboxes follow the flag.
            rlSelectGoods.isEnabled = false
            editTextOne.isEnabled = editable
            editTextTwo.isEnabled = false
            setupLabelView.isEnabled = false
            editTextThree.isEnabled = false
            editTextFour.isEnabled = false
            startTimeView.isEnabled = false
            endTimeView.isEnabled = editable
            validityDaysView.isEnabled = false
            validityHoursView.isEnabled = false
            checkboxA.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            checkboxC.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            checkboxD.apply {
                isEnabled = editable
                alpha = if (editable) 1f else 0.5f
            }
            // Hiding save in the read-only state means the locked form cannot be submitted.
            tvSave.isVisible = editable
        }
    }

    private fun showGroupTypePicker() {
        // Options already chosen come preselected from promotionOverlay.
        showMultiSelectDialog(
            "优惠类型",
            groupViewModel.promotionItems,
            groupViewModel.promotionOverlay
        ) { selectedList ->
            groupViewModel.promotionText.value = selectedList.joinToString("、") { it.title }
            // Ids are stored for saving, while the titles joined with "、" are only for display.
            groupViewModel.promotionOverlay = ArrayList(selectedList.map { it.id })
        }.show(childFragmentManager)
    }

    /**
     * indexOfFirst gives -1 when the current value matches no option's title.
     */
    private fun showStartPeriodPicker() {
        showSingleChoiceDialog(
            "拼团有效期",
            groupViewModel.dayOptions,
            groupViewModel.dayOptions.indexOfFirst { it.title == groupViewModel.validityDays.value }
        ) { selected, _ ->
            groupViewModel.validityDays.value = selected.title
        }.show(childFragmentManager)
    }

    /**
     * Same lookup as the day picker, over the hour options and validityHours.
     */
    private fun showEndPeriodPicker() {
        showSingleChoiceDialog(
            "拼团有效期",
            groupViewModel.hourOptions,
            groupViewModel.hourOptions.indexOfFirst { it.title == groupViewModel.validityHours.value }
        ) { selected, _ ->
            groupViewModel.validityHours.value = selected.title
        }.show(childFragmentManager)
    }

    private fun showDatePicker(isStartTime: Boolean) {
        // The current date and time fields are read once and handed to whichever picker opens.
        Calendar.getInstance().withDateFields { y, m, d, h, min, _ ->
            if (isStartTime) {
                // The start picker receives an extra 5 alongside the current time fields.
                showDateTimePickerWithOffset(
                    groupViewModel.startTime,
                    y, m, d, h, min, 5
                ) { timestamp ->
                    groupViewModel.startTime = timestamp
                }
                    .show(childFragmentManager)
            } else {
                // The end picker receives 2120, 1, 1 in addition to the current time fields.
                showDateTimePickerDialog(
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
            // The action carries the activity id, which onCreate copies into the shared model.
            navController?.safeNavigate(GroupDirections.actionToAddGroup(activityId))
        }
    }

    // Keeps the save button above the bottom inset reported by the host activity.
    private fun observeActivityBottomInset() {
        // Nothing is observed without a host activity.
        val host = nActivity ?: return
        // Scoped to the host activity, so this returns the activity's MainViewModel instance
        // rather than a new per-fragment one.
        val mainViewModel = ViewModelProvider(
            host, SavedStateViewModelFactory(BaseLib.context, host)
        ).get(MainViewModel::class.java)
        mainViewModel.events?.observe(viewLifecycleOwner) { bottom ->
            val params = binding.tvSave.layoutParams as ViewGroup.MarginLayoutParams
            // The reported bottom value plus 12dp converted to pixels; for example, bottom 48 at
            // density 2 gives a margin of 48 + 24 = 72 pixels.
            params.bottomMargin = bottom + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, BaseLib.context.resources.displayMetrics
            ).toInt()
            // Reassigned so the changed margin is applied to the button.
            binding.tvSave.layoutParams = params
        }
    }

}
