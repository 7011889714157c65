/*
 * Last step of account cancellation. loadData fetches the notices into tips, which are shown one
 * per line. The confirm button sends the reason code only while the agree box is checked. On a
 * successful result the session is logged out and the login activity started; failed results
 * produce nothing here.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentCancelAccountBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.prefs.UserSession
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity

/**
 * 注销账号确认：展示注销须知，勾选同意后提交；注销成功后退出登录
 */
class CancelAccountFragment : BaseBindingFragment<AppFragmentCancelAccountBinding, CancelAccountViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_cancel_account

    override val viewModel by viewModels<CancelAccountViewModel>()

    /** 注销原因 code，来自导航参数 */
    private val code: String get() = arguments?.getString("code").orEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            if (!binding.cbAgree.isChecked) {
                ToastUtils.show("请先阅读并同意注销须知")
            } else {
                viewModel.cancelAccount(code)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.tips.observe(viewLifecycleOwner) {
            // The notices are joined with newlines, for example ["a", "b"] becomes "a\nb".
            binding.tvTips.text = it.joinToString("\n")
        }
        viewModel.cancelResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("注销成功")
                // The session is cleared before the login screen starts, so that screen opens with
                // no logged-in user.
                UserSession.logout()
                LoginContainerActivity.start(hostActivity)
            }
        }
    }

    override fun loadData() {
        viewModel.loadTips()
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?, code: String) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.cancelAccount(code))
            }
        }
    }
}
