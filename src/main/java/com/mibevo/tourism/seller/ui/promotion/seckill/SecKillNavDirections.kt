package com.mibevo.tourism.seller.ui.promotion.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/**
 * The actions of the seckill screens: the editor of one activity (its graph, with the activity id;
 * "" adds one), the goods selection for it, and the price and stock setting of its specs.
 */
class SecKillNavDirections private constructor() {

  private data class Action(override val actionId: Int, val args: Bundle) : NavDirections {
    override val arguments: Bundle
      get() = Bundle(args)
  }

  companion object {
    fun actionToSecKillDetail(activityId: String): NavDirections =
        Action(R.id.action_to_GraphEditPromotionSecKill, Bundle().apply { putString("activityId", activityId) })

    fun actionToSelectGoods(promotionType: String, singleSpu: Boolean, singleSku: Boolean): NavDirections =
        Action(R.id.action_to_SelectGoodsForPromotionFragment, Bundle().apply {
          putString("promotionType", promotionType)
          putBoolean("singleSpu", singleSpu)
          putBoolean("singleSku", singleSku)
        })

    fun actionToSecKillSetting(secKill: com.mibevo.tourism.seller.repository.entity.SecKillEntity?): NavDirections =
        Action(R.id.action_to_SecKillSettingFragment, Bundle().apply { putParcelable("e", secKill) })
  }
}
