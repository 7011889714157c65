package com.mibevo.tourism.seller.ui.promotion.seckill

import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections

/**
 * The actions of the seckill editor: the goods picker (SelectGoodsForPromotionFragment), through
 * the main graph's action to it.
 */
class SecKillNavDirections private constructor() {
  companion object {
    fun actionToSelectGoods(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment(promotionType, singleSpu, singleSku)
  }
}
