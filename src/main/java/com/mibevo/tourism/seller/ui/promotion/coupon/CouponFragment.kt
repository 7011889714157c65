package com.mibevo.tourism.seller.ui.promotion.coupon

import androidx.navigation.NavController
import app.databinding.AppFragmentCouponBinding
import app.nav.SellerDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.PromotionStatusFragment
import utils.navigateSafe

/**
 * The coupons by status: one CouponListFragment page per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束), and the button that opens the editor of a new one.
 */
class CouponFragment : PromotionStatusFragment<AppFragmentCouponBinding>() {

    override val layoutId = R.layout.app_fragment_coupon

    override val title = "优惠券"

    override val addText = "新建优惠券"

    override val addAction = R.id.action_to_GraphAddCoupon

    override fun page(status: Int, statusName: String) = CouponListFragment.newInstance(status, statusName)

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131230994())
        }
    }
}
