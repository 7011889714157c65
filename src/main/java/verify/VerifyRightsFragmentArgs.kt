/*
 * Carries the two required string arguments, id and furtherType, for a navigation destination.
 * fromBundle reads them from a Bundle and rejects a missing or null value, and equals, hashCode
 * and toString make two instances with the same pair interchangeable.
 */
package verify

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyRightsFragmentArgs(
  public val id: String,
  public val furtherType: String,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerifyRightsFragmentArgs) return false
    if (id != other.id) return false
    if (furtherType != other.furtherType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + furtherType.hashCode()
    return result
  }

  public override fun toString(): String =
      "VerifyRightsFragmentArgs(id=$id, furtherType=$furtherType)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyRightsFragmentArgs {
      // Sets the class loader before reading so the bundle's contents are unparcelled with this
      // class's loader.
      bundle.classLoader = VerifyRightsFragmentArgs::class.java.classLoader
      val argId : String?
      if (bundle.containsKey("id")) {
        argId = bundle.getString("id")
        // A key that is present but holds null throws too; for example a bundle with id set and
        // furtherType put as null fails at the second check with the non-null message.
        if (argId == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val argFurtherType : String?
      if (bundle.containsKey("furtherType")) {
        argFurtherType = bundle.getString("furtherType")
        if (argFurtherType == null) {
          throw IllegalArgumentException("Argument \"furtherType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"furtherType\" is missing and does not have an android:defaultValue")
      }
      return VerifyRightsFragmentArgs(id = argId, furtherType = argFurtherType)
    }
  }
}
