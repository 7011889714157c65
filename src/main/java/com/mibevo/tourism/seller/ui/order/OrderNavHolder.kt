/*
 * Supplies navigation directions with no arguments that lead to the order search and order export
 * destinations, using action IDs from the app's resources.
 */
package com.mibevo.tourism.seller.ui.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class OrderNavHolder {

    companion object {
        fun firstAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_OrderSearchFragment)

        fun secondAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_OrderExportFragment)
    }
}
