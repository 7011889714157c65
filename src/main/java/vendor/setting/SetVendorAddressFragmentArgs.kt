/*
 * Reads the required "addressInfo" string array from a navigation argument Bundle and wraps it in
 * a value holder; fromBundle either returns a complete object or throws.
 */
package vendor.setting

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SetVendorAddressFragmentArgs(
  val addressInfo: Array<String>
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetVendorAddressFragmentArgs {
      bundle.classLoader = SetVendorAddressFragmentArgs::class.java.classLoader
      val __addressInfo : Array<String>?
      if (bundle.containsKey("addressInfo")) {
        __addressInfo = bundle.getStringArray("addressInfo")
        if (__addressInfo == null) {
          throw IllegalArgumentException("Argument \"addressInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressInfo\" is missing and does not have an android:defaultValue")
      }
      return SetVendorAddressFragmentArgs(__addressInfo)
    }
  }
}
