/*
 * Hands ChangePasswordViewModel to the layout binding and calls its changePassword on confirm;
 * this fragment does no input check of its own. changeResult decides what happens next. Success
 * shows a toast and goes back, and any other result toasts the result's message.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.databinding.EditInfoBinding
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import viewmodel.ChangePasswordViewModel

/**
 * 修改密码：输入当前密码与新密码后提交，成功后返回设置页
 */
class ModifyPasswordFragment : BaseBindingFragment<EditInfoBinding, ChangePasswordViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_modify_password

    override val viewModel by viewModels<ChangePasswordViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.tvConfirm.setOnClickListener { viewModel.changePassword() }
    }

    override fun observeViewModel() {
        viewModel.changeResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("修改成功")
                // With a null navController, the toast shows but the screen stays.
                navController?.navigateUp()
            } else {
                // Whatever message the failed result carries is shown as it is.
                ToastUtils.show(it.message)
            }
        }
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, ActionOnlyNavDirections(R.id.action_to_ModifyPasswordFragment))
            }
        }
    }
}
