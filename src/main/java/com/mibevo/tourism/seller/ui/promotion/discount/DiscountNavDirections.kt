package com.mibevo.tourism.seller.ui.promotion.discount

import android.os.Bundle
import androidx.navigation.NavDirections
import app.promotion2.PromotionFragmentDirections
import com.mibevo.tourism.seller.R

/**
 * The actions of the limited-time discount editor: to its graph (AddDiscountFragment, argument "id":
 * empty to add) and from it to the goods picker (promotion type "4").
 */
class DiscountNavDirections private constructor() {
  companion object {
    fun actionAddDiscount(id: String): NavDirections = ActionAddDiscount(id)

    fun actionSelectGoods(): NavDirections =
      PromotionFragmentDirections.actionToSelectGoodsForPromotionFragment("4", false, false)
  }

  data class ActionAddDiscount(val id: String) : NavDirections {
    override val actionId: Int = R.id.action_to_GraphEditPromotionDiscount

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }
}
