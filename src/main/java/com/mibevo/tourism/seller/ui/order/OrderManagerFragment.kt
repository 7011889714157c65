/*
 * Shows a seller's order screen with two top tabs, an order list and an after-sale page, in a
 * ViewPager, plus search and export buttons. onCreate reads the starting tab from the navigation
 * arguments into tabIndex before setupViews applies it. updateTabStyles is the one place that
 * changes the selected tab: it restyles both tab labels and moves the pager. Clicks on every
 * header view go through a 500 ms throttle.
 */
package com.mibevo.tourism.seller.ui.order

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.aftersale.AfterSaleFragment
import com.mibevo.tourism.seller.utils.hasPermission
import core.AppContextHolder
import app.databinding.FragmentOrderManagerBinding
import app.nav.SellerDirections
import app.order.OrderManagerFragmentArgs
import util.navigateSafely
import track.TrackUtils

class OrderManagerFragment : BaseBindingFragment<FragmentOrderManagerBinding, PageViewModel>() {

    companion object {
        /**
         * A null controller makes this a no-op; index picks the top tab (0 orders, anything else
         * after-sale) and orderTabIndex is handed on to the order list.
         */
        fun navigate(controller: NavController?, index: Int, orderTabIndex: Int) {
            controller?.navigateSafely(SellerDirections.orderManager(index, orderTabIndex))
        }
    }

    override val layoutId: Int = R.layout.fragment_order_manager

    private val navArgs: OrderManagerFragmentArgs by navArgs()

    private val pageViewModel by viewModels<PageViewModel>()

    override val viewModel: PageViewModel get() = pageViewModel

    /**
     * Holds the selected top tab; it starts from navArgs.index and is overwritten on each tab
     * click.
     */
    private var tabIndex = 0

    private val pagerAdapter by lazy {
        // With this behaviour only the visible page reaches RESUMED; the other page stays created
        // but capped at STARTED.
        object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    // Every position other than 0 gets the after-sale page, since getCount allows
                    // only 0 and 1.
                    OrderTabFragment.newInstance(navArgs.orderTabIndex)
                } else {
                    AfterSaleFragment()
                }
            }
        }
    }

    /**
     * The selected label gets dark bold 20sp text and the other gets grey normal 18sp; for
     * example, index 1 bolds tvAfterSale and shows pager page 1.
     */
    private fun updateTabStyles(index: Int) {
        tabIndex = index
        binding.tvOrder.apply {
            if (index == 0) {
                setTextColor(ContextCompat.getColor(AppContextHolder.context(), R.color.color_FF333333))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 20f
            } else {
                setTextColor(ContextCompat.getColor(AppContextHolder.context(), R.color.color_FF999999))
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textSize = 18f
            }
        }
        binding.tvAfterSale.apply {
            if (index == 0) {
                setTextColor(ContextCompat.getColor(AppContextHolder.context(), R.color.color_FF999999))
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textSize = 18f
            } else {
                setTextColor(ContextCompat.getColor(AppContextHolder.context(), R.color.color_FF333333))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 20f
            }
        }
        // Passing false jumps to the page without the scroll animation.
        binding.viewPager.setCurrentItem(index, false)
    }

    // Ignores clicks that come within 500 ms of the last handled click
    private inline fun View.setThrottledClickListener(crossinline action: (View) -> Unit) {
        val view = this
        setOnClickListener(object : View.OnClickListener {
            // Each view gets its own listener and timestamp, so the throttle is per view. Starting
            // at 0 lets the first click through; clicks at 0, 300 and 600 ms after it act on 0 and
            // 600, and one exactly 500 ms later is also dropped.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    action(view)
                }
            }
        })
    }

    private fun bindClickListeners() {
        binding.tvOrder.setThrottledClickListener {
            updateTabStyles(0)
            // it is the receiver view, tvOrder here, so the cast holds and the label text is sent
            // with the click event.
            TrackUtils.trackClick(it, (it as TextView).text.toString())
        }
        binding.tvAfterSale.setThrottledClickListener {
            updateTabStyles(1)
            TrackUtils.trackClick(it, (it as TextView).text.toString())
        }
        binding.ivOrderSearch.setThrottledClickListener {
            navController()?.navigate(OrderNavHolder.firstAction())
        }
        binding.ivOrderExport.setThrottledClickListener {
            navController()?.navigate(OrderNavHolder.secondAction())
            TrackUtils.trackElementClick(it, "导出订单", "顶部")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = navArgs.index
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.viewPager.apply {
            // With only two pages, a limit of 2 keeps both page fragments alive while switching.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
        // Without these permissions the buttons are hidden, so their click listeners never fire.
        if (!hasPermission("0306010101")) {
            binding.ivOrderSearch.visibility = View.GONE
        }
        if (!hasPermission("0306010104")) {
            binding.ivOrderExport.visibility = View.GONE
        }
        updateTabStyles(tabIndex)
        bindClickListeners()
    }
}
