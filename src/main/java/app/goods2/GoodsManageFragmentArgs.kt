/*
 * Carries the one required labelType string for a navigation destination: fromBundle reads it from
 * a Bundle, refusing a missing key or a null value, and equality, hashing and toString all rest on
 * that single field.
 */
package app.goods2

import android.os.Bundle
import androidx.navigation.NavArgs

class GoodsManageFragmentArgs(
  val labelType: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as GoodsManageFragmentArgs

    if (labelType != other.labelType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = labelType.hashCode()
    return result
  }

  override fun toString(): String {
    return "GoodsManageFragmentArgs(labelType=$labelType)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoodsManageFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(GoodsManageFragmentArgs::class.java.classLoader)
      val __labelType : String?
      if (bundle.containsKey("labelType")) {
        __labelType = bundle.getString("labelType")
        // A key that is present but holds null is refused separately from an absent key; neither
        // case has a default to fall back on.
        if (__labelType == null) {
          throw IllegalArgumentException("Argument \"labelType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"labelType\" is missing and does not have an android:defaultValue")
      }
      return GoodsManageFragmentArgs(__labelType)
    }
  }
}
