/*
 * Invitation code screen: it fills in the share text, calls viewModel.load on refresh, and has two
 * buttons that pass the view model's current shareContent to the activity's share, each with its
 * own channel argument. The companion extension lets callers open this screen from a nullable
 * NavController. Each button's listener keeps its own lastClickTime, so the tap throttle works per
 * button.
 */
package com.mibevo.tourism.seller.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import appdata.AppShareText
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import databinding.FragmentInvitationCodeBinding
import nav.NavDestinations
import navigation.navigateTo
import sharing.share
import viewmodel.InvitationCodeViewModel

class InvitationCodeFragment : BaseBindingFragment<FragmentInvitationCodeBinding, InvitationCodeViewModel>() {
    companion object {
        /**
         * A null receiver makes this call do nothing.
         */
        fun NavController?.navigate() {
            this?.navigateTo(NavDestinations.invitationCode())
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_invitation_code

    private val viewModelLazy = viewModels<InvitationCodeViewModel>()
    override val viewModel: InvitationCodeViewModel
        get() = viewModelLazy.value


    override fun refreshData() {
        viewModel.load()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvShareText.text = AppShareText.shareText
        binding.tvWx.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 lets the first tap through. Only accepted taps update this value. For
            // example, with taps at t, t+300 and t+600, the second is ignored and the third
            // passes, because it is 600 ms after t.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // 500 毫秒内的重复点击不响应
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // shareContent is read at tap time, so a tap sends whatever the view model
                    // holds at that moment.
                    nActivity?.share("4", viewModel.shareContent.value)
                }
            }
        })
        binding.tvWxMoment.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // 500 毫秒内的重复点击不响应
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // Same throttle as the button above; only the channel argument differs.
                    nActivity?.share("6", viewModel.shareContent.value)
                }
            }
        })
    }

}
