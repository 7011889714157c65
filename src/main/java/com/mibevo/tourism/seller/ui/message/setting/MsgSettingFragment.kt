/*
 * Shows a list of per-type message push settings, plus a banner that is visible only while system
 * notifications are disabled. refreshData asks the view model to load settings, and observeData
 * passes each successful result into the adapter. Each time the fragment pauses, the view model
 * receives the RecyclerView to save the push states. Banner visibility is set in initView and
 * checked again on every resume.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.NotificationHelper
import core.AppContextHolder
import app.databinding.MsgSettingBinding
import decoration.SpaceItemDecoration
import app.message2.MsgSettingAdapter
import app.message2.MsgSettingViewModel
import app.nav.SellerDirections
import navigation.safeNavigate

class MsgSettingFragment : BaseBindingFragment<MsgSettingBinding, MsgSettingViewModel>() {

    override val viewModel by viewModels<MsgSettingViewModel>()
    override val layoutId: Int = R.layout.msg_setting
    private val adapter = MsgSettingAdapter()
    override val isObservingStatus: Boolean = true

    fun setupRecyclerView() {
        binding.rv.run {
            // The 10 dp spacing is converted to pixels using the app's display metrics, so at
            // density 3 it becomes 30 px; only the fourth argument is nonzero.
            addItemDecoration(
                SpaceItemDecoration(
                    0, 0, 0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        AppContextHolder.getAppContext().resources.displayMetrics
                    ).toInt()
                )
            )
            adapter = this@MsgSettingFragment.adapter
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        binding.flMsgSwitch.isGone = NotificationHelper.areNotificationsEnabled2
        setupRecyclerView()
        // Ignore repeated clicks within 500 ms
        binding.tvOpenMsg.setOnClickListener(object : View.OnClickListener {
            // The timestamp belongs to this listener instance and starts at 0, so the first click
            // always goes through.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // If the fragment is detached and activity is null, the click does nothing.
                    activity?.let {
                        NotificationHelper.openNotificationSettings(it)
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause keeps switch changes when the user leaves the screen or the app goes to
        // the background.
        viewModel.saveTypePushStatus(binding.rv)
    }

    override fun onResume() {
        super.onResume()
        // 从APP设置页返回，也会触发该方法调用
        binding.flMsgSwitch.isGone = NotificationHelper.areNotificationsEnabled2
    }

    override fun observeData() {
        viewModel.getSettings().observe(viewLifecycleOwner) { data ->
            if (data.isSuccess) {
                // Null data becomes an empty list and clears the adapter; a failed result leaves
                // the current list unchanged.
                adapter.setNewData(data.data.orEmpty().toMutableList())
            }
        }
    }

    override fun refreshData() {
        viewModel.loadSettings()
    }

    companion object {

        /**
         * 跳转到消息设置页
         *
         * @param navController NavController?
         */
        fun navigate(navController: NavController?) {
            // A null controller means no navigation happens.
            navController?.safeNavigate(SellerDirections.actionOnly2131231061())
        }
    }
}
