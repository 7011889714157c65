/*
 * Lets the user choose one cancellation reason from ClassListViewModel's classes and then opens
 * CancelAccountFragment with that reason's code. Each item's checked flag is the only selection
 * state. A tap sets the tapped item's flag and clears every other one, and a click on emptyText
 * takes the first checked item.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.databinding.ToolbarListBinding3
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import viewmodel.ClassAdapter
import viewmodel.ClassListViewModel

/**
 * 注销账号 - 选择注销原因：选中一个原因后进入注销确认页
 */
class CancelAccountReasonFragment : BaseBindingFragment<ToolbarListBinding3, ClassListViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_cancel_account_reason

    override val viewModel by viewModels<ClassListViewModel>()

    private val adapter = ClassAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout binding the view model, so the layout's expressions can read from it.
        binding.setViewModel(viewModel)
        binding.listView.adapter = adapter
        // Only one reason is checked at a time; choosing one enables the next step.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, item -> item.checked = index == position }
            // A full redraw is used because every item's checked flag may have changed; this is
            // what the lint suppression above covers.
            adapter.notifyDataSetChanged()
            viewModel.loadingState.value = true
        }
        binding.emptyText.setOnClickListener {
            // With no item checked, the click does nothing.
            adapter.data.firstOrNull { it.checked }?.let {
                CancelAccountFragment.navigate(navController, it.code)
            }
        }
    }

    override fun loadData() {
        viewModel.loadClasses()
    }

    override fun observeViewModel() {
        viewModel.classesResult.observe(viewLifecycleOwner) {
            // Fills the adapter with a new list holding the same item objects, so setting checked
            // flags here also changes the items in viewModel.classes.
            if (it.isSuccess) adapter.setNewData(viewModel.classes.toMutableList())
        }
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, ActionOnlyNavDirections(R.id.action_to_CancelAccountReasonFragment))
            }
        }
    }
}
