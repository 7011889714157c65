/*
 * Rebuilds the logistics-edit argument from a Bundle, where orderSn must be both present and
 * non-null.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class ModifyLogisticsFragmentArgs(val orderSn: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyLogisticsFragmentArgs {
            bundle.classLoader = ModifyLogisticsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderSn")) {
                throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            }
            // Unlike a missing key, a key holding null fails here with its own message, which
            // keeps orderSn non-null.
            val orderSn = bundle.getString("orderSn")
                ?: throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
            return ModifyLogisticsFragmentArgs(orderSn)
        }
    }
}
