/*
 * Shows three status pages in a ViewPager under a tab strip, with tab clicks and page swipes kept
 * in step. Tab clicks move the pager. Each page selection refreshes that page's fragment and
 * passes the page's label to TrackUtils. On every resume, the visible page is refreshed again,
 * posted so it runs after the pager is set up.
 */
package com.mibevo.tourism.seller.ui.rights.card

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import adapter.BaseFragmentPagerAdapter
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import app.databinding.FragmentZenvaRiaBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import track.TrackUtils
import tab.TabContentAdapter

class ZenvaRiaFragment : BaseBindingFragment<FragmentZenvaRiaBinding, PageViewModel>() {
    private val model: PageViewModel by viewModels()

    /**
     * statusLabels and tabKeys are read by the same index, and the page count comes from
     * statusLabels, so both lists must keep the same length and order.
     */
    private val statusLabels = listOf("使用中", "已禁用", "已过期")
    private val tabKeys = listOf("1", "2", "3")

    private val pagerAdapter by lazy { TabPagerAdapter(this, childFragmentManager) }

    override val layoutId: Int get() = R.layout.app_fragment_rights_card

    override val viewModel: PageViewModel get() = model

    override fun initView(bundle: Bundle?) {
        initTabLayout()
        initViewPager()
    }

    /** 初始化 tabLayout */
    private fun initTabLayout() {
        binding.tab.tabMode = 2
        binding.tab.setContentAdapter(
            TabContentAdapter(
                binding.tab,
                statusLabels,
                20f,
                onTabClick = { _, position -> binding.vp.currentItem = position }
            )
        )
    }

    private fun initViewPager() {
        // The limit equals the page count, so all three page fragments are kept alive and stay
        // available for refresh calls.
        binding.vp.offscreenPageLimit = statusLabels.size
        binding.vp.adapter = pagerAdapter
        binding.tab.setViewPager(binding.vp)
        // The listener is added on a later message-queue pass, so it only reacts to page
        // selections made after the setup.
        binding.vp.post { addPageListener() }
    }

    private fun addPageListener() {
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The fragment list may be null or shorter than position; getOrNull then skips the
                // refresh instead of throwing.
                pagerAdapter.fragments?.getOrNull(position)?.run { refresh() }
                TrackUtils.setTabText(binding.tab, statusLabels[position])
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 刷新当前页
        binding.vp.post { refreshCurrentItem() }
    }

    /** 刷新当前位置项 */
    private fun refreshCurrentItem() {
        try {
            pagerAdapter.fragments?.getOrNull(binding.vp.currentItem)?.refresh()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /** 标签页翻页适配器 */
    private class TabPagerAdapter(
        private val fragment: ZenvaRiaFragment,
        manager: FragmentManager
    ) : BaseFragmentPagerAdapter<ZenvaRiaItemFragment>(manager, 1) {
        /**
         * Each position builds a page from the key and label at that index, so position 1 gives
         * key "2" with label "已禁用".
         */
        override fun getItem(position: Int): ZenvaRiaItemFragment {
            return ZenvaRiaItemFragment.newInstance(
                fragment.tabKeys[position],
                fragment.statusLabels[position]
            )
        }

        override fun getCount(): Int {
            return fragment.statusLabels.size
        }
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this call do nothing.
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231087())
            }
        }
    }

}
