/*
 * Builds the About page and gives the view model to its binding. Tapping labelTwo asks for
 * confirmation and then dials the phone number, and tapping labelOne copies the email address.
 * Tapping frameThree starts viewModel.checkUpdate(), and observeData handles its result through
 * updateResult by showing an update dialog or a "latest version" toast. Tapping frameFour opens
 * the app market with this app's package name. Both frame taps are throttled, so a double tap runs
 * the action only once.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.openAppMarket
import com.mibevo.tourism.seller.utils.showConfirmDialog
import app.databinding.ToolbarFrameBinding
import livedata.observeResult
import app.navigation.NavigationUtils
import util.navigateSafely
import app.navigation.ToastUtils
import update.AppUpdateChecker
import viewmodel.AboutViewModel

/**
 * 关于
 */
class AboutFragment : BaseBindingFragment<ToolbarFrameBinding, AboutViewModel>() {

    override val viewModel by viewModels<AboutViewModel>()

    override val layoutId: Int = R.layout.app_fragment_about

    companion object {
        fun navigateTo(controller: NavController?) {
            controller?.navigateSafely(ActionOnlyNavDirections(R.id.action_to_AboutFragment))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.labelTwo.setOnClickListener {
            // The phone value is read once for the dialog text and read again when confirm is
            // pressed. If the fragment is detached by then, context is null and no call is made.
            showConfirmDialog(
                confirmText = "拨打",
                content = viewModel.phone.value,
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    context?.let { NavigationUtils.dial(it, viewModel.phone.value) }
                }
            ).show(childFragmentManager)
        }
        binding.labelOne.setOnClickListener {
            ToastUtils.copy(viewModel.email.value, viewModel.email.value)
            ToastUtils.show("复制成功")
        }
        // Ignores repeated clicks within 500 ms
        binding.frameThree.setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own timestamp, so the two frames throttle
            // independently. Because it starts at 0, the first tap always passes.
            var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // The comparison is strict. Taps at t and t+300 run the check only once, a tap at
                // t+500 is still ignored, and a tap at t+600 runs it again.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.checkUpdate()
                }
            }
        })
        // Ignores repeated clicks within 500 ms
        binding.frameFour.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // Nothing opens if the fragment has no activity at tap time.
                    activity?.let { openAppMarket(it, it.packageName) }
                }
            }
        })
    }

    override fun observeData() {
        viewModel.updateResult.observeResult(this) {
            // Failed results, and successful ones with null data, are dropped without any message
            // to the user.
            if (!it.isSuccess) return@observeResult
            val data = it.data ?: return@observeResult
            if (data.needUpdate)
                // The update dialog is skipped when hostActivity() returns null.
                hostActivity()?.let { c -> AppUpdateChecker(c).showUpdateDialog(data) }
            else ToastUtils.show("已经是最新版本")
        }
    }
}
