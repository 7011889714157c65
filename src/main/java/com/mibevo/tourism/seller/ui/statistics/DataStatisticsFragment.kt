/*
 * Shows one tab and one statistics web page for each guide that the view model loads. In onCreate,
 * the requested tab goes into viewModel.page. setupViews shows a loading state and starts loading
 * the guides. When guideState emits, or when initData runs, setupTabs builds the titles and calls
 * setupViewPager. setupViewPager attaches the adapter and selects the stored page.
 */
package com.mibevo.tourism.seller.ui.statistics

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import adapter.BaseFragmentPagerAdapter
import app.databinding.ToolbarTabPagerBinding
import app.nav.SellerDirections
import app.navigation.RecyclerViewUtils
import navigation.navigateTo
import app.shortcut2.DataStatisticsFragmentArgs
import app.shortcut2.HomeViewModel
import app.ui.base.BaseBindingFragment
import tab.TabContentAdapter
import com.mibevo.tourism.seller.R

class DataStatisticsFragment : BaseBindingFragment<ToolbarTabPagerBinding, HomeViewModel>() {
  override val viewModel by viewModels<HomeViewModel>()

  override val layoutId = R.layout.app_fragment_data_statistics

  private val navArgs by navArgs<DataStatisticsFragmentArgs>()

  /**
   * Lazy, so repeated setupTabs calls reuse one adapter instance.
   */
  val pagerAdapter by lazy { GuidePagerAdapter(this, childFragmentManager) }

  // 1: only the current fragment is resumed
  class GuidePagerAdapter(private val fragment: DataStatisticsFragment, fm: FragmentManager) : BaseFragmentPagerAdapter<StatisticsWebFragment>(fm, 1) {
    override fun getItem(position: Int): StatisticsWebFragment {
      // Positions run from zero to below getCount, which follows guides.size.
      val entity = fragment.viewModel.guides[position]
      return StatisticsWebFragment.newInstance(entity.url)
    }

    override fun getCount(): Int = fragment.viewModel.guides.size

  }

  override fun setupViews(savedInstanceState: Bundle?) {
    RecyclerViewUtils.showLoading(binding.viewPager, -1)
    viewModel.loadGuides()
  }

  fun setupViewPager() {
    binding.viewPager.adapter = pagerAdapter
    // Keeps up to five pages on each side attached, so nearby web pages are not rebuilt while
    // swiping.
    binding.viewPager.offscreenPageLimit = 5
    binding.tabLayout.setViewPager(binding.viewPager)
    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        // getOrNull skips the reload when the fragment list is null or shorter than the position.
        pagerAdapter.fragments?.getOrNull(position)?.reloadPage()
      }
    })

    // Ignores an out-of-range start tab. For example, page 3 with two guides leaves the pager on
    // page 0.
    if (viewModel.page < viewModel.guides.size) {
      binding.viewPager.currentItem = viewModel.page
    }
  }

  fun setupTabs() {
    // Returns while guides are still empty. The guideState observer calls this again after
    // loading.
    if (viewModel.guides.isEmpty()) return
    binding.tabLayout.tabMode = 2
    // Titles keep the order of guides, so a tab's index equals its page index.
    binding.tabLayout.contentAdapter = TabContentAdapter(binding.tabLayout, viewModel.guides.map { it.title }, 20f) { _, position ->
      binding.viewPager.currentItem = position
    }
    setupViewPager()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.page = navArgs.position
  }

  override fun observeData() {
    viewModel.guideState.observe(viewLifecycleOwner) {
      // 防止空引用错误
      bindingOrNull?.viewPager?.let { RecyclerViewUtils.hideLoading(it) }
      setupTabs()
    }
  }

  override fun initData() {
    // Sets up at once if the view model already holds guides.
    setupTabs()
  }

  companion object {
    fun navigate(controller: NavController?, position: Int) {
      // A null controller makes this do nothing.
      controller?.navigateTo(SellerDirections.dataStatistics(position))
    }
  }
}
