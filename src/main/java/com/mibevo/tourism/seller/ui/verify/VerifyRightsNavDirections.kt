/*
 * Builds a navigation action that carries an id and a furtherType to the rights screen's action
 * id. Every read of arguments packs both strings into a new Bundle under the keys "id" and
 * "furtherType". The companion factory returns it typed as NavDirections.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class VerifyRightsNavDirections {
  data class ActionToVerifyRightsFragment(
    public val id: String,
    public val furtherType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_VerifyRightsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("furtherType", this.furtherType)
        return result
      }
  }

  public companion object {
    public fun actionToVerifyRightsFragment(id: String, furtherType: String): NavDirections =
        ActionToVerifyRightsFragment(id, furtherType)
  }
}
