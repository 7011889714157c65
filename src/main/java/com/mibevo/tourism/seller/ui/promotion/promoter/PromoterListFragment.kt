/*
 * Lists promoters in a paged, pull-to-refresh list filtered by a keyword that lives in the view
 * model's keywordState. Typing only stores the keyword; the list reloads from its first page on
 * the search key, a pull or a retry, and load-more fetches further pages. The count of pending
 * promoters is read on each resume and opens the audit tabs when tapped. A "tag_result_refresh"
 * event from the pages opened from here also reloads the list.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentPromoterListBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.promoter.PromoterAdapter
import app.promoter.PromoterListViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus

/**
 * 推广员列表：按关键词搜索推广员，显示待审核推广员数量（点击进入审核），新增推广员，点击进入详情。
 */
class PromoterListFragment : BaseBindingFragment<AppFragmentPromoterListBinding, PromoterListViewModel>() {

    companion object {
        /**
         * A null controller makes this a no-op.
         */
        fun navigate(controller: NavController?) {
            controller?.let { NavigationUtils.navigate(it, SellerDirections.actionOnly2131231074()) }
        }
    }

    override val layoutId: Int get() = R.layout.app_fragment_promoter_list

    override val viewModel: PromoterListViewModel by viewModels()

    private val adapter = PromoterAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        // Only taps on a row's container open the detail, which receives the id of the promoter at
        // that position.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.container) {
                NavigationUtils.navigate(navController, PromoterDirections.actionToPromoterDetail(adapter.getItem(position).id))
            }
        }
        binding.swipeRefresh.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { viewModel.refresh() }
        }
        // The stored keyword is put back before the text watcher is attached, so restoring the
        // field does not write the keyword back a second time.
        binding.etSearch.setText(viewModel.keywordState.value)
        // A null Editable is stored as an empty keyword, and no reload happens here.
        binding.etSearch.doAfterTextChanged { viewModel.keywordState.value = it?.toString() ?: "" }
        // Handles both the keyboard's search action and a hardware Enter; event is null for most
        // keyboard actions, hence the safe call, and returning true consumes the action.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                view.clearFocus()
                viewModel.refresh()
                true
            } else {
                false
            }
        }
        binding.tvCount.setOnClickListener { PromoterAuditFragment.navigate(navController) }
        binding.tvAdd.setOnClickListener {
            NavigationUtils.navigate(navController, SellerDirections.addPromoter(null, null))
        }
    }

    override fun observeData() {
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // The empty state uses icon_empty and app_empty_data, and the click listener passed
            // there reloads the list.
            it.showStateView(
                binding.swipeRefresh, binding.recyclerView, adapter,
                View.OnClickListener { viewModel.refresh() }, R.drawable.icon_empty,
                getString(R.string.app_empty_data)
            )
        }
        // A promoter added, edited or repelled on the pages above reloads the list.
        observeEvent<Boolean>("tag_result_refresh") { viewModel.refresh() }
        viewModel.countState.observe(viewLifecycleOwner) {
            binding.tvCount.text = "待审核推广员：$it"
        }
    }

    /**
     * The swipe spinner is driven by page status alone, shown only while the status is LOADING and
     * hidden for any other status.
     */
    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun onResume() {
        super.onResume()
        // The count changes when promoters are audited, so it is read again each time the list is
        // shown.
        viewModel.loadCount()
    }

    override fun loadData() {
        viewModel.refresh()
    }
}
