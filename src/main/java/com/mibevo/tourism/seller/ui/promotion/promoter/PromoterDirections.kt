/*
 * Builds the navigation action that opens the promoter detail screen, carrying the promoter id as
 * its single string argument.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class PromoterDirections {
  companion object {
    fun actionToPromoterDetail(id: String): NavDirections = ActionToPromoterDetailFragment(id)
  }

  data class ActionToPromoterDetailFragment(val id: String) : NavDirections {
    override val actionId: Int = R.id.action_to_PromoterDetailFragment

    /**
     * Each read builds a new Bundle that holds the id under the key "id".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", id)
        return result
      }
  }
}
