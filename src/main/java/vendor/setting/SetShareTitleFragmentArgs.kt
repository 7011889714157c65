/*
 * Reads the required "shareTitle" string from a navigation argument Bundle and wraps it in an
 * immutable value holder; fromBundle either returns a complete object or throws.
 */
package vendor.setting

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SetShareTitleFragmentArgs(
  val shareTitle: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetShareTitleFragmentArgs {
      bundle.classLoader = SetShareTitleFragmentArgs::class.java.classLoader
      val __shareTitle : String?
      if (bundle.containsKey("shareTitle")) {
        __shareTitle = bundle.getString("shareTitle")
        if (__shareTitle == null) {
          throw IllegalArgumentException("Argument \"shareTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shareTitle\" is missing and does not have an android:defaultValue")
      }
      return SetShareTitleFragmentArgs(__shareTitle)
    }
  }
}
