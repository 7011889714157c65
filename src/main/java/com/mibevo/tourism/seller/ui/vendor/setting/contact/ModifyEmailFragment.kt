/*
 * Lets a seller change the contact email, confirmed by a code sent through the verifier. The
 * verifier is created lazily and registered as a lifecycle observer in onCreate, then bound to the
 * layout together with the view model in onInitView. Each email edit passes its validity to the
 * verifier, the send button hands it the current email, and the save button calls the view model's
 * save. A successful save shows a toast, sends a true result under the contact key and pops back.
 * Focus changes on both inputs are posted to view-model LiveData, and the code field hides the
 * keyboard once it reaches six characters.
 */
package com.mibevo.tourism.seller.ui.vendor.setting.contact

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.GTVerifier
import app.databinding.ModifyEmailBinding
import filter.InputFilters
import app.nav.SellerDirections
import app.navigation.StringUtils
import app.navigation.ToastUtils
import util.moveCursorToEnd
import utils.navigateSafe
import viewmodel.ModifyEmailViewModel

/**
 * 功能：修改邮箱
 */
class ModifyEmailFragment : BaseBindingFragment<ModifyEmailBinding, ModifyEmailViewModel>() {

    override val layoutId: Int = R.layout.modify_email

    override val viewModel by viewModels<ModifyEmailViewModel>()

    /**
     * First accessed in onCreate, so it exists before the view. When sending the code succeeds,
     * the callback focuses the code field and opens the keyboard; bindingOrNull makes it do
     * nothing if there is no view binding.
     */
    private val verifier by lazy {
        GTVerifier(this, baseActivity!!, 5).apply {
            smsCallback = { evt ->
                if (evt.isSuccess()) {
                    bindingOrNull?.etVerifyCode?.run {
                        requestFocusFromTouch()
                        ToastUtils.showSoftInput(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here ties the verifier to the fragment lifecycle rather than the view
        // lifecycle.
        lifecycle.addObserver(verifier)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setVerifier(verifier)

        setupInputs()
        bindClickListeners()
        // Posting waits until the field has been attached; the call only moves the cursor to the
        // end of any existing text.
        binding.etEmail.post { showEmailKeyboard() }
    }

    override fun observeViewModel() {
        // Observed with the view lifecycle, not the fragment; every email change passes its
        // validity to the verifier.
        viewModel.email.observe(viewLifecycleOwner) { content ->
            verifier.setLoading(StringUtils.isEmail(content))
        }
        // Only a success result is handled; any other result leaves the screen as it is.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                ToastUtils.showToast("保存成功")
                // The result is sent before popping, so the previous screen can react to the
                // change.
                sendResult("TAG_CONTACT", true)
                navController?.popBackStack()
            }
        }
    }

    override fun observeLiveData() {
        viewModel.verifyCode.observe(viewLifecycleOwner) { code ->
            if (code.length == 6) {
                binding.etVerifyCode.run {
                    ToastUtils.hideSoftInput(this)

                    binding.etVerifyCode.clearFocus()
                }
            }
        }
    }

    override fun onPageShown() {
        binding.etEmail.post {
            focusEmailInput()
        }
    }

    private fun bindClickListeners() {
        // Clicks within 500 ms of the last handled one are ignored
        val sendView: View = binding.tvSendVerifyCode
        sendView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // The email value may be null if nothing has been typed.
                    verifier.updateContact(email = viewModel.email.value)
                }
            }
        })
        val saveView: View = binding.tvSave
        saveView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.save()
                }
            }
        })
    }

    private fun setupInputs() {
        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onEmailFocusChanged(
                    view,
                    hasFocus
                )
            }
        binding.etVerifyCode.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onCodeFocusChanged(
                    view,
                    hasFocus
                )
            }
        // The six-character cap keeps the field in step with the full-code check in
        // observeLiveData.
        binding.etVerifyCode.filters = arrayOf(
            InputFilters.create(),
            InputFilter.LengthFilter(6)
        )
    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // postValue delivers later on the main thread, and quick focus changes may reach observers
        // as only the last value.
        viewModel.emailFocused.postValue(hasFocus)
    }

    private fun onCodeFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.verifyCodeFocused.postValue(hasFocus)
    }

    private fun showEmailKeyboard() {
        binding.etEmail.moveCursorToEnd()
    }

    private fun focusEmailInput() {
        binding.etEmail.run {
            requestFocusFromTouch()

            ToastUtils.showSoftInput(this)
        }
    }

    companion object {

        fun navigate(navController: NavController?) {
            // A null controller makes this do nothing.
            navController?.navigateSafe(SellerDirections.actionOnly2131231056())
        }
    }
}
