/*
 * Holds the one navigation argument of the add-gift screen. fromBundle reads the "id" key from a
 * Bundle into giftId, and equals, hashCode and toString all work on that single value.
 */
package app.gift

import android.os.Bundle
import androidx.navigation.NavArgs

class AddGiftFragmentArgs(
  val giftId: String?
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddGiftFragmentArgs) return false
    if (giftId != other.giftId) return false
    return true
  }

  override fun hashCode(): Int {
    // A null giftId hashes to 0, which matches equals treating two null ids as equal.
    return giftId?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "AddGiftFragmentArgs(id=$giftId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddGiftFragmentArgs {
      bundle.classLoader = AddGiftFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return AddGiftFragmentArgs(__id)
    }
  }
}
