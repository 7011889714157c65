/*
 * Edits one quick reply. The navigation argument seeds QuickReplyViewModel with an id and text,
 * the EditText writes every change back into content, and saving runs only for non-blank text.
 * When resultLiveData reports success, the fragment passes a QuickReplyEntity built from the local
 * id and text to setResultAndPop. For a new reply that id is still null.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentEditQuickReplyBinding
import app.message.QuickReplyDirections
import app.message2.EditQuickReplyArgs
import app.message2.QuickReplyViewModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity

/**
 * 添加 / 编辑快捷回复: a null entity adds a new reply. A saved reply is posted under
 * "TAG_QUICK_REPLY" to the list below before going back.
 */
class EditQuickReplyFragment : BaseBindingFragment<AppFragmentEditQuickReplyBinding, QuickReplyViewModel>() {

    override val layoutId = R.layout.app_fragment_edit_quick_reply

    override val viewModel by viewModels<QuickReplyViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val entity = EditQuickReplyArgs.fromBundle(requireArguments()).entity
        // A null entity leaves quickReplyId null, which is the add case.
        viewModel.quickReplyId = entity?.id
        // The argument is copied only on first creation; after recreation, the content the view
        // model already holds is kept instead.
        if (savedInstanceState == null && entity != null) {
            viewModel.content.value = entity.content.orEmpty()
        }
        // The text is set before the listener is attached, so filling the field does not echo back
        // into content.
        binding.etContent.setText(viewModel.content.value)
        binding.etContent.doAfterTextChanged { viewModel.content.value = it?.toString().orEmpty() }

        binding.tvSave.setOnClickListener {
            // isBlank also rejects whitespace-only input such as "   ".
            if (viewModel.content.value.isBlank()) {
                ToastUtils.showToast("请输入快捷回复内容")
            } else {
                viewModel.save()
            }
        }
    }

    override fun initObservers() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                ToastUtils.showToast("保存成功")
                // The entity handed back is built from local values, not from the server result.
                setResultAndPop("TAG_QUICK_REPLY", QuickReplyEntity(viewModel.quickReplyId, viewModel.content.value))
            }
        }
    }

    companion object {
        /**
         * Opens the editor for [entity], or for a new reply when it is null; a null controller does
         * nothing.
         */
        fun start(controller: NavController?, entity: QuickReplyEntity? = null) {
            if (controller != null) {
                NavigationUtils.navigate(controller, QuickReplyDirections.toEditQuickReply(entity))
            }
        }
    }
}
