/*
 * Builds the navigation action to the rights detail screen. The data class pairs a fixed action id
 * with one id string. Each read of arguments puts that id into a new Bundle under the key "id".
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class VerifyRightsDetailFragmentDirections {
  data class ActionToVerifyRightsDetailFragment(
    public val id: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_VerifyRightsDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionToVerifyRightsDetailFragment(id: String): NavDirections =
        ActionToVerifyRightsDetailFragment(id)
  }
}
