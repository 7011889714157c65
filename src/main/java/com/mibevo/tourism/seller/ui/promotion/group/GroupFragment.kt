package com.mibevo.tourism.seller.ui.promotion.group

import androidx.navigation.NavController
import app.databinding.AppFragmentGroupBinding
import app.nav.SellerDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.PromotionStatusFragment
import utils.navigateSafe

/**
 * The group buys by status: one GroupListFragment page per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束), and the button that opens the editor of a new one.
 */
class GroupFragment : PromotionStatusFragment<AppFragmentGroupBinding>() {

    override val layoutId = R.layout.app_fragment_group

    override val title = "拼团"

    override val addText = "新建拼团"

    override val addAction = R.id.action_to_GraphEditPromotionGroup

    override fun page(status: Int, statusName: String) = GroupListFragment.newInstance(status, statusName)

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231044())
        }
    }
}
