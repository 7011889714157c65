package coupon

import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections

/**
 * The actions of the coupon editor: the goods picker (SelectGoodsForPromotionFragment), through
 * the main graph's action to it.
 */
class CouponFragmentDirections private constructor() {
  companion object {
    fun actionToSelectGoods(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment(promotionType, singleSpu, singleSku)
  }
}
