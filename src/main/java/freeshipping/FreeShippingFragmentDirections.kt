package freeshipping

import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections

/**
 * The actions of the free-shipping editor: the goods picker (SelectGoodsForPromotionFragment), through
 * the main graph's action to it.
 */
class FreeShippingFragmentDirections private constructor() {
  companion object {
    fun actionToSelectGoods(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment(promotionType, singleSpu, singleSku)
  }
}
