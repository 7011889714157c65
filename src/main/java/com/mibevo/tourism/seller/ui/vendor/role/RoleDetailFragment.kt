/*
 * Shows one role's detail. The role id from the navigation arguments is copied into the view
 * model, which loads the role and its area tree. The tree is shown as a flat list in a
 * RecyclerView, with a selector header bound to the same view model. Tapping a row's arrow expands
 * or collapses that node in place, by inserting or removing rows in the adapter's list.
 */
package com.mibevo.tourism.seller.ui.vendor.role

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.FragmentRoleDetailBinding
import app.databinding.SelectorBinding
import app.nav.SellerDirections
import app.role.MenuTreeAdapter
import app.role.RoleDetailArgs
import app.role.RoleEditViewModel2
import utils.finishLoading
import utils.navigateSafe
import utils.setDefault

/**
 * 角色详情
 */
class RoleDetailFragment : BaseBindingFragment<FragmentRoleDetailBinding, RoleEditViewModel2>() {
    companion object {
        /**
         * With a null controller the safe call skips navigation, so nothing happens.
         */
        fun navigateToRole(controller: NavController?, id: String) {
            controller?.navigateSafe(SellerDirections.roleDetail(id))
        }
    }

    override val viewModel: RoleEditViewModel2 by viewModels()
    override val layoutId: Int = R.layout.fragment_role_detail
    private val navArgs: RoleDetailArgs by navArgs()
    private val adapter: MenuTreeAdapter = MenuTreeAdapter()
    /**
     * Inflated on first access with rv as the layout parent but not attached to it. The header is
     * registered with the adapter in the same step, so the first access in initViews both creates
     * and adds it.
     */
    private val headerBinding: SelectorBinding by lazy {
        DataBindingUtil.inflate<SelectorBinding>(layoutInflater, R.layout.selector, binding.rv, false).also {
            adapter.addHeaderView(it.root)
        }
    }

    override fun initData() {
        binding.rv.setDefault()
        viewModel.loadRoleAndAreas()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        headerBinding.lifecycleOwner = viewLifecycleOwner
        headerBinding.viewModel = viewModel
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivArrow) {
                val item = adapter.getItem(position)
                if (item.expanded) {
                    // Collapse: drop every item that lies below this one in the tree
                    val count = adapter.data.count { it.firstLevelId == item.id || it.secondLevelId == item.id || it.thirdLevelId == item.id }
                    adapter.data.removeAll { it.firstLevelId == item.id || it.secondLevelId == item.id || it.thirdLevelId == item.id }
                    adapter.notifyItemRangeRemoved(position + 1 + adapter.headerLayoutCount, count)
                } else {
                    // Children are inserted collapsed, so they appear without their own
                    // descendants, matching their arrow state.
                    item.children.forEach { it.expanded = false }
                    adapter.addData(position + 1, item.children)
                }
                item.expanded = !item.expanded
                // Redraws the tapped row so its arrow reflects the new expanded flag.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.roleId = navArgs.id
    }

    override fun observeData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            // Observed with the view's lifecycle, so the view is there when a result
            // arrives.
            bindingOrNull?.rv?.finishLoading()
            // Replaces the whole displayed list with the view model's area tree.
            adapter.setList(viewModel.areaTree)
        }
    }
}
