/*
 * Lists the vendor's roles in a paged adapter fed by RoleListViewModel. Swipe, retry and every
 * resume call refresh, and scrolling to the end calls loadNextPage. Each listResult goes to
 * showStateViewDefaults, which fills the list or shows the empty and error states. Taps on an item
 * or on its child views open other pages by role id; delete waits on deleteRole and then edits the
 * adapter in place.
 */
package com.mibevo.tourism.seller.ui.vendor.role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.SwipeRefreshRecyclerBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.role.RoleListAdapter
import app.role.RoleListViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersManageFragment
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import kotlinx.coroutines.launch

/**
 * 角色管理: the vendor's staff roles, page by page; a role opens its detail, its workers, its
 * editor, or is deleted after confirmation; the button below adds one.
 */
class RoleManageFragment : BaseBindingFragment<SwipeRefreshRecyclerBinding, RoleListViewModel>() {

    companion object {
        fun navigate(controller: NavController?) {
            NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231090())
        }
    }

    override val layoutId: Int = R.layout.swipe_refresh_recycler

    override val viewModel: RoleListViewModel by viewModels()

    /**
     * Created with the fragment, not with its view, so the same adapter is set on the recycler
     * each time initView runs.
     */
    private val mAdapter = RoleListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("角色管理")
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position < mAdapter.data.size) {
                NavigationUtils.navigate(navController, SellerDirections.roleDetail(mAdapter.getItem(position).id))
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= mAdapter.data.size) {
                return@setOnItemChildClickListener
            }
            val item = mAdapter.getItem(position)
            when (view.id) {
                // The role's name goes along with its id to the workers page.
                R.id.tvUserManagement -> WorkersManageFragment.navigate(navController, item.id, item.roleName)
                R.id.tvEdit -> NavigationUtils.navigate(navController, SellerDirections.addRole(item.id))
                // The dialog closes before the request is made. The row is removed from the
                // adapter only when deleteRole returns true, and nothing is reloaded, so a failure
                // leaves the list as it was.
                R.id.tvDelete -> buildConfirmDialog(
                    content = "确定删除该角色吗？",
                    onConfirm = { _, dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            if (viewModel.deleteRole(item.id)) {
                                ToastUtils.show("删除成功")
                                mAdapter.remove(item)
                            }
                        }
                    }
                ).show(childFragmentManager)
            }
        }
        binding.root.findViewById<android.widget.TextView>(R.id.tvAdd).run {
            text = "新增角色"
            setOnClickListener {
                // An empty id is what AddRoleFragment reads as a new role.
                NavigationUtils.navigate(navController, SellerDirections.addRole(""))
            }
        }
    }

    override fun observeViewModel() {
        viewModel.listResult.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                bindingOrNull?.swipeRefresh,
                bindingOrNull?.recyclerView,
                mAdapter,
                View.OnClickListener { viewModel.refresh() },
                emptyMessage = "点击下方新增角色"
            )
        }
    }

    /** Reloads on every resume, so what the editor saved shows on return. */
    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, so the list loads when the page first shows.
        viewModel.refresh()
    }
}
