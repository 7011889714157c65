/*
 * Holds the navigation arguments for the order detail screen, rebuilt from a Bundle by fromBundle.
 * orderSn is required and non-null, while fromScan is optional and defaults to false when its key
 * is absent.
 */
package app.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val orderSn: String,
    val fromScan: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
            val __orderSn : String?
            if (bundle.containsKey("orderSn")) {
                __orderSn = bundle.getString("orderSn")
                // A missing key and a null value both throw IllegalArgumentException, so the
                // orderSn passed to the constructor is never null.
                if (__orderSn == null) {
                    throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            val __fromScan : Boolean
            __fromScan = if (bundle.containsKey("fromScan")) {
                bundle.getBoolean("fromScan")
            } else {
                false
            }
            return OrderDetailFragmentArgs(__orderSn, __fromScan)
        }
    }
}
