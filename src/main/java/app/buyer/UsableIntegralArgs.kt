/*
 * Carries the required buyerId navigation argument and reads it from a Bundle, which must contain
 * a non-null string under that key.
 */
package app.buyer

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsableIntegralArgs(
  val buyerId: String
) : NavArgs {
  override fun toString(): String = "UsableIntegralFragmentArgs(buyerId=$buyerId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UsableIntegralArgs {
      // The class loader is set on the bundle before its values are read.
      bundle.setClassLoader(UsableIntegralArgs::class.java.classLoader)
      val __buyerId : String?
      if (bundle.containsKey("buyerId")) {
        __buyerId = bundle.getString("buyerId")
        // A present-but-null value and a missing key each fail with their own
        // IllegalArgumentException message.
        if (__buyerId == null) {
          throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
      }
      return UsableIntegralArgs(__buyerId)
    }
  }
}
