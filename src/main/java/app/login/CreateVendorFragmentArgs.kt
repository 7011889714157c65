/*
 * Rebuilds the vendor-creation screen's navigation arguments from a Bundle. fromBundle requires
 * the vendorType int and throws when the key is absent.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateVendorFragmentArgs(
    val vendorType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateVendorFragmentArgs {
            bundle.setClassLoader(CreateVendorFragmentArgs::class.java.classLoader)
            val __vendorType : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // pass as a real type.
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getInt("vendorType")
            } else {
                throw IllegalArgumentException("Required argument \"vendorType\" is missing and does not have an android:defaultValue")
            }
            return CreateVendorFragmentArgs(__vendorType)
        }
    }
}
