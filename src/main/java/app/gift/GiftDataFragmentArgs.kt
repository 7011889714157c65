/*
 * Holds the one required navigation argument, a non-null GiftEntity under the key "e". fromBundle
 * checks that the key exists, that GiftEntity can be read back from a Bundle, and that the stored
 * value is not null. equals, hashCode and toString delegate to that entity.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.GiftEntity
import java.io.Serializable

class GiftDataFragmentArgs(
  val e: GiftEntity
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftDataFragmentArgs) return false
    if (e != other.e) return false
    return true
  }

  override fun hashCode(): Int {
    return e.hashCode()
  }

  override fun toString(): String {
    return "GiftDataFragmentArgs(e=$e)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftDataFragmentArgs {
      bundle.classLoader = GiftDataFragmentArgs::class.java.classLoader
      val __e : GiftEntity?
      if (bundle.containsKey("e")) {
        // This tests the GiftEntity class itself, not the bundle's contents, so for a given build
        // it either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(GiftEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftEntity::class.java)) {
          // The cast allows null here so that the null check below can report a clearer error than
          // a cast failure would.
          __e = bundle.get("e") as GiftEntity?
        } else {
          throw UnsupportedOperationException(GiftEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is rejected, because the property e is non-null.
        if (__e == null) {
          throw IllegalArgumentException("Argument \"e\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"e\" is missing and does not have an android:defaultValue")
      }
      return GiftDataFragmentArgs(__e)
    }
  }
}
