/*
 * Edits the new-goods reminder: an on/off switch, a time of day and a text, all held in the view
 * model's LiveData. Views write into the LiveData and observers write back into the views, and
 * each side skips values it already has so the two don't feed each other. Save is handed to the
 * view model; a successful save result shows a toast and leaves the screen. The save button is
 * disabled while loading.
 */
package com.mibevo.tourism.seller.ui.vendor

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.FragmentAddGoodsNotifyBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.vendor.AddGoodsNotifyViewModel
import com.mibevo.tourism.seller.R
import util.toIntOrDefault

/**
 * 上新提醒: whether buyers are reminded of new goods, at what time of day and with what text.
 */
class AddGoodsNotifyFragment : BaseBindingFragment<FragmentAddGoodsNotifyBinding, AddGoodsNotifyViewModel>() {

    companion object {
        fun navigate(controller: NavController?) {
            NavigationUtils.navigate(controller, SellerDirections.actionOnly2131230975())
        }
    }

    override val layoutId: Int = R.layout.fragment_add_goods_notify

    override val viewModel: AddGoodsNotifyViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("上新提醒")
        // Writes only on a real change, so the observer setting isChecked does not post the same
        // value again.
        binding.switchNotify.setOnCheckedChangeListener { _, checked ->
            if (viewModel.getSwitchStatus().value != checked) {
                viewModel.getSwitchStatus().value = checked
            }
        }
        binding.etRemindContent.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            if (viewModel.getRemindContent().value != text) {
                viewModel.getRemindContent().value = text
            }
        }
        binding.tvRemindTime.setOnClickListener {
            // The stored time is split at the colon; e.g. "08:30" gives hour 8 and minute 30, and
            // a missing or non-numeric part falls back to toIntOrDefault's default.
            val time = viewModel.getRemindTime().value.split(":")
            // Opens a 24-hour picker; the chosen time is stored as zero-padded HH:mm, e.g. hour 9
            // and minute 5 become "09:05", the same form that is split above.
            TimePickerDialog(
                requireContext(),
                { _, hour, minute ->
                    viewModel.getRemindTime().value = String.format("%02d:%02d", hour, minute)
                },
                time.getOrNull(0).toIntOrDefault(),
                time.getOrNull(1).toIntOrDefault(),
                true
            ).show()
        }
        binding.tvSave.setOnClickListener { viewModel.saveReminder() }
    }

    override fun observeViewModel() {
        viewModel.getSwitchStatus().observe(viewLifecycleOwner) {
            binding.switchNotify.isChecked = it
            // The time and text of the reminder are hidden while the switch is off.
            binding.llNotifyContent.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.getRemindTime().observe(viewLifecycleOwner) {
            binding.tvRemindTime.text = it
        }
        viewModel.getRemindContent().observe(viewLifecycleOwner) {
            // Skipping an equal value keeps setText from moving the cursor and from firing
            // doAfterTextChanged again.
            if (binding.etRemindContent.text.toString() != it) {
                binding.etRemindContent.setText(it)
            }
        }
        viewModel.getTipMessage().observe(viewLifecycleOwner) {
            binding.tvTip.text = it
        }
        viewModel.getSaveResult().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("保存成功")
                navController?.popBackStack()
            }
        }
    }

    override fun observeLoading() {
        viewModel.loadingVisible.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            binding.tvSave.isEnabled = it != true
        }
    }
}
