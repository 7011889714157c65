/*
 * Shows one group-buy activity passed in as argument e: its name, time, goods, price, group size,
 * and counts of waiting, formed and failed groups. Below that is a paged list of the groups of the
 * status picked in a tab bar. Two view models share the work. GroupDetailViewModel holds the
 * activity, the tab labels and the status values, and loads the statistics. GroupListViewModel,
 * given the activity id, loads the groups page by page. onCreate fills both from the argument
 * before the view is built, and reloadGroups resets the list paging before each fresh load.
 */
package com.mibevo.tourism.seller.ui.promotion.group

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.databinding.AppFragmentGroupDataBinding
import app.groupbuy.GroupDataFragmentArgs
import app.groupbuy.GroupDetailViewModel
import app.groupbuy.GroupListViewModel
import app.groupbuy.GroupMemberAdapter
import app.image.loadImageDefaults
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GroupListEntity
import com.mibevo.tourism.seller.ui.promotion.navigateAction
import tab.TabContentAdapter

/**
 * The data of one group buy (argument e): the activity and its goods, how many groups wait, have
 * formed or failed, and the groups of the status chosen in the tabs with their members.
 */
class GroupDataFragment : BaseBindingFragment<AppFragmentGroupDataBinding, GroupDetailViewModel>() {

    override val layoutId = R.layout.app_fragment_group_data

    override val viewModel by viewModels<GroupDetailViewModel>()

    /**
     * This second view model, also scoped to this fragment, holds the status filter and the paging
     * state of the group list.
     */
    private val listViewModel by viewModels<GroupListViewModel>()

    private val adapter = GroupMemberAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or a null e nothing is set, and both view models keep their own
        // defaults.
        arguments?.let { GroupDataFragmentArgs.fromBundle(it).e }?.let {
            viewModel.group = it
            listViewModel.activityId = it.id
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "拼团数据"
        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, viewModel.statusLabels, 15f,
            onTabClick = { _, position -> selectStatus(position) }
        )
        // Tab labels and status values come from the detail view model at matching indexes. The
        // list view model's status picks the starting tab, and a status not in statusValues gives
        // -1.
        binding.tabLayout.currentItem = viewModel.statusValues.indexOf(listViewModel.status)
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { reloadGroups() }
        // Load-more calls onInitialize without resetting lastId and page. Which page comes next
        // depends on the state the previous load left, while refresh, retry and tab changes go
        // through reloadGroups.
        adapter.loadMoreModule.setOnLoadMoreListener { listViewModel.onInitialize() }
        binding.listView.adapter = adapter
    }

    override fun observeViewModel() {
        viewModel.activityNameLive.observe(viewLifecycleOwner) { binding.tvActivityName.text = it }
        viewModel.activityTimeLive.observe(viewLifecycleOwner) { binding.tvActivityTime.text = it }
        viewModel.spuImgLive.observe(viewLifecycleOwner) { binding.ivGoodsImg.loadImageDefaults(it) }
        viewModel.spuNameLive.observe(viewLifecycleOwner) { binding.tvGoodsName.text = it }
        viewModel.priceLive.observe(viewLifecycleOwner) { binding.tvGroupPrice.text = it }
        viewModel.groupSizeLive.observe(viewLifecycleOwner) { binding.tvGroupSize.text = it }
        // Each count is shown after its label. For example, a wait count of 3 shows as 待成团 3.
        viewModel.waitNumLive.observe(viewLifecycleOwner) { binding.tvWaitNum.text = "待成团 $it" }
        viewModel.successNumLive.observe(viewLifecycleOwner) { binding.tvSuccessNum.text = "已成团 $it" }
        viewModel.failNumLive.observe(viewLifecycleOwner) { binding.tvFailNum.text = "成团失败 $it" }
        listViewModel.groupListLiveData.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter, { reloadGroups() })
        }
    }

    override fun loadData() {
        // The statistics and the first page of groups are requested one after the other, but
        // neither waits for the other's result.
        viewModel.loadStatistics()
        reloadGroups()
    }

    private fun selectStatus(position: Int) {
        binding.tabLayout.currentItem = position
        // The status is set from statusValues at the tapped index before reloading. For example,
        // the second tab sets statusValues[1].
        listViewModel.status = viewModel.statusValues[position]
        reloadGroups()
    }

    /** Loads the groups of the chosen status again from the first page. */
    private fun reloadGroups() {
        // Clearing lastId and setting page to 1 makes the following onInitialize start at the
        // first page of the chosen status.
        listViewModel.lastId = null
        listViewModel.page = 1
        listViewModel.onInitialize()
    }

    companion object {
        /** Opens the data of [e] from the main screen's navigation host. */
        fun start(activity: AppCompatActivity?, e: GroupListEntity) {
            // The controller of nav_host_fragment_container is looked up in the given activity. A
            // null activity makes the safe call give a null receiver to navigateAction.
            activity?.findNavController(R.id.nav_host_fragment_container)
                .navigateAction(R.id.action_to_GroupDataFragment, "e" to e)
        }
    }
}
