/*
 * Shows the seller's orders as status tabs over a view pager, with one order list per page, and
 * shows all of this only when a permission is held. setupViews builds the tabs from the view
 * model's titles and wires up the pager. It then either shows the tabs and pager or shows only a
 * fallback container with a toast. Count LiveData rewrites the tab labels by child index. The
 * pager's current page, mirrored in viewModel.currentTab, decides which list is reloaded on page
 * change and view creation, and which list is filtered on order-update bus events.
 */
package com.mibevo.tourism.seller.ui.order

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.ui.base.SimpleBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.hasPermission
import app.databinding.ImageTabPagerBinding
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import tab.TabContentAdapter
import track.TrackUtils
import app.navigation.ToastUtils
import app.order.OrderListViewModel2

class OrderTabFragment : SimpleBindingFragment<ImageTabPagerBinding, OrderListViewModel2>() {

    override val viewModel: OrderListViewModel2 by viewModels()
    private val pagerAdapter by lazy { OrderPagerAdapter(this, childFragmentManager) }

    // Evaluated lazily so the toast is shown at most once per fragment instance.
    private val toast by lazy { ToastUtils.show(R.string.no_permission) }
    /**
     * The starting page. onCreate sets it from the arguments before setupViews uses it, and it is
     * 0 when no index was passed.
     */
    private var initialTabIndex = 0

    override val layoutId: Int = R.layout.image_tab_pager

    override fun observeBusEvents() {
        LiveEventBus
            .get("BUS_UPDATE_ORDER_ITEM", String::class.java)
            .observe(this) {
                // Only the list fragment at the pager's current page is told about the updated order.
                it?.let { orderId ->
                    val tab = bindingOrNull()?.viewPager?.currentItem ?: viewModel.currentTab
                    // A position with no created page gives null, and the event is then dropped.
                    pagerAdapter.fragments.getOrNull(tab)?.filterOrders(orderId)
                }
            }
    }

    override fun observeViewModel() {
        // Each count is written to a fixed tab child (0 to 3), replacing that tab's whole label.
        // The casts assume these children are KDSizeMorphingTextTab and follow the order of
        // tabTitles.
        viewModel.pendingPaymentCount.observe(viewLifecycleOwner) {
            (binding.tabLayout.getChildAt(0) as KDSizeMorphingTextTab)
                .text = "待付款($it)"
        }

        viewModel.toBeDeliveredCount.observe(viewLifecycleOwner) {
            (binding.tabLayout.getChildAt(1) as KDSizeMorphingTextTab)
                .text = "待发货($it)"
        }

        viewModel.deliveredCount.observe(viewLifecycleOwner) {
            (binding.tabLayout.getChildAt(2) as KDSizeMorphingTextTab)
                .text = "待使用/已发货($it)"
        }

        viewModel.totalCount.observe(viewLifecycleOwner) {
            (binding.tabLayout.getChildAt(3) as KDSizeMorphingTextTab)
                .text = "全部($it)"
        }
    }

    private fun setupTabs() {
        val tabLayout = binding.tabLayout
        tabLayout.setTabMode(0)

        val tabTitles = viewModel.tabTitles
        // Tapping a tab only moves the pager; the page change listener then does the reload and
        // the tracking.
        val defaultContentAdapter = TabContentAdapter(
            tabLayout,
            tabTitles,
            20f
        ) { _, position ->
            binding.viewPager.currentItem = position
        }

        tabLayout.setContentAdapter(defaultContentAdapter)
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // Keeps every page alive, so the adapter's fragment for any position can still be
            // reached to filter or reload it.
            offscreenPageLimit = viewModel.tabTitles.size
            adapter = pagerAdapter
            currentItem = initialTabIndex
        }

        binding.tabLayout.setViewPager(binding.viewPager)
        // The listener is added only after the initial page is set and the tab layout is attached,
        // so this setup triggers no reload or tracking; the first reload comes from onViewCreated.
        binding.viewPager.post { addPageChangeListener() }
    }

    private fun addPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stored so that bus events can still pick the right page while the view is gone.
                viewModel.currentTab = position
                pagerAdapter.fragments?.getOrNull(position)?.reloadOrders()
                // Logs each page switch under the order category, labelled with that tab's title.
                TrackUtils.trackEvent(binding.tabLayout, "订单", viewModel.tabTitles[position])
            }
        })
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupTabs()
        setupViewPager()
        // The pager is already built by this point. One permission code decides the tabs, the
        // pager, the fallback container and the toast together.
        binding.tabLayout.isVisible = hasPermission("0306010101")
        binding.viewPager.isVisible = hasPermission("0306010101")
        binding.container.isVisible = hasPermission("0306010101").not()
        if (!hasPermission("0306010101")) { showNoPermissionToast() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in setupViews so that it is ready before the pager is built;
        // missing arguments give 0.
        initialTabIndex = arguments?.getInt("tag_tab_index") ?: 0
    }

    private fun showNoPermissionToast() { toast }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Each time the page is made, also on coming back: the pages opened from a list change its
        // orders while the list has no view to update. Posted so the pager has settled its current
        // item; a missing page is only logged.
        binding.viewPager.post {
            try {
                pagerAdapter.fragments?.getOrNull(binding.viewPager.currentItem)?.reloadOrders()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Saves the starting tab index under the key that onCreate reads back.
         */
        fun newInstance(tabIndex: Int) = OrderTabFragment().apply {
            arguments = Bundle().apply {
                putInt("tag_tab_index", tabIndex)
            }
        }
    }
}
