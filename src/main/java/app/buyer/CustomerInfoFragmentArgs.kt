/*
 * Rebuilds the customer info screen's navigation argument from a Bundle, and fails fast unless a
 * non-null buyerId string is present.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomerInfoFragmentArgs(
    val buyerId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerInfoFragmentArgs {
            // Sets the class loader so the bundle can unparcel its contents with this module's
            // classes.
            bundle.setClassLoader(CustomerInfoFragmentArgs::class.java.classLoader)
            val __buyerId : String?
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId")
                // A key that is present but holds null is rejected separately from a missing key.
                if (__buyerId == null) {
                    throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return CustomerInfoFragmentArgs(__buyerId)
        }
    }
}
