/*
 * Navigation arguments that carry one required page title, written to and read back from a Bundle
 * under the key "title".
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoPermissionFragmentArgs(
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoPermissionFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its values.
      bundle.setClassLoader(NoPermissionFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return NoPermissionFragmentArgs(__title)
    }
  }
}
