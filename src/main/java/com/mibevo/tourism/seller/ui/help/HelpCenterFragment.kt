/*
 * Shows help categories in a list as an accordion. loadData asks the view model to load them, and
 * observeData puts successful, non-null results into the adapter; failed results leave the list
 * unchanged. Tapping a category opens it and closes the others, and tapping an article records a
 * button-click event before opening the article's url in WebFragment.
 */
package com.mibevo.tourism.seller.ui.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.common.WebFragment
import app.databinding.ToolbarRecyclerBinding
import help.HelpCenterViewModel
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import track.TrackUtils

/**
 * 帮助中心
 */
class HelpCenterFragment : BaseBindingFragment<ToolbarRecyclerBinding, HelpCenterViewModel>() {

    val isLazyLoad = true

    override val layoutId = R.layout.app_fragment_help_center

    override val viewModel: HelpCenterViewModel by viewModels()

    private val adapter = HelpCenterAdapter()

    companion object NavigationHelper {
        // Does nothing when the controller is null.
        fun start(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.actionOnly2131231047())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecycler()
    }

    override fun loadData() {
        viewModel.loadArticles()
    }

    override fun observeData() {
        viewModel.getArticles().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.also { articles -> adapter.setNewData(articles.toMutableList()) }
            }
        }
    }

    /**
     * 展开被点击的分类，收起其余分类
     */
    private fun toggleExpanded(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping position 1 while 0 is open opens 1 and closes 0. Tapping an open row closes
        // every row.
        adapter.data.forEachIndexed { index, helpCenterEntity ->
            if (index == position) {
                helpCenterEntity.expanded = !helpCenterEntity.expanded
            } else {
                helpCenterEntity.expanded = false
            }
        }
        // A full refresh is used because up to two rows change at once.
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecycler() {
        binding.listView.adapter = adapter

        // The method reference matches the listener's (adapter, view, position) signature.
        adapter.setOnItemClickListener(this::toggleExpanded)
        // The event is recorded under the category name with the article title as the sub-button
        // name, and then the article title and url are passed to WebFragment for navigation.
        adapter.itemClickCallback = { className, title, url ->
            TrackUtils.trackButtonClick(binding.listView, className, "帮助中心", mapOf("sub_button_name" to title))
            WebFragment.navigate(navController, title, url)
        }
    }

}
