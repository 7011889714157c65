/*
 * Reads the order number and an optional tracking id from a navigation Bundle, and throws when a
 * required key is missing.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryDetailFragmentArgs(
    val orderSn: String,
    val trackingId: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryDetailFragmentArgs {
            bundle.setClassLoader(DeliveryDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("orderSn")) {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            val orderSn = bundle.getString("orderSn")
                ?: throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
            // The trackingId key must exist, but its value may be null; orderSn, by contrast,
            // throws on a null value.
            if (!bundle.containsKey("trackingId")) {
                throw IllegalArgumentException("Required argument \"trackingId\" is missing and does not have an android:defaultValue")
            }
            val trackingId = bundle.getString("trackingId")
            return DeliveryDetailFragmentArgs(orderSn, trackingId)
        }
    }
}
