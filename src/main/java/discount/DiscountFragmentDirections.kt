package discount

import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections

/**
 * The actions of the limited-time discount editor: the goods picker (SelectGoodsForPromotionFragment), through
 * the main graph's action to it.
 */
class DiscountFragmentDirections private constructor() {
  companion object {
    fun actionToSelectGoods(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment(promotionType, singleSpu, singleSku)
  }
}
