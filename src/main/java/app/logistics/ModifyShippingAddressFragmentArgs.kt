/*
 * Rebuilds the single orderSn string of a navigation destination from a Bundle.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class ModifyShippingAddressFragmentArgs(
  val orderSn: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyShippingAddressFragmentArgs {
            bundle.classLoader = ModifyShippingAddressFragmentArgs::class.java.classLoader
            val __orderSn : String?
            if (bundle.containsKey("orderSn")) {
                __orderSn = bundle.getString("orderSn")
                if (__orderSn == null) {
                    throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            return ModifyShippingAddressFragmentArgs(__orderSn)
        }
    }
}
