package nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** Directions to destinations of the main graph that have no SellerDirections factory. */
object NavDestinations {
    fun invitationCode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_InvitationCodeFragment)
}
