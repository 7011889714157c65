/*
 * Reads the required content string argument from a Bundle into VendorInfoSettingFragmentArgs,
 * throwing IllegalArgumentException when the key is absent or maps to null.
 */
package vendor.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class VendorInfoSettingFragmentArgs(
    val content: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorInfoSettingFragmentArgs {
            bundle.classLoader = VendorInfoSettingFragmentArgs::class.java.classLoader
            val __content : String?
            if (bundle.containsKey("content")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case reaches the null check below.
                __content = bundle.getString("content")
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return VendorInfoSettingFragmentArgs(__content)
        }
    }
}
