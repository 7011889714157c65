/*
 * Reads the required "mobile" string from a navigation argument Bundle and wraps it in an
 * immutable value holder; fromBundle either returns a complete object or throws.
 */
package vendor.setting

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SetServiceMobileFragmentArgs(
  val mobile: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetServiceMobileFragmentArgs {
      bundle.classLoader = SetServiceMobileFragmentArgs::class.java.classLoader
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return SetServiceMobileFragmentArgs(__mobile)
    }
  }
}
