/*
 * Reads the single required orderSn navigation argument for the refund records screen from a
 * Bundle.
 */
package app.refund

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundRecordsFragmentArgs(
    val orderSn: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundRecordsFragmentArgs {
      bundle.setClassLoader(RefundRecordsFragmentArgs::class.java.classLoader)
      // An absent key and a key mapped to null each throw IllegalArgumentException with different
      // messages. Otherwise the string is passed to the constructor as it is.
      val __orderSn : String?
      if (bundle.containsKey("orderSn")) {
        __orderSn = bundle.getString("orderSn")
        if (__orderSn == null) {
          throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
      }
      return RefundRecordsFragmentArgs(__orderSn)
    }
  }
}
