/*
 * Lists the usual questions below a header that shows the welcome text; initView starts loading
 * both through UsualQuestionViewModel2. The editors opened from here report back through events.
 * "TAG_USUAL_QUESTION" reloads the whole list, and "TAG_WELCOME" writes the new text straight into
 * the view model's text state, which the header observer then shows. A checkbox toggle calls
 * updateUsualQuestion in a coroutine. It then either stores the new flag in the adapter's data or
 * restores the box.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import adapter.showEmpty
import app.message2.UsualQuestionAdapter
import app.message2.UsualQuestionViewModel2
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import databinding.AppFragmentUsualQuestionSettingBinding
import databinding.AppHeaderUsualQuestionSettingBinding
import kotlinx.coroutines.launch

/**
 * 常见问题设置: the welcome text at the top, then the questions, each offered to buyers while
 * checked.
 */
class UsualQuestionSettingFragment : BaseBindingFragment<AppFragmentUsualQuestionSettingBinding, UsualQuestionViewModel2>() {

    override val layoutId = R.layout.app_fragment_usual_question_setting

    override val viewModel by viewModels<UsualQuestionViewModel2>()

    private val adapter = UsualQuestionAdapter()

    /**
     * Held so the text observer can reach the header. It is nulled in onDestroyView so a dead view
     * is not kept, which is why the observer uses safe calls.
     */
    private var header: AppHeaderUsualQuestionSettingBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Inflating against rvQuestions without attaching gives the header layout params that fit
        // the list; the adapter adds it as its header view.
        val headerBinding = DataBindingUtil.inflate<AppHeaderUsualQuestionSettingBinding>(
            layoutInflater, R.layout.app_header_usual_question_setting, binding.rvQuestions, false
        )
        header = headerBinding
        adapter.setHeaderView(headerBinding.root)
        binding.rvQuestions.adapter = adapter

        headerBinding.tvEditWelcome.setOnClickListener {
            // Passes the text the header currently shows, so the editor opens with it.
            EditWelcomeFragment.start(navController, viewModel.getTextState().value)
        }
        binding.tvAdd.setOnClickListener {
            EditUsualQuestionFragment.start(navController)
        }

        adapter.setOnItemChildClickListener { _, v: View, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                R.id.itemEdit -> EditUsualQuestionFragment.start(navController, item)
                R.id.questionCheckBox -> {
                    val checkBox = v as AppCompatCheckBox
                    // The box's state is read at the time of the click and sent to the server as
                    // the new flag.
                    val use = checkBox.isChecked
                    lifecycleScope.launch {
                        // On failure the box goes back to the state the server still has.
                        if (viewModel.updateUsualQuestion(item.id.orEmpty(), use)) {
                            // Only the data entry is replaced, with no notify call. The box
                            // already shows the new state, and the copy keeps a later rebind from
                            // reverting it.
                            adapter.data[position] = item.copy(use = use)
                        } else {
                            checkBox.isChecked = item.use
                        }
                    }
                }
            }
        }

        // Both requests start on every initView call, one for the list and one for the header
        // text.
        viewModel.loadUsualQuestions()
        viewModel.loadDefaultText()
    }

    override fun initObservers() {
        viewModel.getUsualQuestionsLiveData().observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // Null and empty data are treated the same: setList(null) clears any old rows
                // before the empty view shows.
                if (res.data.isNullOrEmpty()) {
                    adapter.setList(null)
                    adapter.showEmpty(iconRes = R.drawable.icon_empty_view, text = "暂无常见问题")
                } else {
                    adapter.setList(res.data)
                }
            }
        }
        viewModel.getTextState().observe(viewLifecycleOwner) { text ->
            header?.tvWelcome?.text = text
        }
        // The Boolean payload is ignored; any save reloads the full list.
        observeEvent("TAG_USUAL_QUESTION") { _: Boolean -> viewModel.loadUsualQuestions() }
        // Writing into the text state updates the header through the observer above without
        // another request.
        observeEvent("TAG_WELCOME") { text: String -> viewModel.getTextState().value = text }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        header = null
    }

    companion object {
        /**
         * With a null controller nothing happens.
         */
        fun navigate(controller: NavController?) {
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231119())
            }
        }
    }
}
