/*
 * Hosts a ViewPager with one GoodsBatchFragment page per entry in viewModel.tabIds, linked to a
 * tab strip, a search box and bottom batch actions. The adapter's setPrimaryItem records the
 * visible page as listFragment, and select-all, delete, shelve, change-group and the
 * group-selection result act on that page. Search input is debounced by 500 ms through a
 * cancellable job and then sent to every attached page. Events from the host activity's
 * MainViewModel set the submitting flag and clear the search focus.
 */
package com.mibevo.tourism.seller.ui.goods.batch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupSelectFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsListDirections
import app.databinding.TabPagerBinding4
import app.goods.GoodsBatchManageFragmentArgs
import app.goods.GoodsGroupViewModel
import com.mibevo.tourism.seller.ui.main.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tab.TabContentAdapter
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

/**
 * 批量商品管理页（TAB 切换 + 搜索）
 */
class GoodsBatchManageFragment : BaseBindingFragment<TabPagerBinding4, GoodsGroupViewModel>() {

    /**
     * Supplies labelType, which is passed to every page the adapter creates.
     */
    private val navArgs by navArgs<GoodsBatchManageFragmentArgs>()

    companion object {
        // Does nothing when navController is null.
        fun navigator(navController: NavController?, labelType: String) {
            if (navController != null) {
                NavigationUtils.navigate(navController, GoodsListDirections.actionToBatchManage(labelType))
            }
        }
    }

    override val viewModel: GoodsGroupViewModel by viewModels()
    override val layoutId = 2131427493

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        initClickListeners()
        initViewPager()
        initTabLayout()
        attachViews(binding.etSearch)
    }

    override fun initData() {
        // Posted to the root view so the activity lookup runs on a later main-thread pass, not
        // inside initData.
        binding.root.post { observeActivityData() }
    }

    override fun observeViewModel() {
        // 选分组回调
        observeResult<List<String>>("TAG_SELECTED_ID_LIST") { multiLabelIds ->
            val ids = listFragment?.getCheckedSpuIds() ?: return@observeResult
            // Skips the request when either the product selection or the group selection is empty.
            if (ids.isNotEmpty() && multiLabelIds.isNotEmpty()) {
                viewModel.updateGroup(ids, multiLabelIds)
            }
        }

        // 搜索：500ms 去抖
        viewModel.searchInput.observe(viewLifecycleOwner) { keyword ->
            val search = keyword.orEmpty()

            // Ignores a keyword equal to the last applied one, so a repeated value does not
            // refresh the pages.
            if (search == viewModel.searchText) return@observe

            viewModel.searchText = search
            // Cancels the pending job so only the last change inside 500 ms refreshes the pages.
            // For example, typing "a" and then "ab" 300 ms later cancels the job for "a", and the
            // pages refresh 500 ms after "b".
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                // An emptied search refreshes at once, without the delay.
                if (search.isNotEmpty()) delay(500)
                refreshSearchKeyword()
            }
        }

        // A successful batch result clears the checks on the visible page.
        viewModel.getResultData().observe(viewLifecycleOwner) { ret ->
            if (ret.isSuccess()) listFragment?.clearChecked()
        }
    }

    // -------------------- Activity 数据 --------------------

    private fun observeActivityData() {
        val hostActivity = nActivity ?: return
        val vm = ViewModelProvider(
            hostActivity,
            SavedStateViewModelFactory(AppContextHolder.getApplication(), hostActivity)
        )[MainViewModel::class.java]

        // submitting is true for a null or non-zero state and false only for 0.
        vm.events?.observe(viewLifecycleOwner) { state ->
            viewModel.submitting.postValue(state == null || state != 0)

            // 状态为 0 时清除搜索框焦点
            if (state != null && state == 0) {
                binding.etSearch.clearFocus()
            }
        }
    }

    // -------------------- Views setup --------------------

    /** 清除 & 全选等点击 */
    private fun initClickListeners() {
        // 清除
        binding.ivClearSearchBox.singleClick {
            binding.etSearch.editableText.clear()
        }

        // 全选
        binding.tabCheck.setOnClickListener {
            // loading serves as the select-all toggle, and !! throws if it holds no value.
            viewModel.loading.value = !viewModel.loading.value!!
            listFragment?.setAllChecked(viewModel.loading.value!!)
        }

        // 下架/删除
        // 底部操作
        binding.tvDelete.singleClick { listFragment?.showDeleteDialog() }
        // Both tabs call the same dialog, and only the button label changes with the page.
        binding.tvOffShelve.singleClick { listFragment?.showShelfDialog() }

        binding.tvChangeGroup.singleClick {
            val ids = listFragment?.getCheckedSpuIds()
            // A null list, when no page is primary yet, also shows the toast.
            if (ids.isNullOrEmpty()) {
                ToastUtils.show("请先选择产品")
                return@singleClick
            }
            // 选择分组
            GoodsGroupSelectFragment.navigate(navController())
        }

    }

    /** TabLayout 与 ViewPager 联动 */
    private fun initTabLayout() {
        val titles = viewModel.titles

        binding.tabLayout.tabMode = 1
        // A tab click moves the pager, and setViewPager links the pager back to the tabs.
        binding.tabLayout.contentAdapter = TabContentAdapter(binding.tabLayout, titles, 32f, onTabClick = { _, index ->
            binding.vp.currentItem = index
        })
        binding.tabLayout.setViewPager(binding.vp)
    }

    // -------------------- ViewPager / TabLayout --------------------

    /** 初始化监听 */
    private fun initViewPager() {
        binding.vp.apply {
            // Keeps every page alive, so each one still receives keyword changes.
            offscreenPageLimit = viewModel.tabIds.size
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Syncs the select-all state to the page that just became visible.
                    listFragment?.updateSelectAllState()
                    // Page 0 labels the button as taking goods off shelf, and every other page
                    // labels it as putting them on shelf.
                    when (position) {
                        0 -> {
                            binding.tvOffShelve.text = "下架"
                        }

                        else -> {
                            binding.tvOffShelve.text = "上架"
                        }
                    }
                }
            })
        }
    }

    private inner class GoodsStatusPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = viewModel.tabIds.size
        override fun getItem(position: Int): Fragment {
            val status = viewModel.tabIds[position]
            val label = viewModel.titles[position]
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position.
            return GoodsBatchFragment.newInstance(status, label, navArgs.labelType)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
            // The safe cast leaves listFragment null for any other fragment type.
            listFragment = any as? GoodsBatchFragment
            super.setPrimaryItem(container, position, any)
        }
    }

    private val pagerAdapter: GoodsStatusPagerAdapter by lazy { GoodsStatusPagerAdapter(childFragmentManager) }
    private var listFragment: GoodsBatchFragment? = null
    private var searchJob: Job? = null

    // -------------------- 搜索 --------------------

    private fun refreshSearchKeyword() {
        val fragments = childFragmentManager.fragments.filterIsInstance<GoodsBatchFragment>()
        for (fragment in fragments) {
            // Reads the current searchInput value, trimmed, rather than the captured keyword.
            fragment.onKeywordChanged(viewModel.searchInput.value.orEmpty().trim())
        }
    }
}

/** 500ms 内的重复点击只响应一次 */
private inline fun View.singleClick(crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, starting at 0, so the first click always passes.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // For example, with an accepted click at t, a click at t+300 is ignored and a click at
            // t+600 is accepted.
            if (now - lastClickTime > 500L) {
                lastClickTime = now
                action()
            }
        }
    })
}
