/*
 * Holds the labelType navigation argument and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.goods

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsBatchManageFragmentArgs(
  val labelType: String
) : NavArgs {

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoodsBatchManageFragmentArgs {
      // Sets the class loader before any values are read, so the bundle unmarshals with this
      // class's loader.
      bundle.setClassLoader(GoodsBatchManageFragmentArgs::class.java.getClassLoader())
      val __labelType : String?
      if (bundle.containsKey("labelType")) {
        __labelType = bundle.getString("labelType")
        // A key that is present but holds null is rejected as well, not only a missing key.
        if (__labelType == null) {
          throw IllegalArgumentException("Argument \"labelType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"labelType\" is missing and does not have an android:defaultValue")
      }
      return GoodsBatchManageFragmentArgs(__labelType)
    }
  }
}
