package nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** Directions to destinations outside the main graph's global actions. */
object NavDestinations {
    /** The coupon's other settings: the nested graph coupon_setting_nav_graph. */
    fun toCouponOtherSetting(): NavDirections = ActionOnlyNavDirections(R.id.coupon_setting_nav_graph)

    /** The invitation-code page (no SellerDirections factory). */
    fun invitationCode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_InvitationCodeFragment)

    /** The distribution market (nothing of the first commit leads to it). */
    fun toDistributionGoodsList(): NavDirections = ActionOnlyNavDirections(R.id.DistributionGoodsListFragment)

    /** A distribution goods taken into the shop. */
    fun actionToEditDistributionGoods(spuId: String): NavDirections = Directions(R.id.EditDistributionGoodsFragment, Bundle().apply {
        putString("spuId", spuId)
    })

    object Goods {
        /** A distribution goods' preview, opened from [source]. */
        fun preview(spuId: String, source: String?): NavDirections = Directions(R.id.DistributionGoodsPreviewFragment, Bundle().apply {
            putString("spuId", spuId)
            putString("source", source)
        })
    }

    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
