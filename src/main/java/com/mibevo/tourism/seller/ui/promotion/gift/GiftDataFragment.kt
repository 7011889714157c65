package com.mibevo.tourism.seller.ui.promotion.gift

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.AppFragmentGiftDataBinding
import app.gift.GiftDataAdapter
import app.gift.GiftDataFragmentArgs
import app.gift.GiftReceiveViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import tab.TabContentAdapter

/**
 * The receive data of one gift (argument e): the gift, and the gifts sent for it, all or by receive
 * status (全部 / 已领取 / 未领取).
 */
class GiftDataFragment : BaseBindingFragment<AppFragmentGiftDataBinding, GiftReceiveViewModel>() {

    override val layoutId = R.layout.app_fragment_gift_data

    override val viewModel by viewModels<GiftReceiveViewModel>()

    private val adapter = GiftDataAdapter()

    /** The receive status of each tab of [GiftReceiveViewModel.tabTitles]: all, received, not yet. */
    private val tabStatus = listOf(null, 2, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { GiftDataFragmentArgs.fromBundle(it).e }?.let {
            // The send list is asked for by the gift's id, which the view model sends as "id".
            viewModel.vendorId = it.id
            viewModel.activityNameText.value = it.activityName
            viewModel.activityTimeText.value = it.activityTimeStr
            viewModel.goodsNameText.value = it.spuName
            viewModel.specDescText.value = it.specDesc
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "赠品数据"
        binding.tvActivityName.text = viewModel.activityNameText.value
        binding.tvActivityTime.text = viewModel.activityTimeText.value
        binding.tvGoodsName.text = viewModel.goodsNameText.value
        binding.tvSpecDesc.text = viewModel.specDescText.value

        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, viewModel.tabTitles.toList(), 15f,
            onTabClick = { _, position ->
                binding.tabLayout.currentItem = position
                viewModel.setReceiveStatus(tabStatus[position])
            }
        )
        binding.tabLayout.currentItem = tabStatus.indexOf(viewModel.receiveStatus)
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        binding.listView.adapter = adapter
    }

    override fun observeViewModel() {
        viewModel.giftsLiveData.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter, { viewModel.refresh() })
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }
}
