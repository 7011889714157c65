/*
 * Builds the navigation action toward the goods-selection screen. It packs promotionType,
 * singleSpu and singleSku into a Bundle under keys of the same names.
 */
package app.promotion2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class PromotionFragmentDirections {
  companion object {
    public fun actionToSelectGoodsForPromotionFragment(
      promotionType: String,
      singleSpu: Boolean,
      singleSku: Boolean,
    ): NavDirections = ActionToSelectGoodsForPromotionFragment(promotionType, singleSpu,
        singleSku)
  }

  public data class ActionToSelectGoodsForPromotionFragment(
    public val promotionType: String,
    public val singleSpu: Boolean,
    public val singleSku: Boolean,
  ) : NavDirections {
    /**
     * Fixed action id the NavController resolves to the destination.
     */
    public override val actionId: Int = R.id.action_to_SelectGoodsForPromotionFragment

    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("promotionType", this.promotionType)
        __result.putBoolean("singleSpu", this.singleSpu)
        __result.putBoolean("singleSku", this.singleSku)
        return __result
      }
  }
}
