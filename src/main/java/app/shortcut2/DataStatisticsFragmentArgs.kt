/*
 * Rebuilds the single required "position" argument from a Bundle. The key is checked first because
 * getInt alone returns 0 for a missing key, so a missing key throws IllegalArgumentException
 * instead.
 */
package app.shortcut2

import android.os.Bundle
import androidx.navigation.NavArgs

data class DataStatisticsFragmentArgs(
  val position: Int
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DataStatisticsFragmentArgs {
      bundle.classLoader = DataStatisticsFragmentArgs::class.java.classLoader
      val position : Int
      if (bundle.containsKey("position")) {
        position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return DataStatisticsFragmentArgs(position)
    }
  }
}
