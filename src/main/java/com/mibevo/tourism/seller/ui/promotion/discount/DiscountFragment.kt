package com.mibevo.tourism.seller.ui.promotion.discount

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import adapter.BaseFragmentPagerAdapter
import app.databinding.AppFragmentDiscountBinding
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity
import tab.TabContentAdapter
import utils.navigateSafe

/**
 * The time-limited discounts by status: one DiscountListFragment page per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束), and the button that opens the editor of a new one.
 */
class DiscountFragment : BaseBindingFragment<AppFragmentDiscountBinding, PageViewModel>() {

    override val layoutId = R.layout.app_fragment_discount

    override val viewModel by viewModels<PageViewModel>()

    private val pagerAdapter by lazy { StatusPagerAdapter(childFragmentManager) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "限时折扣"

        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, PromotionListEntity.TAB_LIST, 15f,
            onTabClick = { _, position -> binding.viewPager.currentItem = position }
        )
        // Every page stays created, so a page that a save event reloads is not rebuilt on return.
        binding.viewPager.offscreenPageLimit = PromotionListEntity.TAB_LIST.size
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.tvAdd.text = "新建限时折扣"
        binding.tvAdd.setOnClickListener {
            navController?.navigateSafe(ActionOnlyNavDirections(R.id.action_to_GraphEditPromotionDiscount))
        }
    }

    private inner class StatusPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter<DiscountListFragment>(fm, 1) {

        override fun getItem(position: Int) = DiscountListFragment.newInstance(
            PromotionListEntity.TAB_LIST_CODE[position], PromotionListEntity.TAB_LIST[position]
        )

        override fun getCount() = PromotionListEntity.TAB_LIST.size
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231005())
        }
    }
}
