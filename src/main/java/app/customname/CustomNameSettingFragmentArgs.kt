/*
 * Rebuilds the two required navigation arguments, a goods type and a current name, from a Bundle
 * through fromBundle, and throws IllegalArgumentException when either one is absent or null.
 */
package app.customname

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomNameSettingFragmentArgs(
    val goodsType: String,
    val currentName: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomNameSettingFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so any unparceling
            // uses it.
            bundle.classLoader = CustomNameSettingFragmentArgs::class.java.classLoader

            val _goodsType: String
            // Both a missing key and a key stored with a null value are rejected, and there is no
            // fallback value.
            if (bundle.containsKey("goodsType")) {
                _goodsType = bundle.getString("goodsType")
                    ?: throw IllegalArgumentException("Argument \"goodsType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"goodsType\" is missing and does not have an android:defaultValue")
            }

            // This value is read under the key "current_name", which differs from the property
            // name currentName.
            val _currentName: String = if (bundle.containsKey("current_name")) {
                bundle.getString("current_name")
                    ?: throw IllegalArgumentException("Argument \"current_name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"current_name\" is missing and does not have an android:defaultValue")
            }
            return CustomNameSettingFragmentArgs(_goodsType, _currentName)
        }
    }
}
