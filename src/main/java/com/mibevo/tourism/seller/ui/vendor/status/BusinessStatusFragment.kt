/*
 * Lets the vendor set business status, automatic opening, an opening date-time and business hours
 * through dialogs, and writes each choice straight into the shared FilterViewModel. The save
 * button calls save(), and observeSaveResult closes the screen when that succeeds. observeData
 * watches the status load: success clears the scroll container's state, and failure shows an error
 * view whose retry calls loadData again. Week buttons are spaced in code so that each row is
 * filled evenly. Every click goes through a throttle so that double taps do not open two dialogs.
 */
package com.mibevo.tourism.seller.ui.vendor.status

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showErrorState
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import com.mibevo.tourism.seller.utils.showTimeRangePickerDialog
import core.AppContextHolder
import app.databinding.SelectFilterBinding
import extensions.clearState
import extensions.getScreenWidth
import util.navigateSafely
import ext.scrollToTop
import extensions.showShortToast
import util.withDateFields
import app.nav.SellerDirections
import viewmodel.FilterViewModel
import java.util.Calendar

/**
 * Sets the vendor's business status, automatic opening time and business hours.
 */
class BusinessStatusFragment : BaseBindingFragment<SelectFilterBinding, FilterViewModel>() {

    override val viewModel: FilterViewModel by viewModels()

    /**
     * Binds the view model, spaces the week buttons, then attaches the click handlers.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        layoutWeekButtons()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Picking index 0 sets the flag to true and any other index sets it to false. The
        // preselected row is 0 only when the flag is true, so a null flag preselects row 1.
        binding.frameOne.setThrottledClickListener {
            showSingleChoiceDialog(
                title = "请选择经营状态",
                itemList = viewModel.statusList.map { SingleSelectEntity(it.code, it.name) },
                defIdx = if (viewModel.statusFlag.value == true) 0 else 1
            ) { _, i ->
                viewModel.statusFlag.postValue(i == 0)
            }.show(childFragmentManager)
        }
        binding.frameTwo.setThrottledClickListener {
            showSingleChoiceDialog(
                title = "设置自动开业时间",
                itemList = viewModel.autoOpenList.map { SingleSelectEntity(it.code, it.name) },
                defIdx = if (viewModel.autoOpenFlag.value == true) 0 else 1
            ) { _, i ->
                viewModel.autoOpenFlag.postValue(i == 0)
            }.show(childFragmentManager)
        }
        binding.frameThree.setThrottledClickListener {
            showOpenTimePicker()
        }
        binding.frameFour.setThrottledClickListener {
            showSingleChoiceDialog(
                title = "请选择营业时间",
                itemList = viewModel.weekList.map { SingleSelectEntity(it.code, it.name) },
                defIdx = if (viewModel.weekFlag.value == true) 0 else 1
            ) { _, i ->
                viewModel.weekFlag.postValue(i == 0)
            }.show(childFragmentManager)
        }
        binding.optionsLayout.setThrottledClickListener {
            showTimeRangePicker()
        }
        binding.resultText.setThrottledClickListener {
            viewModel.save()
        }
    }

    /**
     * Worked example at density 1: a 424 px screen minus 64 px padding leaves 360 px. 360 / 80
     * gives 4 buttons per row. The 40 px left over is split across 3 gaps, giving 13.33 px,
     * truncated to 13.
     */
    private fun layoutWeekButtons() {
        val unit = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 80F, AppContextHolder.context.resources.displayMetrics
        )
        val screenWidth = getScreenWidth() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 64F, AppContextHolder.context.resources.displayMetrics
        )
        val count = (screenWidth / unit).toInt()
        val margin = ((screenWidth - unit * count) / (count - 1)).toInt()
        // Children whose index is a multiple of count start a new row, so they keep their own
        // start margin. Only the buttons after them in the row get the computed gap.
        binding.tagContainer.children.forEachIndexed { index, view ->
            if (index % count != 0) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = margin
                view.layoutParams = params
            }
        }
    }

    /**
     * The current date and time are unpacked from the calendar and passed as the picker's lower
     * bound, so no earlier moment can be chosen. The previous selection is the starting value.
     */
    private fun showOpenTimePicker() {
        val calendar = Calendar.getInstance()
        calendar.withDateFields { year, month, dayOfMonth, hour, minute, _ ->
            showDateTimePickerWithOffset(
                initDate = viewModel.selectedDate,
                minYear = year,
                minMonth = month,
                minDay = dayOfMonth,
                minHour = hour,
                minMinute = minute,
                duration = 5
            ) { date ->
                viewModel.selectedDate = date
            }.show(childFragmentManager)
        }
    }

    private fun showTimeRangePicker() {
        // The dialog opens on the stored range, and confirming writes all four values back
        // together.
        showTimeRangePickerDialog(
            startHour = viewModel.startHour,
            startMinute = viewModel.startMinute,
            endHour = viewModel.endHour,
            endMinute = viewModel.endMinute
        ) { startHour, startMin, endHour, endMin ->
            viewModel.startHour = startHour
            viewModel.startMinute = startMin
            viewModel.endHour = endHour
            viewModel.endMinute = endMin
        }.show(childFragmentManager)
    }

    override fun observeData() {
        // On failure the error view is tinted with colorPrimary and shows the result code. Its
        // retry action reruns the full load.
        viewModel.businessStatusData.observe(viewLifecycleOwner) {
            if (it.isSuccess)
                binding.scrollContainer.clearState() else
                binding.scrollContainer.showErrorState(
                    ContextCompat.getColor(AppContextHolder.context, R.color.colorPrimary),
                    it.code
                ) {
                    loadData()
                }
        }
    }

    override fun observeSaveResult() {
        // Only a successful save shows the toast and pops the back stack. Any other result leaves
        // the screen open.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showShortToast("保存成功")
                navController?.popBackStack()
            }
        }
    }

    override fun loadData() {
        // Scrolls back to the top before requesting both status and options again.
        binding.scrollContainer.scrollToTop()
        viewModel.loadStatus()
        viewModel.loadOptions()
    }

    override val layoutId get() = R.layout.select_filter

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller skips navigation entirely.
            controller?.navigateSafely(SellerDirections.actionOnly2131230985())
        }
    }
}

/**
 * Ignores clicks that follow the previously accepted one within [interval] milliseconds.
 */
private fun View.setThrottledClickListener(interval: Long = 500L, action: () -> Unit) {
    // Each view gets its own listener object, so lastClickTime is kept per view. Because it starts
    // at 0, the first click always passes.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The check is strictly greater than the interval. With the default 500 ms, clicks at
            // 1000, 1300 and 1600 ms go as follows: 1000 runs, 1300 is dropped (300 ms), and 1600
            // runs (600 ms since 1000). A click exactly 500 ms later is dropped.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    })
}
