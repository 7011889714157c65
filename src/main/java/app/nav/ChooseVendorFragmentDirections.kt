/*
 * Builds navigation directions. actionToChooseVendorFragment yields an action carrying forLogin,
 * true by default. actionWithDefaultId yields an argument-less action with another action id.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class ChooseVendorFragmentDirections private constructor() {
  private data class ActionToChooseVendorFragment(
    val forLogin: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ChooseVendorFragment

    /**
     * A fresh Bundle is built on each access, so callers may change it without touching this
     * action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("forLogin", this.forLogin)
        return result
      }
  }

  companion object {
    fun actionToChooseVendorFragment(forLogin: Boolean = true): NavDirections =
        ActionToChooseVendorFragment(forLogin)

    fun actionWithDefaultId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ForgetPasswordFragment)
  }
}
