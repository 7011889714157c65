/*
 * Screen for resetting a password, driven by a PasswordViewModel whose LiveData it observes and
 * whose actions it triggers. A username change switches the verifier's loading state, and a
 * successful password result shows a toast and pops back. The verifier is created lazily,
 * registered as a lifecycle observer in onCreate and later bound into the layout in initView with
 * the click and focus listeners. Clicks go through the throttled clicks extension at the end of
 * the file.
 */
package com.mibevo.tourism.seller.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.BaseFormBinding
import app.login.PasswordViewModel
import app.nav.ChooseVendorFragmentDirections
import app.navigation.ToastUtils
import app.navigation.isNotBlankUse
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.GTVerifier

class ForgetPasswordFragment : BaseBindingFragment<BaseFormBinding, PasswordViewModel>() {

  companion object {
    fun navigateToForgetPassword(controller: NavController?) {
      controller?.navigate(ChooseVendorFragmentDirections.actionWithDefaultId())
    }
  }

  override val viewModel: PasswordViewModel by viewModels()
  /**
   * Lazy, so the host activity is first read in onCreate when addObserver touches verifier; the !!
   * throws there if hostActivity() returns null.
   */
  private val verifier by lazy { GTVerifier(this, hostActivity()!!, 2) }

  override fun observeViewModel() {
    viewModel.username.observe(viewLifecycleOwner) {
      verifier.setLoading(it.isNotBlankUse())
    }
    viewModel.passwordResult.observe(viewLifecycleOwner) {
      if (it.isSuccess) {
        ToastUtils.show("修改密码成功")
        navController()?.popBackStack()
      }
    }
  }

  fun bindClickListeners() {
    binding.ivBack.clicks { navController()?.popBackStack() }

    binding.tvSendVerifyCode.clicks { verifier.updateContact(viewModel.username.value) }
    binding.ivBtnEye.clicks {
      // sendingCode is the visibility flag for this field: true shows plain text with the on icon,
      // false masks it with the off icon.
      viewModel.sendingCode = !viewModel.sendingCode
      if (viewModel.sendingCode) {
        binding.ivBtnEye.setImageResource(R.drawable.ic_switch_on)
        binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
      } else {
        binding.ivBtnEye.setImageResource(R.drawable.ic_switch_off)
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      if (binding.etPassword.length() > 0) {//切换后将EditText光标置于末尾
        binding.etPassword.setSelection(binding.etPassword.length())
      }
    }
    binding.tvConfirm.clicks { viewModel.changePassword() }
  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
    binding.verifier = verifier

    bindFocusListeners()
    bindClickListeners()
  }

  fun bindFocusListeners() {
    binding.etAccount.onFocusChangeListener =
      OnFocusChangeListener { _: View?, b: Boolean -> viewModel.oldPasswordVisible.postValue(b) }
    binding.etPassword.onFocusChangeListener =
      OnFocusChangeListener { _: View?, b: Boolean -> viewModel.newPasswordVisible.postValue(b) }
    binding.etConfirmPassword.onFocusChangeListener =
      OnFocusChangeListener { _, b -> viewModel.confirmPasswordVisible.postValue(b) }
    binding.etPassword.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        viewModel.changePassword()
        return@setOnEditorActionListener true
      }
      false
    }
  }

  override val layoutId get() = R.layout.app_fragment_forget_password

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered here, before initView binds it, so the verifier follows the fragment's own
    // lifecycle.
    lifecycle.addObserver(verifier)
  }

  override val isStatusCheckEnabled: Boolean get() = false
}

// Runs the action only if more than 500 ms have passed since the last accepted click
private inline fun View.clicks(crossinline action: () -> Unit) {
  val interval = 500L
  setOnClickListener(object : View.OnClickListener {
    // Held per listener, so each view throttles on its own. Starting at 0 means the first click
    // always passes.
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
      val currentTimeMillis = System.currentTimeMillis()
      // Strict comparison: after an accepted click at 1000, clicks at 1400 and 1500 are ignored,
      // and one at 1600 runs because 600 > 500.
      if (currentTimeMillis - lastClickTime > interval) {
        lastClickTime = currentTimeMillis
        action()
      }
    }
  })
}
