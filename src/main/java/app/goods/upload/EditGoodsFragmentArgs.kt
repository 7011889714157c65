/*
 * Carries the nullable vendorSpuId navigation argument, compares, hashes and prints by that one
 * value, and is rebuilt from a Bundle by fromBundle.
 */
package app.goods.upload

import android.os.Bundle
import androidx.navigation.NavArgs

class EditGoodsFragmentArgs(
  val vendorSpuId: String?,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EditGoodsFragmentArgs) return false
    if (vendorSpuId != other.vendorSpuId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = vendorSpuId?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "EditGoodsFragmentArgs(vendorSpuId=$vendorSpuId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditGoodsFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = EditGoodsFragmentArgs::class.java.classLoader
      val __vendorSpuId : String?
      if (bundle.containsKey("vendorSpuId")) {
        __vendorSpuId = bundle.getString("vendorSpuId")
      } else {
        throw IllegalArgumentException("Required argument \"vendorSpuId\" is missing and does not have an android:defaultValue")
      }
      return EditGoodsFragmentArgs(__vendorSpuId)
    }
  }
}
