/*
 * Carries the required buyerId navigation argument for a fragment and rebuilds it from a Bundle
 * through fromBundle. The argument must be present and non-null: a missing key or a null value
 * throws IllegalArgumentException instead of returning an object.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs

//设置修改权益卡
data class SettingZenvaRiaFragmentArgs(
    val buyerId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingZenvaRiaFragmentArgs {
            // Setting the class loader lets the bundle's contents be unparceled with this app's
            // classes.
            bundle.classLoader = SettingZenvaRiaFragmentArgs::class.java.classLoader
            val __buyerId : String?
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId")
                if (__buyerId == null) {
                    throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return SettingZenvaRiaFragmentArgs(__buyerId)
        }
    }
}
