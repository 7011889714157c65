/*
 * Edits one worker, or creates a new one when the id argument is empty, through a form bound to
 * WorkerEditViewModel. The id is set on the view model in initView, before loadData decides
 * whether to fetch the existing worker. Choosing a role loads the roles first, and the dialog
 * opens from the rolesState observer. A successful save pops back to the previous screen.
 */
package com.mibevo.tourism.seller.ui.vendor.workers

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.EditFormBinding2
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import app.worker.WorkerEditViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog

/**
 * 新增 / 编辑人员 (argument id; empty for a new worker): account, name, contact, role, remarks.
 */
class AddWorkersFragment : BaseBindingFragment<EditFormBinding2, WorkerEditViewModel>() {

    companion object {
        fun navigate(controller: NavController?, id: String = "") {
            NavigationUtils.navigate(controller, SellerDirections.addWorkers(id))
        }
    }

    override val layoutId: Int = R.layout.fragment_add_workers

    override val viewModel: WorkerEditViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Set before the binding and loadData read it; the title and the loading both depend on
        // whether it is empty.
        viewModel.workerId = arguments?.getString("id").orEmpty()
        binding.toolbar.setTitle(if (viewModel.workerId.isEmpty()) "新增人员" else "编辑人员")
        binding.setViewModel(viewModel)
        // Tapping the role field starts a request; the dialog opens later, in the rolesState
        // observer.
        binding.titleText.setOnClickListener { viewModel.loadRoles() }
        binding.root.findViewById<TextView>(R.id.tvSave).setOnClickListener { viewModel.saveWorker() }
    }

    override fun observeViewModel() {
        viewModel.rolesState.observe(viewLifecycleOwner) {
            // The dialog opens only for a successful state whose consume() returns true, and only
            // if there are roles to list.
            if (it.isSuccess && it.consume() && viewModel.roles.isNotEmpty()) {
                showSingleChoiceDialog(
                    "请选择角色",
                    viewModel.roles,
                    viewModel.roles.indexOfFirst { role -> role.id == viewModel.roleId }
                ) { role, _ ->
                    viewModel.roleId = role.id
                    // roleName is observed by the bound form, so the field shows the new title.
                    viewModel.roleName.value = role.title
                }.show(childFragmentManager)
            }
        }
        viewModel.saveState.observe(viewLifecycleOwner) {
            // Leaves the screen only after a successful save; a failed save keeps the form open.
            if (it.isSuccess && it.consume()) {
                navController?.popBackStack()
            }
        }
    }

    override fun loadData() {
        // A new worker has nothing to fetch.
        if (viewModel.workerId.isNotEmpty()) {
            viewModel.loadWorker()
        }
    }
}
