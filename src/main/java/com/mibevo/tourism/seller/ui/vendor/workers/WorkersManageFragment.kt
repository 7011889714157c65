/*
 * Lists the vendor's workers page by page through WorkersViewModel, filtered by role when a role
 * id is given. Refresh, load-more and the empty or failed state are driven by the paged LiveData
 * observed in observeViewModel. Row buttons open the editor, toggle enabled or disabled, or delete
 * after a confirm dialog. The last two call suspend methods on the view model and patch the
 * adapter row directly when they succeed. The list reloads on each resume.
 */
package com.mibevo.tourism.seller.ui.vendor.workers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.SwipeRefreshRecyclerBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.worker.WorkersAdapter
import app.worker.WorkersManageFragmentArgs
import app.worker.WorkersViewModel
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import kotlinx.coroutines.launch

/**
 * 人员管理: the vendor's workers, all of them or those of one role (arguments id and roleName),
 * page by page; a worker opens its detail or editor, is enabled or disabled, or deleted after
 * confirmation; the button below adds one.
 */
class WorkersManageFragment : BaseBindingFragment<SwipeRefreshRecyclerBinding, WorkersViewModel>() {

    companion object {
        /** With no role given, every worker of the vendor is listed. */
        fun navigate(controller: NavController?, id: String = "", roleName: String = "") {
            NavigationUtils.navigate(controller, SellerDirections.workersManage(id, roleName))
        }
    }

    override val layoutId: Int = R.layout.swipe_refresh_recycler

    override val viewModel: WorkersViewModel by viewModels()

    private val mAdapter = WorkersAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The generated args are read only when both keys exist; otherwise args is null and every
        // worker is listed under the default title.
        val args = arguments?.takeIf { it.containsKey("id") && it.containsKey("roleName") }
            ?.let { WorkersManageFragmentArgs.fromBundle(it) }
        viewModel.setRoleId(args?.id.orEmpty())
        // An empty role name also falls back to the default title.
        binding.toolbar.setTitle(args?.roleName?.ifEmpty { null } ?: "人员管理")
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position < mAdapter.data.size) {
                NavigationUtils.navigate(navController, SellerDirections.workersDetail(mAdapter.getItem(position).id))
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= mAdapter.data.size) {
                return@setOnItemChildClickListener
            }
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.btn_edit -> NavigationUtils.navigate(navController, SellerDirections.addWorkers(item.id))
                R.id.status -> lifecycleScope.launch {
                    // A disabled worker is enabled only when the server says it may be.
                    val enable = item.disabled
                    if (enable && !viewModel.checkWorkerAvailable(item.id)) {
                        return@launch
                    }
                    if (viewModel.updateEnabled(item.id, enable)) {
                        ToastUtils.show(if (enable) "已启用" else "已失效")
                        // The row is patched in place instead of reloading the page, so the list
                        // keeps its scroll position.
                        mAdapter.setData(position, item.copy(disabled = !enable))
                    }
                }
                R.id.btn_delete -> buildConfirmDialog(
                    content = "确定删除该人员吗？",
                    onConfirm = { _, dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            if (viewModel.deleteWorker(item.id)) {
                                ToastUtils.show("删除成功")
                                // Removes the row locally; the next refresh reloads from the
                                // server.
                                mAdapter.remove(item)
                            }
                        }
                    }
                ).show(childFragmentManager)
            }
        }
        binding.root.findViewById<android.widget.TextView>(R.id.tvAdd).run {
            text = "新增人员"
            setOnClickListener {
                NavigationUtils.navigate(navController, SellerDirections.addWorkers(""))
            }
        }
    }

    override fun observeViewModel() {
        // showStateViewDefaults drives the refresh spinner, the list data and the empty or failed
        // state; its retry click refreshes.
        viewModel.getWorkersPage().observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                bindingOrNull?.swipeRefresh,
                bindingOrNull?.recyclerView,
                mAdapter,
                View.OnClickListener { viewModel.refresh() },
                emptyMessage = "点击下方新增人员"
            )
        }
    }

    /** Reloads on every resume, so what the editor saved shows on return. */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
