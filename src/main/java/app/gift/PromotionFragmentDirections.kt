/*
 * Builds the navigation action to the goods-selection screen for a promotion. The companion
 * factory wraps promotionType, singleSpu and singleSku in a private NavDirections, whose arguments
 * put them in a Bundle under matching keys. equals and hashCode compare all three values.
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PromotionFragmentDirections private constructor() {
  companion object {
    fun actionToSelectGoodsForPromotion(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean
    ): NavDirections = ActionToSelectGoodsForPromotion(promotionType,
        singleSpu, singleSku)
  }

  private class ActionToSelectGoodsForPromotion(
    public val promotionType: String,
    public val singleSpu: Boolean,
    public val singleSku: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_SelectGoodsForPromotionFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes made to one returned Bundle are not
        // seen by later reads.
        val result = Bundle()
        result.putString("promotionType", this.promotionType)
        result.putBoolean("singleSpu", this.singleSpu)
        result.putBoolean("singleSku", this.singleSku)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSelectGoodsForPromotion) return false
      if (promotionType != other.promotionType) return false
      if (singleSpu != other.singleSpu) return false
      if (singleSku != other.singleSku) return false
      return true
    }

    override fun hashCode(): Int {
      var result = promotionType.hashCode()
      // Each boolean adds 1 or 0 after multiplying by 31. Example: with promotionType hash h,
      // singleSpu true and singleSku false, the result is (31h + 1) * 31.
      result = 31 * result + (if (singleSpu) 1 else 0)
      result = 31 * result + (if (singleSku) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "ActionToSelectGoodsForPromotionFragment(promotionType=$promotionType, singleSpu=$singleSpu, singleSku=$singleSku)"
    }
  }
}
