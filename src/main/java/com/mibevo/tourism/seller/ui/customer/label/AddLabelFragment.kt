/*
 * Creates or edits a customer label. onCreate stores labelId, and a null or empty id means a new
 * label. This decides the title and whether refreshData loads an existing label. Each choice row
 * opens a single-choice or date dialog and writes the picked value back into the view model. A
 * successful save posts "BUS_UPDATE_LABEL" so the label list reloads, then leaves the page.
 */
package com.mibevo.tourism.seller.ui.customer.label

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.EditFormBinding5
import app.ui.base.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showDatePickerDialog
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import label.LabelEditViewModel
import java.util.Calendar

/**
 * 新建标签 / 编辑标签 (argument labelId, none for a new label): the name and, for a new label, the
 * conditions that put it on customers by themselves; a saved label reloads the label list.
 */
class AddLabelFragment : BaseBindingFragment<EditFormBinding5, LabelEditViewModel>() {

    override val layoutId = R.layout.app_fragment_add_label

    override val viewModel by viewModels<LabelEditViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null, which the rest of the page treats as a new label.
        viewModel.labelId = arguments?.getString("labelId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.title = if (viewModel.labelId.isNullOrEmpty()) "新建标签" else "编辑标签"
        // Two separate views turn the automatic conditions on and off.
        binding.conditionSwitch.setOnClickListener { viewModel.conditionEnabled.value = true }
        binding.conditionOffSwitch.setOnClickListener { viewModel.conditionEnabled.value = false }
        binding.conditionText.setOnClickListener {
            choose("适用范围", viewModel.conditionOptions, viewModel.condition) { viewModel.condition = it.id }
        }
        binding.lastTimeText.setOnClickListener {
            // Both the id and the shown title are stored, so the dialog can preselect the id next
            // time and the row can show the title.
            choose("最后消费时间", viewModel.lastTimeOptions, viewModel.lastTimeType.value) {
                viewModel.lastTimeType.value = it.id
                viewModel.lastTimeText.value = it.title
            }
        }
        binding.daysEdit.setOnClickListener {
            // days holds the option's title text, so the current id is found by matching titles.
            // With no match it is null and nothing is preselected.
            val current = viewModel.dayOptions.find { it.title == viewModel.days.value }?.id
            choose("最近天数", viewModel.dayOptions, current) { viewModel.days.value = it.title }
        }
        binding.startTimeText.setOnClickListener { pickDate(viewModel.startTime) { viewModel.startTime = it } }
        binding.endTimeText.setOnClickListener { pickDate(viewModel.endTime) { viewModel.endTime = it } }
        binding.cbSafe.setOnClickListener { viewModel.saveLabel() }
    }

    private fun choose(title: String, options: List<SingleSelectEntity>, id: String?, onSelect: (SingleSelectEntity) -> Unit) {
        // indexOfFirst gives -1 when the id is null or not among the options.
        showSingleChoiceDialog(title, options, options.indexOfFirst { it.id == id }) { item, _ ->
            onSelect(item)
        }.show(childFragmentManager)
    }

    private fun pickDate(time: Long, onPick: (Long) -> Unit) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The picker opens at the stored time, or at now when the time is 0. Its range runs from
        // January 1 of the year ten years back to December 31 of this year; if this year is Y,
        // that is Y−10 to Y.
        showDatePickerDialog(if (time == 0L) System.currentTimeMillis() else time, year - 10, 1, 1, year, 12, 31) {
            onPick(it)
        }.show(childFragmentManager)
    }

    override fun initObservers() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // The event's payload is an empty list; only the event itself matters to
                // listeners.
                LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java).post(emptyList<Any>())
                navController()?.popBackStack()
            }
        }
    }

    override fun refreshData() {
        // A new label has nothing to load, so only an existing label's detail is fetched.
        if (!viewModel.labelId.isNullOrEmpty()) viewModel.loadDetail()
    }
}
