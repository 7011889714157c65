/*
 * Rebuilds the price-modification screen's navigation arguments from a Bundle. A non-null
 * vendorSpuId string is required, and IllegalArgumentException is thrown when the key is absent or
 * holds null.
 */
package app.goods2

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsModifyPriceFragmentArgs(val vendorSpuId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsModifyPriceFragmentArgs {
            // Sets the class loader before any read so that the bundle unparcels with this
            // module's classes.
            bundle.classLoader = GoodsModifyPriceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("vendorSpuId")) {
                throw IllegalArgumentException("Required argument \"vendorSpuId\" is missing and does not have an android:defaultValue")
            }
            return GoodsModifyPriceFragmentArgs(
                bundle.getString("vendorSpuId")
                    ?: throw IllegalArgumentException("Argument \"vendorSpuId\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
