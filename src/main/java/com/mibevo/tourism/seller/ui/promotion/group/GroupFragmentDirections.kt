package com.mibevo.tourism.seller.ui.promotion.group

import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections

/**
 * The actions of the group-buy editor: the goods picker (SelectGoodsForPromotionFragment), through
 * the main graph's action to it.
 */
class GroupFragmentDirections private constructor() {
  companion object {
    fun actionToSelectGoods(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment(promotionType, singleSpu, singleSku)
  }
}
