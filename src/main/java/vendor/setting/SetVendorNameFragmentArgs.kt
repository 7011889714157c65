/*
 * Reads the required vendorName navigation argument from a Bundle, rejecting a missing key or a
 * null value with IllegalArgumentException before building the args object.
 */
package vendor.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetVendorNameFragmentArgs(
    val vendorName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetVendorNameFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = SetVendorNameFragmentArgs::class.java.classLoader
            val __vendorName : String?
            if (bundle.containsKey("vendorName")) {
                __vendorName = bundle.getString("vendorName")
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__vendorName == null) {
                    throw IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vendorName\" is missing and does not have an android:defaultValue")
            }
            return SetVendorNameFragmentArgs(__vendorName)
        }
    }
}
