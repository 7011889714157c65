/*
 * Reads the two required string navigation arguments for the business refund screen from a Bundle
 * and fails at once when either is absent or null.
 */
package app.refund

import android.os.Bundle
import androidx.navigation.NavArgs

data class BusinessRefundFragmentArgs(
    val goodsId: String,
    val orderSn: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BusinessRefundFragmentArgs {
      // The class loader is set before any read so that values in the bundle are deserialized with
      // this class's loader.
      bundle.setClassLoader(BusinessRefundFragmentArgs::class.java.classLoader)
      val __goodsId : String?
      if (bundle.containsKey("goodsId")) {
        __goodsId = bundle.getString("goodsId")
        if (__goodsId == null) {
          throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
      }
      val __orderSn : String?
      if (bundle.containsKey("orderSn")) {
        __orderSn = bundle.getString("orderSn")
        if (__orderSn == null) {
          throw IllegalArgumentException("Argument \"orderSn\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
      }
      // Both values are proven non-null by this point, so the smart cast lets them pass as String.
      return BusinessRefundFragmentArgs(__goodsId, __orderSn)
    }
  }
}
