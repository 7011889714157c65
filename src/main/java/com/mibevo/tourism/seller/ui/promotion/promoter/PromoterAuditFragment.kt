/*
 * Shows the applications under three tabs, one pager page per audit status. The tab strip and the
 * pager drive each other: a tab click moves the pager, and a page change refreshes that page's
 * list and records the tab's label for tracking. The adapter builds each page from the position's
 * status key. statusLabels and statusKeys must keep the same order.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import adapter.BaseFragmentPagerAdapter
import app.databinding.AppFragmentPromoterAuditBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import tab.TabContentAdapter
import track.TrackUtils

/**
 * 推广员审核：按审核状态分页签（待审核 / 审核通过 / 审核不通过）显示申请，每页为
 * [PromoterAuditFragment2]。
 */
class PromoterAuditFragment : BaseBindingFragment<AppFragmentPromoterAuditBinding, PageViewModel>() {
    private val model: PageViewModel by viewModels()

    /**
     * These labels give the tab texts, the page count and the tracked tab text, so adding one
     * needs a matching key in statusKeys.
     */
    private val statusLabels = listOf("待审核", "审核通过", "审核不通过")

    /**
     * 审核状态：0-待审核 1-审核通过 2-审核不通过, paired with statusLabels by index.
     */
    private val statusKeys = listOf("0", "1", "2")

    /**
     * Lazy, so it is first built in initView, after the fragment is attached and its child
     * fragment manager exists.
     */
    private val pagerAdapter by lazy { TabPagerAdapter(this, childFragmentManager) }

    override val layoutId: Int get() = R.layout.app_fragment_promoter_audit

    override val viewModel: PageViewModel get() = model

    override fun initView(savedInstanceState: Bundle?) {
        binding.tab.tabMode = 2
        binding.tab.setContentAdapter(
            TabContentAdapter(
                binding.tab,
                statusLabels,
                20f,
                onTabClick = { _, position -> binding.vp.currentItem = position }
            )
        )
        // A limit equal to the page count keeps all three pages alive, so a lookup by position in
        // the adapter's fragments finds them later.
        binding.vp.offscreenPageLimit = statusLabels.size
        binding.vp.adapter = pagerAdapter
        binding.tab.setViewPager(binding.vp)
        // Registered after the set-up, so the selections made while wiring do not reload a page.
        binding.vp.post {
            binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // A page that has not been made yet is skipped, not an error.
                    pagerAdapter.fragments?.getOrNull(position)?.viewModel?.refresh()
                    TrackUtils.setTabText(binding.tab, statusLabels[position])
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新当前页: the pages are made when the pager is first laid out, so the refresh waits for
        // that layout (and runs at once when it has happened).
        binding.vp.doOnLayout {
            pagerAdapter.fragments?.getOrNull(binding.vp.currentItem)?.viewModel?.refresh()
        }
    }

    private class TabPagerAdapter(
        private val fragment: PromoterAuditFragment,
        manager: FragmentManager
    ) : BaseFragmentPagerAdapter<PromoterAuditFragment2>(manager, 1) {
        /**
         * Each position takes the key at the same index: position 2 gets "2", the 审核不通过 page.
         */
        override fun getItem(position: Int): PromoterAuditFragment2 =
            PromoterAuditFragment2.newInstance(fragment.statusKeys[position])

        override fun getCount(): Int = fragment.statusLabels.size
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller navigates nowhere.
            controller?.let { NavigationUtils.navigate(it, SellerDirections.actionOnly2131231072()) }
        }
    }
}
