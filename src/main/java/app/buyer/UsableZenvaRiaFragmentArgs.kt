/*
 * Turns a Bundle into a typed holder for the buyerId argument. fromBundle accepts any non-null
 * string, including an empty one. It throws IllegalArgumentException with separate messages for a
 * missing key and for a key stored with a null value.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsableZenvaRiaFragmentArgs(
    val buyerId: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): UsableZenvaRiaFragmentArgs {
            bundle.setClassLoader(UsableZenvaRiaFragmentArgs::class.java.classLoader)
            val __buyerId : String?
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId")
                if (__buyerId == null) {
                    throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return UsableZenvaRiaFragmentArgs(__buyerId)
        }
    }
}
