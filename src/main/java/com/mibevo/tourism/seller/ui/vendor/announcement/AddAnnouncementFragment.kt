/*
 * Adds a shop announcement. The layout is bound to the view model, the content row opens a date
 * picker and then a time picker for the display time, and the action text submits. On a successful
 * submit the page sends a result under TAG_UPDATE_ANNOUNCEMENT and pops itself.
 */
package com.mibevo.tourism.seller.ui.vendor.announcement

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import announcement.AddAnnouncementViewModel
import app.databinding.FieldBinding
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import navigation.navigateTo
import java.util.Calendar

/**
 * 添加店铺公告界面：选择显示时间，输入内容，保存
 */
class AddAnnouncementFragment : BaseBindingFragment<FieldBinding, AddAnnouncementViewModel>() {

    override val viewModel: AddAnnouncementViewModel by viewModels()

    override val layoutId = R.layout.app_fragment_add_announcement

    override fun initView(savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
        binding.toolbar.title = getString(R.string.vendorb_add_announcement)
        binding.contentLayout.setOnClickListener { pickDisplayTime() }
        binding.actionText.setOnClickListener { viewModel.submit() }
    }

    override fun observeData() {
        viewModel.submitResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // The list screen reloads when it hears this update.
                sendResult("TAG_UPDATE_ANNOUNCEMENT", true)
                navController?.popBackStack()
            }
        }
    }

    /**
     * 先选日期再选时间，选定后写入显示时间
     */
    private fun pickDisplayTime() {
        val calendar = Calendar.getInstance()
        // A display time of zero or less counts as unset, and the pickers then start at the
        // current time.
        if (viewModel.displayTime > 0) calendar.timeInMillis = viewModel.displayTime
        // The time picker opens only after a date is chosen, and cancelling either picker leaves
        // displayTime unchanged; both share one calendar, so the time picker starts at the old
        // hour and minute.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                // Seconds and milliseconds are zeroed, so the stored time is a whole minute, e.g.
                // picking 10:30 gives exactly 10:30:00.000.
                calendar.set(Calendar.MILLISECOND, 0)
                viewModel.displayTime = calendar.timeInMillis
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        fun navigate(controller: NavController?) {
            controller?.navigateTo(SellerDirections.actionOnly2131230972())
        }
    }
}
