/*
 * Carries the required buyerId navigation argument for a fragment, read from a Bundle by
 * fromBundle. Both a missing key and a null value throw IllegalArgumentException, so a constructed
 * instance always holds a non-null buyerId.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsableCouponFragmentArgs(
    val buyerId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsableCouponFragmentArgs {
            // Gives the bundle this app's class loader before any value is read.
            bundle.classLoader = UsableCouponFragmentArgs::class.java.classLoader
            val __buyerId : String?
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId")
                if (__buyerId == null) {
                    throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return UsableCouponFragmentArgs(__buyerId)
        }
    }
}
