/*
 * Carries one required, non-null string argument to the logistics company list. toBundle writes it
 * under the key "id", and fromBundle reads it back and throws IllegalArgumentException when the
 * key is missing.
 */
package logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class LogisticsCompanyListFragmentArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LogisticsCompanyListFragmentArgs {
      bundle.setClassLoader(LogisticsCompanyListFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A key that is present but holds null is refused too, so id is never null.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return LogisticsCompanyListFragmentArgs(__id)
    }
  }
}
