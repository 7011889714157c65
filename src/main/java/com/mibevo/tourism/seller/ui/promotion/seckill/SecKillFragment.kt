package com.mibevo.tourism.seller.ui.promotion.seckill

import androidx.navigation.NavController
import app.databinding.AppFragmentSeckillBinding
import app.nav.SellerDirections
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.PromotionStatusFragment
import utils.navigateSafe

/**
 * The seckills by status: one SecKillFragment2 page per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束), and the button that opens the editor of a new one.
 */
class SecKillFragment : PromotionStatusFragment<AppFragmentSeckillBinding>() {

    override val layoutId = R.layout.app_fragment_seckill

    override val title = "秒杀"

    override val addText = "新建秒杀"

    override val addAction = R.id.action_to_GraphEditPromotionSecKill

    override fun page(status: Int, statusName: String) = SecKillFragment2.newInstance(status, statusName)

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.navigateSafe(SellerDirections.actionOnly2131231093())
        }
    }
}
