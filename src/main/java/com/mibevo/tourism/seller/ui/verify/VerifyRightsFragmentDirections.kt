/*
 * Builds the navigation action to the rights screen with two strings. Each read of arguments
 * creates a new Bundle holding id and furtherType under their property names. The destination must
 * read back these exact keys.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class VerifyRightsFragmentDirections {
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
