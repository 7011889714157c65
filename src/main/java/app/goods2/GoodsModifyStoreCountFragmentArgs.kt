/*
 * Reads the required spuId string from a navigation Bundle into a NavArgs value. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so a returned instance always
 * carries a non-null id.
 */
package app.goods2

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsModifyStoreCountFragmentArgs(
  val spuId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoodsModifyStoreCountFragmentArgs {
      bundle.setClassLoader(GoodsModifyStoreCountFragmentArgs::class.java.classLoader)
      val __spuId : String?
      if (bundle.containsKey("spuId")) {
        __spuId = bundle.getString("spuId")
        // A present key with a null value is rejected separately from a missing key.
        if (__spuId == null) {
          throw IllegalArgumentException("Argument \"spuId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"spuId\" is missing and does not have an android:defaultValue")
      }
      return GoodsModifyStoreCountFragmentArgs(__spuId)
    }
  }
}
