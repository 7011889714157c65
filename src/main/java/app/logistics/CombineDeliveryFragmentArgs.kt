/*
 * Rebuilds the three receiver details for the combined-delivery screen from a navigation Bundle,
 * and throws IllegalArgumentException as soon as one of them is absent or null.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class CombineDeliveryFragmentArgs(
    val receiverName: String,
    val receiverMobile: String,
    val receiverAddress: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CombineDeliveryFragmentArgs {
            // Sets the class loader before any key is read, so every lookup below uses this
            // class's loader when the bundle is unparceled.
            bundle.setClassLoader(CombineDeliveryFragmentArgs::class.java.classLoader)
            // A missing key and a key present with a null value both throw, but with different
            // messages so the two cases can be told apart.
            if (!bundle.containsKey("receiverName")) {
                throw IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue")
            }
            val receiverName = bundle.getString("receiverName")
                ?: throw IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("receiverMobile")) {
                throw IllegalArgumentException("Required argument \"receiverMobile\" is missing and does not have an android:defaultValue")
            }
            val receiverMobile = bundle.getString("receiverMobile")
                ?: throw IllegalArgumentException("Argument \"receiverMobile\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("receiverAddress")) {
                throw IllegalArgumentException("Required argument \"receiverAddress\" is missing and does not have an android:defaultValue")
            }
            val receiverAddress = bundle.getString("receiverAddress")
                ?: throw IllegalArgumentException("Argument \"receiverAddress\" is marked as non-null but was passed a null value.")
            // Checks run in field order, so when several values are missing the error names
            // receiverName first.
            return CombineDeliveryFragmentArgs(receiverName, receiverMobile, receiverAddress)
        }
    }
}
