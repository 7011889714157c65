/*
 * Shows a pull-to-refresh list of shortcut groups and lets the user move on to editing or to
 * detailed statistics. The view model loads shortcuts at three points: the first data load, a
 * swipe refresh, and a "TAG_TOOLS_SAVED" result from the editor. Observers feed each successful
 * result into the adapter and drive the refresh spinner from the page status. A tap on a group's
 * title opens a dialog of its tools, and a tap on its action opens statistics at that group's
 * tabSort.
 */
package com.mibevo.tourism.seller.ui.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.PageStatus
import app.databinding.ListRefreshBinding
import app.nav.SellerDirections
import app.shortcut2.ShortcutGroupAdapter
import app.shortcut2.ShortcutRefreshViewModel
import app.navigation.NavigationUtils

/**
 * 经营概览列表页。
 */
class DataOverviewFragment : BaseBindingFragment<ListRefreshBinding, ShortcutRefreshViewModel>() {

    override val viewModel: ShortcutRefreshViewModel by viewModels()
    override val layoutId: Int = R.layout.app_fragment_data_overview
    val immersive: Boolean = true

    private val adapter = ShortcutGroupAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // 500ms 内的重复点击忽略
        binding.tvEdit.setOnClickListener(object : View.OnClickListener {
            // This field belongs to this listener instance and starts at 0, so the first tap
            // always goes through. With taps at 1000 and 1400 ms, the second is dropped because
            // 400 is not above 500.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    CustomDataFragment.navigate(navController())
                }
            }
        })
        setupViews()
    }

    fun setupViews() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.themeColor)
            setOnRefreshListener { viewModel.loadShortcuts() }
        }
        binding.recyclerList.adapter = adapter
        adapter.setOnItemChildClickListener { _, v, pos ->
            if (pos > adapter.data.size) return@setOnItemChildClickListener
            // Both handled child views read the group entity at the tapped position. Taps on any
            // other child view do nothing.
            when (v.id) {
                R.id.tvModuleTitle -> {
                    val entity = adapter.data[pos] as ShortcutEntity
                    DialogUtils.showModuleListDialog(entity.toolList).show(childFragmentManager)
                }
                R.id.tvModuleAction -> {
                    val entity = adapter.data[pos] as ShortcutEntity
                    DataStatisticsFragment.navigate(navController(), entity.tabSort)
                }
            }
        }
    }

    override fun observeData() {
        viewModel.getShortcuts().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // The list is copied into a new mutable list that replaces the adapter's contents.
                // A failed result or null data leaves the current list unchanged.
                it.data?.let { list -> adapter.setNewInstance(list.toMutableList()) }
            }
        }
        // Tools saved in the editor are read again.
        observeResult<Boolean>("TAG_TOOLS_SAVED") { viewModel.loadShortcuts() }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while loading, so every other status hides it, including
            // errors.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.loadShortcuts()
    }

    companion object {
        fun navigate(controller: NavController?) {
            // With a null controller the call does nothing.
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231001())
            }
        }
    }
}
