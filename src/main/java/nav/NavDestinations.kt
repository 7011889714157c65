package nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** Directions to destinations outside the main graph's global actions. */
object NavDestinations {
    /** The coupon's other settings: the nested graph coupon_setting_nav_graph. */
    fun toCouponOtherSetting(): NavDirections = ActionOnlyNavDirections(R.id.coupon_setting_nav_graph)

    /** The invitation-code page (no SellerDirections factory). */
    fun invitationCode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_InvitationCodeFragment)
}
