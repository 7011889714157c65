/*
 * Edits a question and its answer, kept in UsualQuestionViewModel and mirrored by two EditTexts.
 * Both fields are seeded from the navigation argument on first creation only. Save passes straight
 * to the view model; this fragment does no input check. On success it sends only true under the
 * tag, so the list screen reloads everything rather than patching one row.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentEditUsualQuestionBinding
import app.message2.EditUsualQuestionArgs
import app.message2.UsualQuestionViewModel
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.UsualQuestionEntity

/**
 * 添加 / 编辑常见问题: a null entity adds a new question. After a save "TAG_USUAL_QUESTION" is
 * posted so the settings list reloads.
 */
class EditUsualQuestionFragment : BaseBindingFragment<AppFragmentEditUsualQuestionBinding, UsualQuestionViewModel>() {

    override val layoutId = R.layout.app_fragment_edit_usual_question

    override val viewModel by viewModels<UsualQuestionViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val entity = EditUsualQuestionArgs.fromBundle(requireArguments()).entity
        viewModel.usualQuestionId = entity?.id
        // Runs only on first creation with an entity, so restored edits survive recreation and a
        // new question starts from the view model's own defaults.
        if (savedInstanceState == null && entity != null) {
            viewModel.question.value = entity.question
            viewModel.answer.value = entity.answer
        }
        // The fields are filled before the listeners are attached, so seeding them does not write
        // back into the view model.
        binding.etQuestion.setText(viewModel.question.value)
        binding.etAnswer.setText(viewModel.answer.value)
        binding.etQuestion.doAfterTextChanged { viewModel.question.value = it?.toString().orEmpty() }
        binding.etAnswer.doAfterTextChanged { viewModel.answer.value = it?.toString().orEmpty() }

        binding.tvSave.setOnClickListener { viewModel.save() }
    }

    override fun initObservers() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                ToastUtils.showToast("保存成功")
                setResultAndPop("TAG_USUAL_QUESTION", true)
            }
        }
    }

    companion object {
        fun start(controller: NavController?, entity: UsualQuestionEntity? = null) {
            // The entity travels under the key "e", which EditUsualQuestionArgs.fromBundle has to
            // read for the editor to see it. A null entity opens an empty editor, and a null
            // controller does nothing.
            controller?.navigate(R.id.action_to_EditUsualQuestionFragment, bundleOf("e" to entity))
        }
    }
}
