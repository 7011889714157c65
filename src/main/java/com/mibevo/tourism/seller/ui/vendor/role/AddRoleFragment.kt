/*
 * Edits one staff role: the role id comes from the navigation argument, the permission ids come
 * back from the picker and are kept in the view model, and the save button hands all of it to
 * saveRole. A successful save result closes the page. For an existing role, the first loadData
 * fills the form through loadRole.
 */
package com.mibevo.tourism.seller.ui.vendor.role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.TwoInputBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.role.RoleEditViewModel
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R

/**
 * 新增 / 编辑角色 (argument id; empty for a new role): name, description and the permissions picked
 * in RoleLimitSelectFragment.
 */
class AddRoleFragment : BaseBindingFragment<TwoInputBinding, RoleEditViewModel>() {

    companion object {
        /**
         * The default empty id opens the page for a new role.
         */
        fun navigate(controller: NavController?, id: String = "") {
            NavigationUtils.navigate(controller, SellerDirections.addRole(id))
        }
    }

    override val layoutId: Int = R.layout.fragment_add_role

    override val viewModel: RoleEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.roleId = arguments?.getString("id").orEmpty()
        // The picker sends back the leaf ids it has checked.
        observeResult<List<String>>("TAG_LIMIT") { viewModel.menuIds = it }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(if (viewModel.roleId.isEmpty()) "新增角色" else "编辑角色")
        binding.setViewModel(viewModel)
        binding.root.findViewById<View>(R.id.blockMenu).setOnClickListener {
            // The picker gets the ids chosen so far, so it opens with them checked; its answer
            // comes back through "TAG_LIMIT".
            RoleLimitSelectFragment.navigateWithCheckedIds(navController, viewModel.menuIds.toTypedArray())
        }
        binding.root.findViewById<View>(R.id.tvSave).setOnClickListener { viewModel.saveRole() }
    }

    override fun observeViewModel() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // && keeps consume() from running on a failed result; the page is popped only when
            // both are true.
            if (it.isSuccess && it.consume()) {
                navController?.popBackStack()
            }
        }
    }

    override fun loadData() {
        // Loaded once: coming back from the picker keeps the permissions it sent.
        if (viewModel.roleId.isNotEmpty() && viewModel.roleName.value.isEmpty()) {
            viewModel.loadRole()
        }
    }
}
