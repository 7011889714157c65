/*
 * Edits a free-shipping promotion: name, time, delivery types, stacked promotions, rules with
 * their areas, and goods. Every value lives in FreeShippingViewModel, which is scoped to the
 * editor's navigation graph, so it survives while the goods or area picker covers this page. Those
 * pickers answer through fragment results. Observers tied to the view's lifecycle mirror
 * view-model values into the views, while those tied to the fragment open dialogs and react to
 * loads, so a returning view does not replay them. showRules rebuilds one row per rule from
 * ruleList after each change, and save runs validate first.
 */
package com.mibevo.tourism.seller.ui.promotion.freeshipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.databinding.AppFragmentAddFreeShippingBinding
import app.freeshipping.FreeShippingViewModel
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AreaIdEntity
import com.mibevo.tourism.seller.repository.entity.FreeShippingEntity
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.ui.vendor.shipping.ShippingAreaSelectFragment
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showMultiSelectDialog
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import util.withDateFields
import java.util.Calendar

/**
 * 包邮活动编辑（新建、编辑）：名称、时间（固定时间或长期有效）、配送方式、包邮范围与规则（满金额或满件数，各自的地区）、
 * 活动商品（全部或指定）、同享促销。The form lives in [FreeShippingViewModel], shared over the editor's graph
 * with the goods picker.
 */
class AddFreeShippingFragment : BaseBindingFragment<AppFragmentAddFreeShippingBinding, PageViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_add_free_shipping

    override val viewModel: PageViewModel by viewModels()

    /**
     * Shared by every screen of that graph and cleared when the graph leaves the back stack.
     */
    private val shippingViewModel by navGraphViewModels<FreeShippingViewModel>(R.id.app_nav_graph_edit_promotion_free_shipping)

    /**
     * The ids are the rule type values: "1" is by amount, "2" is by item count.
     */
    private val ruleTypes = listOf(SingleSelectEntity("1", "满金额"), SingleSelectEntity("2", "满件数"))

    /** The rule whose areas the area picker is choosing. */
    private var areaRule: FreeShippingEntity.RuleEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once: the view model outlives this view while the goods or area picker shows.
        if (savedInstanceState == null && shippingViewModel.shippingId.isEmpty()) {
            // An empty id means a new promotion, as the title below shows.
            shippingViewModel.shippingId = arguments?.getString("id").orEmpty()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindPageViewModel(shippingViewModel)
        binding.toolbar.setTitle(if (shippingViewModel.shippingId.isEmpty()) "新建包邮活动" else "编辑包邮活动")
        binding.etActivityName.setText(shippingViewModel.activityName.value)
        binding.etActivityName.doAfterTextChanged { shippingViewModel.activityName.value = it?.toString().orEmpty() }
        binding.tvTimeType.setOnClickListener {
            // -1 when the current flag matches no option.
            val index = shippingViewModel.timeTypeOptions.indexOfFirst { it.id == shippingViewModel.alwaysEffectiveFlag.value }
            showSingleChoiceDialog("活动时间", shippingViewModel.timeTypeOptions, index) { item, _ ->
                shippingViewModel.alwaysEffectiveFlag.value = item.id
            }.show(childFragmentManager)
        }
        binding.tvStartTime.setOnClickListener { openDatePicker(true) }
        binding.tvEndTime.setOnClickListener { openDatePicker(false) }
        binding.tvDeliveryType.setOnClickListener { shippingViewModel.loadDeliveryTypes() }
        binding.tvOverlay.setOnClickListener { shippingViewModel.loadPromotions() }
        binding.tvRange.setOnClickListener {
            // Index 0 (指定地区) sets rangeLimited; rows are rebuilt so their area fields show or
            // hide.
            showSingleChoiceDialog("包邮范围", rangeOptions, if (shippingViewModel.rangeLimited.value) 0 else 1) { _, which ->
                shippingViewModel.rangeLimited.value = which == 0
                showRules()
            }.show(childFragmentManager)
        }
        binding.tvProductFlag.setOnClickListener {
            // Index 0 (全部商品) sets productFlagOn, which hides the goods picker row.
            showSingleChoiceDialog("活动商品", productOptions, if (shippingViewModel.productFlagOn.value) 0 else 1) { _, which ->
                shippingViewModel.productFlagOn.value = which == 0
            }.show(childFragmentManager)
        }
        binding.tvSelectGoods.setOnClickListener { SelectGoodsForPromotionFragment.toFreeShipping(navController) }
        binding.tvAddRule.setOnClickListener {
            // The new rule gets type "1" when showRules lays it out.
            shippingViewModel.ruleList.add(FreeShippingEntity.RuleEntity())
            showRules()
        }
        // Nothing is sent when validate finds a missing field; it shows the first problem instead.
        binding.tvSave.setOnClickListener { if (validate()) shippingViewModel.saveFreeShipping() }
        showRules()
    }

    override fun observeData() {
        // The count is taken from selectedPromotions, which the picker fills on the shared view
        // model.
        observeResult("TAG_SELECT_GOODS_CHANGED") { _: Boolean ->
            shippingViewModel.spuCount.value = shippingViewModel.selectedPromotions.size
        }
        observeResult("TAG_AREA") { list: List<List<String>> ->
            val rule = areaRule ?: return@observeResult
            // list[0] holds the area names and list[1] to list[3] the province, city and area ids;
            // a shorter list is ignored.
            if (list.size < 4) return@observeResult
            rule.areaId = AreaIdEntity(list[1], list[2], list[3])
            // inputInfo is kept equal to limit, as the row's limit field also does.
            rule.inputInfo = rule.limit
            // Recomputed from all rules after this rule's areas change.
            shippingViewModel.updateAreaId(shippingViewModel.ruleList)
            // Names ["A","B"] show as "A、B".
            areaNames[rule] = list[0].joinToString("、")
            showRules()
        }
        shippingViewModel.alwaysEffectiveFlag.observe(viewLifecycleOwner) { flag ->
            binding.tvTimeType.text = shippingViewModel.timeTypeOptions.firstOrNull { it.id == flag }?.title
            // Only flag "0" shows the start and end rows, and validate checks the times only in
            // that case.
            val fixed = if (flag == "0") View.VISIBLE else View.GONE
            binding.llStartTime.visibility = fixed
            binding.llEndTime.visibility = fixed
        }
        shippingViewModel.startTimeStr.observe(viewLifecycleOwner) { binding.tvStartTime.text = it }
        shippingViewModel.endTimeStr.observe(viewLifecycleOwner) { binding.tvEndTime.text = it }
        shippingViewModel.deliveryTypeStr.observe(viewLifecycleOwner) { binding.tvDeliveryType.text = it }
        shippingViewModel.promotionOverlayStr.observe(viewLifecycleOwner) { binding.tvOverlay.text = it }
        shippingViewModel.rangeLimited.observe(viewLifecycleOwner) { binding.tvRange.text = rangeOptions[if (it) 0 else 1].title }
        shippingViewModel.productFlagOn.observe(viewLifecycleOwner) {
            binding.tvProductFlag.text = productOptions[if (it) 0 else 1].title
            binding.llSelectGoods.visibility = if (it) View.GONE else View.VISIBLE
        }
        shippingViewModel.spuCount.observe(viewLifecycleOwner) {
            // 3 selected goods show "已选3件商品"; 0 shows "选择商品".
            binding.tvSelectGoods.text = if (it > 0) "已选${it}件商品" else "选择商品"
        }
        // Set by showRules from the rule count and status.
        shippingViewModel.addRuleEnabled.observe(viewLifecycleOwner) {
            binding.tvAddRule.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun registerResultListeners() {
        // Observed with the fragment as owner, so a dialog opens once per answer, not again when
        // the view comes back from a picker.
        shippingViewModel.deliveryTypesLiveData.observe(this) {
            if (!it.isSuccess) return@observe
            // Opens with the current deliveryTypeList ticked.
            showMultiSelectDialog("配送方式", shippingViewModel.deliveryTypeItems, shippingViewModel.deliveryTypeList) { list ->
                shippingViewModel.deliveryTypeList = list.map { e -> e.id }.toMutableList()
                shippingViewModel.deliveryTypeStr.value = list.joinToString("，") { e -> e.title }
            }.show(childFragmentManager)
        }
        shippingViewModel.promotionsLiveData.observe(this) {
            if (!it.isSuccess) return@observe
            showMultiSelectDialog("同享促销", shippingViewModel.promotionItems, shippingViewModel.promotionOverlay, false) { list ->
                shippingViewModel.promotionOverlay = list.map { e -> e.id }.toMutableList()
                shippingViewModel.promotionOverlayStr.value = list.joinToString("、") { e -> e.title }
            }.show(childFragmentManager)
        }
        shippingViewModel.detailLiveData.observe(this) {
            if (it.isSuccess) {
                // Observed with the fragment as owner, so the detail may arrive while no view
                // exists; bindingOrNull skips the views then.
                bindingOrNull?.etActivityName?.setText(shippingViewModel.activityName.value)
                // Until the picker returns names, a loaded rule's area shows as a count such as
                // "已选3个地区".
                it.data?.ruleList?.forEach { r -> areaNames[r] = areaCount(r.areaId) }
                if (bindingOrNull != null) showRules()
            }
        }
        shippingViewModel.submitLiveData.observe(this) {
            // Sends true under tag_save_free_shipping to the previous page and leaves.
            if (it.isSuccess) setResultAndPop("tag_save_free_shipping", true)
        }
    }

    override fun loadData() {
        // Once per editor: a view coming back from a picker keeps what the user has filled in.
        if (loaded) return
        // Kept on the fragment, so it resets only when the fragment itself is created again.
        loaded = true
        if (shippingViewModel.shippingId.isNotEmpty()) {
            shippingViewModel.loadDetail()
        }
        shippingViewModel.loadDeliveryTypes(silent = true)
    }

    /**
     * Declared with the other fields of the fragment; only loadData reads it.
     */
    private var loaded = false

    /** The names of each rule's areas, as the area picker gave them. */
    private val areaNames = mutableMapOf<FreeShippingEntity.RuleEntity, String>()

    /** Lays out one row per rule of the view model. */
    private fun showRules() {
        val rules = shippingViewModel.ruleList
        // Every row is rebuilt, so any rule change is followed by a call to this method.
        binding.llRules.removeAllViews()
        rules.forEach { rule ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.app_recycle_item_free_shipping_rule_list, binding.llRules, false)
            val type = row.findViewById<TextView>(R.id.tv_rule_type)
            val unit = row.findViewById<TextView>(R.id.tv_free_shipping_limit_title)
            val limit = row.findViewById<EditText>(R.id.et_limit)
            val area = row.findViewById<TextView>(R.id.tv_free_shipping_area_title)
            // An empty type is stored as "1"; any type other than "1" or "2" would make first()
            // throw.
            if (rule.type.isEmpty()) rule.type = "1"
            type.text = ruleTypes.first { it.id == rule.type }.title
            unit.text = if (rule.type == "1") "元包邮" else "件包邮"
            type.setOnClickListener {
                showSingleChoiceDialog("包邮条件", ruleTypes, ruleTypes.indexOfFirst { it.id == rule.type }) { item, _ ->
                    rule.type = item.id
                    showRules()
                }.show(childFragmentManager)
            }
            limit.setText(rule.limit)
            // Edits go straight into the rule without rebuilding rows, so focus stays in the
            // field.
            limit.doAfterTextChanged {
                rule.limit = it?.toString().orEmpty()
                rule.inputInfo = rule.limit
            }
            // Area rows show only when the range is limited.
            area.visibility = if (shippingViewModel.rangeLimited.value) View.VISIBLE else View.GONE
            area.text = areaNames[rule]
            area.setOnClickListener {
                // Remembered so the TAG_AREA result knows which rule to update.
                areaRule = rule
                // The areas of the other rules can't be picked again.
                val others = AreaIdEntity(
                    rules.filter { it !== rule }.flatMap { it.areaId.provinceIdList },
                    rules.filter { it !== rule }.flatMap { it.areaId.cityIdList },
                    rules.filter { it !== rule }.flatMap { it.areaId.areaIdList }
                )
                // With rules R1 (province p1) and R2 (city c2), editing R1 sends R1's ids as
                // selected and c2 as taken.
                ShippingAreaSelectFragment.navigate(navController, rule.areaId.getArrayForTransfer(), others.getArrayForTransfer())
            }
            val delete = row.findViewById<View>(R.id.iv_delete)
            // The delete button is hidden on a single rule, so at least one rule always remains.
            delete.visibility = if (rules.size > 1) View.VISIBLE else View.GONE
            delete.setOnClickListener {
                // Removed by identity of the captured rule, then the combined area ids are
                // recomputed.
                rules.remove(rule)
                shippingViewModel.updateAreaId(rules)
                showRules()
            }
            binding.llRules.addView(row)
        }
        // Adding is off at 10 rules or when status is 2, e.g. 9 rules allow one more.
        shippingViewModel.addRuleEnabled.value = !(shippingViewModel.status == 2 || rules.size >= 10)
    }

    private fun validate(): Boolean {
        val vm = shippingViewModel
        // Checks run in this order, and only the first failing one is shown.
        val message = when {
            vm.activityName.value.isBlank() -> "请输入活动名称"
            vm.alwaysEffectiveFlag.value == "0" && vm.startTime <= 0 -> "请选择开始时间"
            vm.alwaysEffectiveFlag.value == "0" && vm.endTime <= 0 -> "请选择结束时间"
            vm.alwaysEffectiveFlag.value == "0" && vm.endTime <= vm.startTime -> "结束时间必须大于开始时间"
            vm.deliveryTypeList.isEmpty() -> "请选择配送方式"
            // An empty, non-numeric or non-positive limit fails, e.g. "", "abc" or "0".
            vm.ruleList.any { it.limit.toDoubleOrNull()?.let { v -> v <= 0 } ?: true } -> "请输入包邮条件"
            // When the range is limited, each rule needs at least one province, city or area.
            vm.rangeLimited.value && vm.ruleList.any { it.areaId.provinceIdList.isEmpty() && it.areaId.cityIdList.isEmpty() && it.areaId.areaIdList.isEmpty() } -> "请选择包邮地区"
            !vm.productFlagOn.value && vm.selectedPromotions.isEmpty() -> "请选择活动商品"
            else -> return true
        }
        ToastUtils.show(message)
        return false
    }

    private fun openDatePicker(start: Boolean) {
        // Both pickers start from the current date and time fields; the chosen time goes through
        // the view model's setters.
        Calendar.getInstance().withDateFields { year, month, day, hour, minute, _ ->
            if (start) {
                showDateTimePickerWithOffset(shippingViewModel.startTime, year, month, day, hour, minute, 5) {
                    shippingViewModel.setStartTime(it)
                }.show(childFragmentManager)
            } else {
                showDateTimePickerDialog(shippingViewModel.endTime, year, month, day, hour, minute, 2120, 1, 1) {
                    shippingViewModel.setEndTime(it)
                }.show(childFragmentManager)
            }
        }
    }

    private fun areaCount(areaId: AreaIdEntity): String {
        val n = areaId.provinceIdList.size + areaId.cityIdList.size + areaId.areaIdList.size
        // 2 provinces and 1 city give "已选3个地区"; none gives an empty text.
        return if (n > 0) "已选${n}个地区" else ""
    }

    private companion object {
        /**
         * Only the positions of these options are used: index 0 means limited areas, or all goods.
         */
        val rangeOptions = listOf(SingleSelectEntity("1", "指定地区"), SingleSelectEntity("2", "全部地区"))
        val productOptions = listOf(SingleSelectEntity("0", "全部商品"), SingleSelectEntity("1", "指定商品"))
    }
}
