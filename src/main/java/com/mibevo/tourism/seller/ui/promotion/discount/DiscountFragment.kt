package com.mibevo.tourism.seller.ui.promotion.discount

import androidx.navigation.NavController
import app.databinding.AppFragmentDiscountBinding
import app.nav.SellerDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.PromotionStatusFragment
import utils.navigateSafe

/**
 * The time-limited discounts by status: one DiscountListFragment page per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束), and the button that opens the editor of a new one.
 */
class DiscountFragment : PromotionStatusFragment<AppFragmentDiscountBinding>() {

    override val layoutId = R.layout.app_fragment_discount

    override val title = "限时折扣"

    override val addText = "新建限时折扣"

    override val addAction = R.id.action_to_GraphEditPromotionDiscount

    override fun page(status: Int, statusName: String) = DiscountListFragment.newInstance(status, statusName)

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231005())
        }
    }
}
