package goods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

/** The way to the distribution market's search (its destination in the main graph). */
object NavRoutes {
    fun actionSearchDistributionGoodsList(): NavDirections = ActionOnlyNavDirections(R.id.SearchDistributionGoodsListFragment)
}
