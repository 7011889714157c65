/*
 * Holds the navigation argument for the after-sale detail screen and rebuilds it from a Bundle,
 * requiring refundSn to be present and non-null.
 */
package aftersale

import android.os.Bundle
import androidx.navigation.NavArgs

data class AfterSaleDetailFragmentArgs(
    val refundSn: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AfterSaleDetailFragmentArgs {
            bundle.setClassLoader(AfterSaleDetailFragmentArgs::class.java.classLoader)
            val __refundSn : String?
            if (bundle.containsKey("refundSn")) {
                __refundSn = bundle.getString("refundSn")
                if (__refundSn == null) {
                    throw IllegalArgumentException("Argument \"refundSn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refundSn\" is missing and does not have an android:defaultValue")
            }
            return AfterSaleDetailFragmentArgs(__refundSn)
        }
    }
}
