/*
 * Collects feedback text and shows a live count against MAX_LENGTH. The trimmed text is sent
 * through FeedbackViewModel. The screen closes with navigateUp only when submitResult reports
 * success; failed results get no handling here.
 */
package com.mibevo.tourism.seller.ui.mine

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentFeedbackBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R

/**
 * 意见反馈：填写内容（最多 [MAX_LENGTH] 字）后提交，提交成功后返回
 */
class FeedbackFragment : BaseBindingFragment<AppFragmentFeedbackBinding, FeedbackViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_feedback

    override val viewModel by viewModels<FeedbackViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.etContent.doAfterTextChanged {
            // The count uses the raw length, spaces included, so "  hi " shows 5/200.
            binding.tvCount.text = "${it?.length ?: 0}/$MAX_LENGTH"
        }
        binding.tvSubmit.setOnClickListener {
            // The text is trimmed before the check, so whitespace-only input is refused and never
            // sent.
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show("请输入反馈内容")
            } else {
                viewModel.submit(content)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.submitResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("提交成功")
                // With a null navController, the success toast still shows but the screen stays.
                navController?.navigateUp()
            }
        }
    }

    companion object {
        private const val MAX_LENGTH = 200

        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.actionOnly2131231017())
            }
        }

        /**
         * Same as navigate.
         */
        fun start(controller: NavController?) = navigate(controller)
    }
}
