/*
 * Provides navigation actions with no arguments; ActionOnlyNavDirections carries just the action
 * id and an empty argument Bundle.
 */
package com.mibevo.tourism.seller.ui.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class UsableRightsDirections {
  companion object {
    fun toZenvaRiaDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ZenvaRiaDetailFragment)

    fun toZenvaRiaRecord(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toZenvaRiaRecordFragment)
  }
}
