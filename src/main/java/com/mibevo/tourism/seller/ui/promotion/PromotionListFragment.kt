/*
 * Shows the seller's promotion tools as grouped rows and opens the page for whichever tool is
 * tapped. The view model's toolsLiveData feeds PromotionAdapter. On success the list is replaced
 * and its scroll state is cleared; on failure an error state with a retry is shown. loadData and
 * the retry both scroll to the top and then call loadTools, whose result comes back through the
 * same observer. Each tap is routed by the tool's type code and then tracked by its title.
 */
package com.mibevo.tourism.seller.ui.promotion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.promotion.booking_activity.BookingActivityFragment
import com.mibevo.tourism.seller.ui.promotion.coupon.CouponFragment
import com.mibevo.tourism.seller.ui.promotion.discount.DiscountFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.FreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.gift.GiftFragment
import com.mibevo.tourism.seller.ui.promotion.group.GroupFragment
import com.mibevo.tourism.seller.ui.promotion.in_store_gift.FenvoTiaListFragment
import com.mibevo.tourism.seller.ui.promotion.payment_gift.MelnoNoFragment
import com.mibevo.tourism.seller.ui.promotion.poll.PollFragment
import com.mibevo.tourism.seller.ui.promotion.popup_promotion.PopupPromotionFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterListFragment
import com.mibevo.tourism.seller.ui.promotion.reduction.ReductionFragment
import com.mibevo.tourism.seller.ui.promotion.seckill.SecKillFragment
import com.mibevo.tourism.seller.utils.showErrorState
import app.databinding.ToolbarListBinding
import app.nav.SellerDirections
import extensions.clearScroll
import utils.navigateSafe
import ext.scrollToTop
import app.promotion3.PromotionListAdapter
import app.promotion3.PromotionToolsViewModel
import track.TrackUtils

class PromotionListFragment : BaseBindingFragment<ToolbarListBinding, PromotionToolsViewModel>() {

    override val layoutId = R.layout.toolbar_list

    override val viewModel by viewModels<PromotionToolsViewModel>()

    /**
     * The adapter is created with the fragment object, so the same instance and its data live as
     * long as the fragment; setupAdapter attaches it to binding.list.
     */
    private val adapter = PromotionAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
    }

    /**
     * This needs binding to exist, since it touches binding.list. The listener reads
     * childAdapter.data when the tap happens, so position indexes the inner list that the tapped
     * row shows at that moment.
     */
    fun setupAdapter() {
        binding.list.adapter = adapter

        adapter.setOnItemChildClickListener(object : PromotionAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                view: View,
                childAdapter: PromotionListAdapter,
                holderPosition: Int,
                position: Int
            ) {
                // Opens the page of the clicked promotion tool by its type, then records the click
                when (childAdapter.data[position].type) {
                    // Type 0 is the only case that passes data along: the tool's title and link
                    // are handed to WebFragment.
                    0 -> WebFragment.navigate(
                        navController(),
                        childAdapter.data[position].title,
                        childAdapter.data[position].link
                    )
                    1 -> GroupFragment.navigate(navController())
                    2 -> ReductionFragment.navigate(navController())
                    3 -> CouponFragment.navigate(navController())
                    4 -> DiscountFragment.navigate(navController())
                    5 -> GiftFragment.navigate(navController())
                    6 -> SecKillFragment.navigate(navController())
                    7 -> FreeShippingFragment.navigate(navController())
                    8 -> PromoterListFragment.navigate(navController())
                    48 -> PopupPromotionFragment.navigate(navController())
                    49 -> FenvoTiaListFragment.navigate(
                        navController()
                    )
                    63 -> BookingActivityFragment.navigate(
                        navController()
                    )
                    65 -> PollFragment.navigate(navController())
                    69 -> MelnoNoFragment.navigate(navController())
                }

                // Tracking runs after the when for every tap, including types with no branch,
                // which open no page but are still recorded.
                TrackUtils.track(view, childAdapter.data[position].title)
            }
        })
    }

    override fun observeData() {
        // Observed with the view's lifecycle as owner rather than the fragment, so the view is
        // there; bindingOrNull would skip the view work otherwise.
        viewModel.toolsLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // toMutableList gives the adapter its own mutable copy; if data is null, null is
                // passed on instead.
                adapter.setList(it.data?.toMutableList())

                bindingOrNull?.list?.clearScroll()
            } else {
                // Retry repeats the loadData steps: scroll to top first, then reload.
                bindingOrNull?.list?.showErrorState(code = it.code) {
                    bindingOrNull?.list?.scrollToTop()
                    viewModel.loadTools()
                }
            }
        }
    }

    override fun loadData() {
        // Scrolling first means the refreshed list starts at the top when the observer's setList
        // arrives.
        binding.list.scrollToTop()
        viewModel.loadTools()
    }

    companion object {
        /**
         * The controller is nullable and nothing happens when it is null; navigateSafe navigates
         * with the actionOnly2131231076 direction.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateSafe(SellerDirections.actionOnly2131231076())
        }
    }
}
