/*
 * Shows a form for creating or editing a shipping template, with a dynamic list of area rows in
 * topLayout whose layout depends on viewModel.billingType ("1", "2" or "3"). The view model's
 * countAreas, weightAreas and nonFixedAreas lists hold the data: renderAreaViews inflates one row
 * per entry, and collectAreaInputs reads the rows back into the list for the current type. Every
 * step that rebuilds or leaves the rows (a delete, a type switch, save, view destruction) calls
 * collectAreaInputs first, so typed values survive. Choosing an area stores the row index in
 * currentPage and opens ShippingAreaSelectFragment. The "TAG_AREA" result is then written into
 * that entry.
 */
package com.mibevo.tourism.seller.ui.vendor.shipping

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AreaIdEntity
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import adapter.showError
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.databinding.FormPageBinding
import app.databinding.ItemDeliveryAreaBinding
import app.databinding.ItemDynamicWeightBinding
import app.databinding.FormFrameBinding
import livedata.observeUiModel
import app.shipping.AddShippingTemplateFragmentArgs
import app.shipping.ShippingTemplateEditViewModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.navigation.DecimalInputFilter
import app.navigation.hideLoading
import app.navigation.showLoading
import ext.toIntOrStr
import app.nav.SellerDirections
import core.AppContextHolder
import filter.InputFilters

/**
 * Binds form_page and drives ShippingTemplateEditViewModel, which holds all form state between
 * view rebuilds.
 */
class AddShippingTemplateFragment : BaseBindingFragment<FormPageBinding, ShippingTemplateEditViewModel>() {

    override val viewModel: ShippingTemplateEditViewModel by viewModels()
    override val layoutId = R.layout.form_page
    /**
     * Supplies templateId (null for a new template) and canModify, which together decide loading,
     * the title and whether saving is offered.
     */
    val navArgs by navArgs<AddShippingTemplateFragmentArgs>()

    companion object {
        // Defaults open a new, editable template.
        fun navigate(
            controller: NavController?, templateId: String? = null, canModify: Boolean = true
        ) {
            // A null controller makes this a no-op.
            controller?.run {
                NavigationUtils.navigateSafely(this, SellerDirections.addShippingTemplate(templateId, canModify))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The template id is copied into the view model before any view exists, so initViews and
        // loadData can branch on it.
        super.onCreate(savedInstanceState)
        // Initialize from arguments
        viewModel.templateId = navArgs.templateId
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The title changes only for a non-empty id. loadData checks only for non-null, so an
        // empty id still starts a load but keeps the default title.
        if (!viewModel.templateId.isNullOrEmpty()) {
            binding.toolbar.title = "编辑运费模板"
        }
        bindClickListeners()
        // Renders rows at once, so a new template starts with one default row before any load
        // finishes.
        requestRenderAreas()
    }

    private fun bindClickListeners() {
        // Each listener keeps its own lastClickTime. Example: clicks at 1000 ms and 1300 ms differ
        // by 300, so the second is ignored; a click at 1600 ms differs by 600 and is accepted.
        // Only accepted clicks reset the timestamp.
        binding.loadingFrame.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // Appends one extra row of the current type's layout; any other billingType
                    // value does nothing.
                    when (viewModel.billingType) {
                        "1" -> addCountAreaRow()
                        "2" -> addWeightAreaRow()
                        "3" -> addDeliveryAreaRow()
                    }
                }
            }
        })
        binding.contentFrame.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    showCustomFeeDialog()
                }
            }
        })
        binding.emptyFrame.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    showFeeTypeDialog()
                }
            }
        })
        binding.submitText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // The row views are read into the view model first, so save sees the latest
                    // typed values rather than those from the last rebuild.
                    collectAreaInputs()
                    viewModel.save()
                }
            }
        })
    }

    override fun loadData() {
        // While an existing template loads, the type buttons are disabled and save is hidden. The
        // load observer shows save and enables the type buttons again only if canModify is true.
        if (viewModel.templateId != null) {
            binding.emptyFrame.isEnabled = false
            binding.contentFrame.isEnabled = false
            binding.submitText.visibility = View.GONE
            // A loading state covers the scroll view until templateLiveData reports.
            binding.scrollView.showLoading(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.primary_normal))
            viewModel.loadTemplate()
        }
        // For a read-only template, save stays hidden even after a successful load, because the
        // load observer also keys off canModify.
        if (navArgs.canModify.not()) {
            binding.bottomLayout.isEnabled = false
            binding.submitText.visibility = View.GONE
        }
        // The tip loads for both new and existing templates.
        viewModel.loadTip()
    }

    override fun observeData() {
        // Shared-data observation is posted to run after the current pass on the root view instead
        // of synchronously.
        binding.root.post { observeSharedData() }
        viewModel.templateLiveData
            .observeUiModel(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    // On success every load-time restriction is undone, but only as far as
                    // canModify allows.
                    binding.submitText.visibility = if (navArgs.canModify) View.VISIBLE else View.GONE
                    binding.emptyFrame.isEnabled = navArgs.canModify
                    binding.contentFrame.isEnabled = navArgs.canModify
                    binding.scrollView.hideLoading()
                    // Rows are rebuilt from the loaded lists only when data came back. An empty
                    // success just removes the loading state.
                    if (it.data != null) {
                        requestRenderAreas()
                    }
                } else {
                    // Retry runs loadData again, which shows loading and reloads the
                    // template.
                    binding.scrollView.showError(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.primary_normal)) {
                        loadData()
                    }
                }
            }
    }

    override fun observeLiveData() {
        viewModel.freeShipping.observe(viewLifecycleOwner) {
            // postValue updates the label asynchronously, so it may lag one main-thread pass
            // behind freeShipping.
            viewModel.customFeeLabel.postValue(if (it) "卖家包邮" else "自定义运费")
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                ToastUtils.showToast("保存成功")
                // The caller gets "TAG_SAVE_SUCCESS" = true before this screen pops. A failed save
                // leaves the form as it is.
                sendResult("TAG_SAVE_SUCCESS", true)
                navController()?.popBackStack()
            }
        }
        // Reads the list as names at index 0 and three id parts at indices 1 to 3, so shorter
        // results are dropped. If currentPage is out of range (for example, 2 with only two
        // entries), getOrNull gives null and nothing is written, but rows are still rebuilt.
        observeResult("TAG_AREA") { list: List<List<String>> ->
            if (list.size < 4) return@observeResult
            when (viewModel.billingType) {
                "1" -> viewModel.countAreas.getOrNull(viewModel.currentPage)
                "2" -> viewModel.weightAreas.getOrNull(viewModel.currentPage)
                "3" -> viewModel.nonFixedAreas.getOrNull(viewModel.currentPage)
                else -> null
            }?.apply {
                // Both the id and the names are replaced; the row's fee fields keep the values
                // collected before leaving.
                areaId = AreaIdEntity(list[1], list[2], list[3])
                areaNameList = list[0]
            }
            requestRenderAreas()
        }
    }

    /**
     * Posting lets the caller's own work, such as a removeView or a dialog callback, finish before
     * topLayout is cleared and rebuilt.
     */
    private fun requestRenderAreas() {
        // Rebuild the area rows on the next frame
        binding.topLayout.post { renderAreaViews() }
    }

    /**
     * Leaving for the area picker destroys this view, so rows are saved here and rebuilt from the
     * view model by initViews on return.
     */
    override fun onDestroyView() {
        // Collect data before destroying views
        collectAreaInputs()
        super.onDestroyView()
    }

    private fun renderAreaViews() {
        // All rows are recreated from the lists, which also recomputes each row's delete-icon
        // visibility. An empty list yields one default row, so the form never shows zero areas.
        binding.topLayout.removeAllViews()

        when (viewModel.billingType) {
            "1" -> if (viewModel.countAreas.isEmpty()) {
                addCountAreaRow()
            } else {
                viewModel.countAreas.forEach { addCountAreaRow(it) }
            }

            "2" -> if (viewModel.weightAreas.isEmpty()) {
                addWeightAreaRow()
            } else {
                viewModel.weightAreas.forEach { addWeightAreaRow(it) }
            }

            "3" -> if (viewModel.nonFixedAreas.isEmpty()) {
                addDeliveryAreaRow()
            } else {
                viewModel.nonFixedAreas.forEach { addDeliveryAreaRow(it) }
            }
        }
    }

    private fun showFeeTypeDialog() {
        val options = listOf(
            SingleSelectEntity(title = "按件数"),
            SingleSelectEntity(title = "按重量"),
            SingleSelectEntity(title = "按非固定重量")
        )
        // Maps billing type to dialog position; -1 leaves nothing checked for an unknown type.
        val checkedIndex = when (viewModel.billingType) {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            else -> -1
        }
        // Current rows are collected into the old type's list before switching. Each type keeps
        // its own list, so switching back restores earlier entries.
        showSingleChoiceDialog("请选择计费方式", options, checkedIndex) { _, which ->
            collectAreaInputs()
            val newType = when (which) {
                0 -> "1"
                1 -> "2"
                2 -> "3"
                else -> "1"
            }
            viewModel.updateBillingType(newType)
            requestRenderAreas()
        }.show(childFragmentManager)
    }

    private fun showCustomFeeDialog() {
        val customShippingList = listOf(
            SingleSelectEntity(title = "卖家包邮"),
            SingleSelectEntity(title = "自定义运费")
        )
        // Position 0 is checked when freeShipping is true.
        val checkedIndex = if (viewModel.freeShipping.value!!) 0 else 1
        // Only after the confirmation does the choice take effect: freeShipping is set, the
        // billing type goes back to "1", all three area lists are emptied and rows are rebuilt.
        // Cancelling leaves everything unchanged.
        showSingleChoiceDialog("请选择自定义运费方式", customShippingList, checkedIndex) { _, which ->
            showConfirmDialog(content = "切换自定义运费方式后，您设置的可配送区域及运费将清空~", onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.freeShipping.postValue(which == 0)
                resetToDefault()
                requestRenderAreas()
            }, onCancel = { _, dialog ->
                dialog.dismiss()
            }).show(childFragmentManager)
        }.show(childFragmentManager)
    }

    /**
     * Builds a row for billing type "3", which holds an area and its own list of weight ranges.
     */
    private fun addDeliveryAreaRow(model: ShippingTemplateDetailEntity.DeliveryAreaEntity? = null) {
        val areaBinding = ItemDeliveryAreaBinding.inflate(layoutInflater, binding.topLayout, true)
        // inflate with attachToRoot true has already added this row, so childCount includes it.
        // The first row (count 1) gets no delete icon, while the third row (count 3) shows one.
        areaBinding.ivDelete.visibility = if (binding.topLayout.childCount != 1) View.VISIBLE else View.GONE
        areaBinding.ivDelete.setOnClickListener {
            onDeleteDeliveryArea(areaBinding, it)
        }
        areaBinding.btnAddWeight.setOnClickListener {
            onAddWeightRow(areaBinding, it)
        }
        areaBinding.tvArea.setOnClickListener {
            onSelectDeliveryArea(areaBinding, it)
        }
        // A new row starts with one default weight range. A model row gets one range per entry, so
        // an empty nonFixedWeightList gives no ranges.
        if (model == null) {
            addWeightRow(areaBinding.llContainer)
        } else {
            // The tag carries the AreaIdEntity that collectAreaInputs and the area picker later
            // read back.
            areaBinding.tvArea.tag = model.areaId
            areaBinding.tvArea.text = model.areaNameList.joinToString("、")
            model.nonFixedWeightList.forEach {
                addWeightRow(areaBinding.llContainer, it)
            }
        }
    }

    private fun onSelectDeliveryArea(areaBinding: ItemDeliveryAreaBinding, it: View?) {
        val parentView = areaBinding.root.parent as ViewGroup
        // The row's child index equals its list index, because rows are rendered in list order and
        // collected in child order. The TAG_AREA observer relies on this to find the entry to
        // update.
        viewModel.currentPage = parentView.indexOfChild(areaBinding.root)
        // A row with no area chosen yet passes an empty AreaIdEntity to the picker.
        val areaId = (areaBinding.tvArea.tag as? AreaIdEntity) ?: AreaIdEntity()
        // Sends this row's current selection together with the ids from viewModel.buildAreaIds().
        ShippingAreaSelectFragment.navigate(navController(), areaId.getArrayForTransfer(), viewModel.buildAreaIds())
    }

    /**
     * Builds a row for billing type "1", where the first and next fields are piece counts.
     */
    private fun addCountAreaRow(model: ShippingTemplateDetailEntity.DeliveryAreaEntity? = null) {
        val countAreaBinding = FormFrameBinding.inflate(layoutInflater, binding.topLayout, true)
        countAreaBinding.ivDelete.visibility = if (binding.topLayout.childCount == 1) View.GONE else View.VISIBLE
        countAreaBinding.ivDelete.setOnClickListener {
            onDeleteCountArea(countAreaBinding, it)
        }
        countAreaBinding.etFirstItem.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Counts are integer-only and at most 4 characters long, so the largest is 9999.
            filters = arrayOf(InputFilters.integerFilter(), InputFilter.LengthFilter(4))
        }
        countAreaBinding.etFirstItemPrice.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            // Every price field in this screen uses this same filter configuration.
            filters = arrayOf(DecimalInputFilter(4, 2) as InputFilter)
        }
        countAreaBinding.etNextItem.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilters.integerFilter(), InputFilter.LengthFilter(4))
        }
        countAreaBinding.etNextItemPrice.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(4, 2) as InputFilter)
        }
        countAreaBinding.tvArea.setOnClickListener {
            onSelectCountArea(countAreaBinding, it)
        }
        if (model == null) {
            // A new row is prefilled with a count of 1 and a price of 1.00 for both tiers.
            countAreaBinding.etFirstItem.setText("1")
            countAreaBinding.etFirstItemPrice.setText("1.00")
            countAreaBinding.etNextItem.setText("1")
            countAreaBinding.etNextItemPrice.setText("1.00")
        } else {
            countAreaBinding.tvArea.tag = model.areaId
            countAreaBinding.tvArea.text = model.areaNameList.joinToString("、")
            // Counts go through toIntOrStr before display, while prices are shown as stored.
            countAreaBinding.etFirstItem.setText(model.firstItem.toIntOrStr().toString())
            countAreaBinding.etFirstItemPrice.setText(model.firstItemPrice)
            countAreaBinding.etNextItem.setText(model.nextItem.toIntOrStr().toString())
            countAreaBinding.etNextItemPrice.setText(model.nextItemPrice)
        }
    }

    private fun onSelectCountArea(countAreaBinding: FormFrameBinding, it: View?) {
        val parentView = countAreaBinding.root.parent as ViewGroup
        viewModel.currentPage = parentView.indexOfChild(countAreaBinding.root)
        val areaId = (countAreaBinding.tvArea.tag as? AreaIdEntity) ?: AreaIdEntity()
        ShippingAreaSelectFragment.navigate(navController(), areaId.getArrayForTransfer(), viewModel.buildAreaIds())
    }

    private fun onDeleteCountArea(countAreaBinding: FormFrameBinding, it: View?) {
        // The view is removed before collecting, so the deleted row drops out of the list. The
        // rebuild then fixes delete icons and adds a default row if none remain.
        binding.topLayout.removeView(countAreaBinding.root)
        collectAreaInputs()
        requestRenderAreas()
    }

    /**
     * Reuses the FormFrameBinding layout for billing type "2", with decimal weight fields and
     * relabelled captions.
     */
    private fun addWeightAreaRow(model: ShippingTemplateDetailEntity.DeliveryAreaEntity? = null) {
        val weightAreaBinding = FormFrameBinding.inflate(layoutInflater, binding.topLayout, true)
        weightAreaBinding.ivDelete.visibility = if (binding.topLayout.childCount == 1) View.GONE else View.VISIBLE
        weightAreaBinding.ivDelete.setOnClickListener {
            onDeleteFixedAreaRow(weightAreaBinding, it)
        }
        weightAreaBinding.etFirstItem.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            // Weight fields use a wider decimal filter than the price fields.
            filters = arrayOf(DecimalInputFilter(6, 2) as InputFilter)
        }
        weightAreaBinding.etFirstItemPrice.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(4, 2) as InputFilter)
        }
        weightAreaBinding.etNextItem.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(6, 2) as InputFilter)
        }
        weightAreaBinding.etNextItemPrice.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(4, 2) as InputFilter)
        }
        weightAreaBinding.tvArea.setOnClickListener {
            onSelectFixedArea(weightAreaBinding, it)
        }
        // These captions replace the layout's own labels, so the shared layout reads as weight in
        // kg rather than as a piece count.
        weightAreaBinding.tvFirstLabel.text = "首重"
        weightAreaBinding.tvFirstUnit.text = "kg内"
        weightAreaBinding.tvNextLabel.text = "续重"
        weightAreaBinding.tvNextUnit.text = "kg"

        // A new row defaults to 1.00 for every weight and price field.
        if (model == null) {
            weightAreaBinding.etFirstItem.setText("1.00")
            weightAreaBinding.etFirstItemPrice.setText("1.00")
            weightAreaBinding.etNextItem.setText("1.00")
            weightAreaBinding.etNextItemPrice.setText("1.00")
        } else {
            weightAreaBinding.tvArea.tag = model.areaId
            weightAreaBinding.tvArea.text = model.areaNameList.joinToString("、")
            // Stored weights are shown as raw strings, with no toIntOrStr conversion as in count
            // rows.
            weightAreaBinding.etFirstItem.setText(model.firstItem)
            weightAreaBinding.etFirstItemPrice.setText(model.firstItemPrice)
            weightAreaBinding.etNextItem.setText(model.nextItem)
            weightAreaBinding.etNextItemPrice.setText(model.nextItemPrice)
        }
    }

    private fun onSelectFixedArea(weightAreaBinding: FormFrameBinding, it: View?) {
        // Records the row index for the TAG_AREA observer, as in the other area-select handlers.
        viewModel.currentPage = (weightAreaBinding.root.parent as ViewGroup).indexOfChild(weightAreaBinding.root)
        val areaId = (weightAreaBinding.tvArea.tag as? AreaIdEntity) ?: AreaIdEntity()
        ShippingAreaSelectFragment.navigate(navController(), areaId.getArrayForTransfer(), viewModel.buildAreaIds())
    }

    private fun onDeleteFixedAreaRow(weightAreaBinding: FormFrameBinding, view: View?) {
        // Follows the same remove, collect, rebuild order as the other delete handlers.
        binding.topLayout.removeView(weightAreaBinding.root)
        collectAreaInputs()
        requestRenderAreas()
    }

    /**
     * Rebuilds the current type's list from the visible rows. Children that lack the expected
     * binding type are skipped.
     */
    private fun collectAreaInputs() {
        val list = mutableListOf<ShippingTemplateDetailEntity.DeliveryAreaEntity>()
        when (viewModel.billingType) {
            "1", "2" -> binding.topLayout.children.forEach {
                val areaBinding = DataBindingUtil.getBinding<FormFrameBinding>(it) ?: return@forEach
                val areaId = (areaBinding.tvArea.tag as? AreaIdEntity) ?: AreaIdEntity()
                // Names are split on "、", the separator used when rows are rendered. An unset area
                // gives a list holding one empty string.
                val areaNameList = areaBinding.tvArea.text.split("、")
                val firstItem = areaBinding.etFirstItem.text.toString()
                val firstItemPrice = areaBinding.etFirstItemPrice.text.toString()
                val nextItem = areaBinding.etNextItem.text.toString()
                val nextItemPrice = areaBinding.etNextItemPrice.text.toString()
                list.add(
                    ShippingTemplateDetailEntity.DeliveryAreaEntity(
                        areaId = areaId,
                        areaNameList = areaNameList,
                        firstItem = firstItem,
                        firstItemPrice = firstItemPrice,
                        nextItem = nextItem,
                        nextItemPrice = nextItemPrice
                    )
                )
            }

            "3" -> binding.topLayout.children.forEach {
                val areaBinding = DataBindingUtil.getBinding<ItemDeliveryAreaBinding>(it) ?: return@forEach
                val nonFixedWeightList = mutableListOf<ShippingTemplateDetailEntity.DynamicWeightEntity>()
                // Ranges are read in view order, so the saved list keeps the on-screen order.
                areaBinding.llContainer.children.forEach { child ->
                    val weightBinding = DataBindingUtil.getBinding<ItemDynamicWeightBinding>(child) ?: return@forEach
                    val minWeight = weightBinding.etMinWeight.text.toString()
                    val maxWeight = weightBinding.etMaxWeight.text.toString()
                    val price = weightBinding.etPrice.text.toString()
                    nonFixedWeightList.add(
                        ShippingTemplateDetailEntity.DynamicWeightEntity(
                            minWeight = minWeight,
                            maxWeight = maxWeight,
                            price = price
                        )
                    )
                }
                val areaId = (areaBinding.tvArea.tag as? AreaIdEntity) ?: AreaIdEntity()
                val areaNameList = areaBinding.tvArea.text.split("、")
                list.add(
                    ShippingTemplateDetailEntity.DeliveryAreaEntity(
                        areaId = areaId,
                        areaNameList = areaNameList,
                        nonFixedWeightList = nonFixedWeightList
                    )
                )
            }
        }
        // Only the current type's list is replaced; the other two keep their contents.
        when (viewModel.billingType) {
            "1" -> viewModel.countAreas = list
            "2" -> viewModel.weightAreas = list
            "3" -> viewModel.nonFixedAreas = list
        }
    }

    private fun onDeleteDeliveryArea(areaBinding: ItemDeliveryAreaBinding, it: View?) {
        binding.topLayout.removeView(areaBinding.root)
        collectAreaInputs()
        requestRenderAreas()
    }

    private fun onDeleteWeightRow(parentView: LinearLayout, weightBinding: ItemDynamicWeightBinding, it: View?) {
        // Only the view is removed. The range disappears from the data at the next
        // collectAreaInputs, and the other ranges' delete icons stay as they were until the next
        // rebuild.
        parentView.removeView(weightBinding.root)
    }

    private fun onAddWeightRow(areaBinding: ItemDeliveryAreaBinding, it: View?) {
        addWeightRow(areaBinding.llContainer)
    }

    private fun addWeightRow(
        weightContainer: LinearLayout,
        weightModel: ShippingTemplateDetailEntity.DynamicWeightEntity? = null
    ) {
        val weightBinding = ItemDynamicWeightBinding.inflate(layoutInflater, weightContainer, true)
        // As with area rows, the first range in a container has no delete icon, because the new
        // row is already counted.
        weightBinding.ivDelete.visibility = if (weightContainer.childCount == 1) View.GONE else View.VISIBLE
        weightBinding.ivDelete.setOnClickListener {
            onDeleteWeightRow(weightContainer, weightBinding, it)
        }
        weightBinding.etMinWeight.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(6, 2) as InputFilter)
        }
        weightBinding.etMaxWeight.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(6, 2) as InputFilter)
        }
        weightBinding.etPrice.apply {
            inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(DecimalInputFilter(4, 2) as InputFilter)
        }
        if (weightModel == null) {
            // A new range starts from 0.00 to 0.00 with a price of 1.00.
            weightBinding.etMinWeight.setText("0.00")
            weightBinding.etMaxWeight.setText("0.00")
            weightBinding.etPrice.setText("1.00")
        } else {
            weightBinding.etMinWeight.setText(weightModel.minWeight)
            weightBinding.etMaxWeight.setText(weightModel.maxWeight)
            weightBinding.etPrice.setText(weightModel.price)
        }
    }

    /**
     * Clears every type's list, not just the current one. The next render therefore shows a single
     * default count row.
     */
    private fun resetToDefault() {
        viewModel.updateBillingType("1")
        viewModel.countAreas = listOf()
        viewModel.weightAreas = listOf()
        viewModel.nonFixedAreas = listOf()
    }

    private fun observeSharedData() {
        val activity = hostActivity() ?: return
        // MainViewModel is scoped to the host activity, so this screen reads the same instance as
        // other screens. Without an activity, nothing is observed.
        val sharedViewModel = ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.getAppContext(), activity)).get(MainViewModel::class.java)
        sharedViewModel.unreadCount.observe(viewLifecycleOwner) {
            binding.submitText.layoutParams = (binding.submitText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The bottom margin is the observed value plus 12 dp converted to pixels. Example:
                // at density 2.0, 12 dp is 24 px, so a value of 50 gives a margin of 74.
                bottomMargin = it + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.getAppContext().resources.displayMetrics).toInt()
            }
        }
    }
}
