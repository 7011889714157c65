/*
 * Shows after-sale lists as a tab strip over a pager, with one list page for each entry in the
 * view model's pages, all hidden behind one permission code. Three LiveData counts go into the tab
 * titles. The visible page reloads on first load, when the user switches pages, and on an
 * after-sale update event. Refreshes are posted to the pager's message queue, so they run after
 * the views set up in setupViews.
 */
package com.mibevo.tourism.seller.ui.aftersale

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import adapter.BaseFragmentPagerAdapter
import app.databinding.AfterSaleBinding
import app.ui.base.SimpleBindingFragment
import aftersale.AfterSaleViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.hasPermission
import track.TrackUtils
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import tab.TabContentAdapter
import app.navigation.ToastUtils

class AfterSaleFragment : SimpleBindingFragment<AfterSaleBinding, AfterSaleViewModel>() {

    override val viewModel: AfterSaleViewModel by viewModels()

    override val layoutId = R.layout.app_fragment_after_sale

    override fun observeViewModel() {
        // Counts reach the tabs by child index: 0 is merchant-pending, 1 is buyer-pending and 2 is
        // all, so the order of pages must keep that layout.
        viewModel.pendingMerchantCount.observe(viewLifecycleOwner) { count ->
            (binding.tab.getChildAt(0) as KDSizeMorphingTextTab).text = "待商家处理($count)"
        }
        viewModel.pendingBuyerCount.observe(viewLifecycleOwner) { count ->
            (binding.tab.getChildAt(1) as KDSizeMorphingTextTab).text = "待买家处理($count)"
        }
        viewModel.allCount.observe(viewLifecycleOwner) { count ->
            (binding.tab.getChildAt(2) as KDSizeMorphingTextTab).text = "全部($count)"
        }
        // An after-sale handled on the pages above reloads the tab shown.
        observeEvent<String>("BUS_UPDATE_AFTER_SALE_ITEM") { refreshCurrentItem() }
    }

    fun setupTabMode() {
        binding.tab.tabMode = 2
        binding.tab.contentAdapter = tabHelper
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupTabMode()
        setupViewPager()
        // One permission code decides all three views: with it, the tab strip and pager show;
        // without it, only the no-permission layout shows and a toast appears.
        binding.tab.isVisible = hasPermission("0306010401")
        binding.vp.isVisible = hasPermission("0306010401")
        binding.clNoPermission.isGone = hasPermission("0306010401")
        if (!hasPermission("0306010401")) {
            showErrorToast()
        }
    }

    // Lazy so the toast is shown at most once
    private val errorToastLazy = lazy { ToastUtils.show(R.string.no_permission_to_access) }

    fun showErrorToast() {
        errorToastLazy.value
    }

    fun setupViewPager() {
        // The limit equals the page count, so no page is destroyed while off screen, and each page
        // stays reachable through the adapter's fragments for refreshing.
        binding.vp.offscreenPageLimit = viewModel.pages.size
        binding.vp.adapter = pagerAdapter
        binding.tab.setViewPager(binding.vp)
        binding.vp.post { addPageListener() }
    }

    override fun loadData() {
        binding.vp.post { refreshCurrentItem() }
    }

    /**
     * Built on first read, so binding and viewModel are read only once setupTabMode uses it.
     */
    private val tabHelperLazy = lazy {
        TabContentAdapter(
            binding.tab,
            viewModel.pages,
            textSize = 20f,
            onTabClick = { _, position ->
                binding.vp.currentItem = position
            }
        )
    }

    val tabHelper by tabHelperLazy

    private val pagerAdapterLazy = lazy {
        object : BaseFragmentPagerAdapter<AfterSaleListFragment>(childFragmentManager, 1) {
            /**
             * Positions index pageTypes while getCount uses pages.size, so the two lists must be
             * the same length.
             */
            override fun getItem(position: Int) =
                AfterSaleListFragment.newInstance(viewModel.pageTypes[position])

            override fun getCount() = viewModel.pages.size
        }
    }

    val pagerAdapter by pagerAdapterLazy

    companion object {
        fun AfterSaleFragment.addPageListener() {
            binding.vp.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // If fragments is null or has no entry at this position, the refresh is
                    // skipped, but tracking still runs with the page's title.
                    pagerAdapter.fragments?.getOrNull(position)?.refresh()
                    TrackUtils.trackTabSelected(
                        binding.tab,
                        "售后",
                        viewModel.pages[position]
                    )
                }
            })
        }

        fun AfterSaleFragment.refreshCurrentItem() {
            // An IndexOutOfBoundsException raised here is printed and swallowed, so a failed
            // refresh leaves the current page as it is.
            try {
                pagerAdapter.fragments?.getOrNull(binding.vp.currentItem)?.refresh()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
