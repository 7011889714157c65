/*
 * Holds the after-sale entity and action id passed to a fragment and rebuilds them from a Bundle.
 * fromBundle reads "e" first and then "appActionId"; both keys must be present, though either
 * value may be null.
 */
package aftersale

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import java.io.Serializable

data class ReceiveGoodsFragmentArgs(
  val e: AfterSaleEntity?,
  val appActionId: String?
) : NavArgs {
  override fun toString(): String = """ReceiveGoodsFragmentArgs(""" +
      """e=$e, appActionId=$appActionId)"""

  companion object {
    /**
     * Throws IllegalArgumentException when a key is absent. A key that is present but mapped to
     * null yields a null property.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiveGoodsFragmentArgs {
      // The Bundle needs this class loader to recreate the AfterSaleEntity object stored under
      // "e".
      bundle.setClassLoader(ReceiveGoodsFragmentArgs::class.java.classLoader)
      val __e : AfterSaleEntity?
      if (bundle.containsKey("e")) {
        // Both checks test the class itself, not the stored value, so the outcome is the same on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(AfterSaleEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
          __e = bundle.get("e") as AfterSaleEntity?
        } else {
          throw UnsupportedOperationException(AfterSaleEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"e\" is missing and does not have " +
            "an android:defaultValue")
      }
      val __appActionId : String?
      if (bundle.containsKey("appActionId")) {
        __appActionId = bundle.getString("appActionId")
      } else {
        throw IllegalArgumentException("Required argument \"appActionId\" is missing and does not have an android:defaultValue")
      }
      return ReceiveGoodsFragmentArgs(__e, __appActionId)
    }
  }
}
