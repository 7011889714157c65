/*
 * Shows a buyer's coupons as three status tabs, each a child coupon-list page, plus a button that
 * opens the coupon-setting screen for that buyer. The buyer id is read from the navigation
 * arguments in onCreate, before initView builds the pager and button that use it. Tab clicks move
 * the pager, and setViewPager links the tab strip back to the pager so the two stay in step.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.R
import app.buyer.UsableCouponFragmentArgs
import app.databinding.UsableCouponBinding
import util.navigateSafely
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import adapter.BaseFragmentPagerAdapter
import tab.TabContentAdapter

class UsableCouponFragment : BaseBindingFragment<UsableCouponBinding, PageViewModel>() {

    override val layoutId = R.layout.usable_coupon

    private val args by navArgs<UsableCouponFragmentArgs>()

    /**
     * Starts empty and is filled from the navigation arguments in onCreate; the pages and the add
     * button read this copy.
     */
    private var buyerId = ""

    override val viewModel by viewModels<PageViewModel>()

    private val pagerAdapter by lazy {
        CouponPagerAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        buyerId = args.buyerId
    }

    override fun provideViewModel() = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvAddCoupon.text = "发优惠券"

        initTabLayout()
        initViewPager()

        binding.tvAddCoupon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignore repeated clicks within 500 ms
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A first click always passes because lastClickTime starts at 0; after a click at
                // time T, one at T+300 is dropped and one at T+600 passes.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    SettingCouponFragment.navigate(navController, buyerId)
                }
            }
        })
    }

    fun initTabLayout() {
        binding.tab.tabMode = 2

        with(binding.tab) {
            contentAdapter = TabContentAdapter(binding.tab, statusTitles, 20f, onTabClick = { _, position ->
                binding.vp.currentItem = position
            })
        }
    }

    fun initViewPager() {
        with(binding.vp) {
            // 预加载所有页面
            offscreenPageLimit = statusTitles.size
            adapter = pagerAdapter
        }

        binding.tab.setViewPager(binding.vp)
    }

    private inner class CouponPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter<CustomerCouponFragment>(fm, 1) {

        /**
         * The position indexes statusIds, so page 0 lists status 1, page 1 status 2 and page 2
         * status 3.
         */
        override fun getItem(position: Int) = CustomerCouponFragment.newInstance(statusIds[position], buyerId)

        override fun getCount() = statusTitles.size
    }

    companion object {
        /**
         * Tab position indexes both this list and statusIds, so the two must keep the same length
         * and order.
         */
        val statusTitles = listOf("未使用", "已使用", "已失效")

        val statusIds = listOf(1, 2, 3)

        fun navigate(navController: NavController?, buyerId: String) {
            navController?.navigateSafely(CustomerInfoDirections.toUsableCoupon(buyerId))
        }
    }

}
