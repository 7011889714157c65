/*
 * Rebuilds the vendor-choosing screen's navigation arguments from a Bundle. fromBundle requires
 * the forLogin boolean and throws when the key is absent.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseVendorFragmentArgs(
    val forLogin: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseVendorFragmentArgs {
            bundle.setClassLoader(ChooseVendorFragmentArgs::class.java.classLoader)
            val __forLogin : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide the absence.
            if (bundle.containsKey("forLogin")) {
                __forLogin = bundle.getBoolean("forLogin")
            } else {
                throw IllegalArgumentException("Required argument \"forLogin\" is missing and does not have an android:defaultValue")
            }
            return ChooseVendorFragmentArgs(__forLogin)
        }
    }
}
