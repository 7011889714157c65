/*
 * Edits the welcome text held in WelcomeViewModel.content. The text is seeded from the "content"
 * argument on first creation only and updated on every keystroke. Save runs only when the text is
 * not blank, and on success the saved string itself is handed back to the screen below.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentEditWelcomeBinding
import app.message2.EditWelcomeArgs
import app.message2.WelcomeViewModel
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R

/**
 * 编辑欢迎语. After a save the new text is posted under "TAG_WELCOME".
 */
class EditWelcomeFragment : BaseBindingFragment<AppFragmentEditWelcomeBinding, WelcomeViewModel>() {

    override val layoutId = R.layout.app_fragment_edit_welcome

    override val viewModel by viewModels<WelcomeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The argument is read only when there is no saved state; after recreation the view
            // model's current text wins.
            viewModel.content.value = EditWelcomeArgs.fromBundle(requireArguments()).content
        }
        // The field is filled before the listener is attached, so setText does not write back into
        // content.
        binding.etContent.setText(viewModel.content.value)
        binding.etContent.doAfterTextChanged { viewModel.content.value = it?.toString().orEmpty() }

        binding.tvSave.setOnClickListener {
            if (viewModel.content.value.isBlank()) {
                ToastUtils.showToast("请输入欢迎语")
            } else {
                viewModel.save()
            }
        }
    }

    override fun initObservers() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                ToastUtils.showToast("保存成功")
                setResultAndPop("TAG_WELCOME", viewModel.content.value)
            }
        }
    }

    companion object {
        fun start(controller: NavController?, content: String) {
            // The key "content" must match the name EditWelcomeArgs.fromBundle reads. A null
            // controller does nothing.
            controller?.navigate(R.id.action_to_EditWelcomeFragment, bundleOf("content" to content))
        }
    }
}
