/*
 * Rebuilds the fragment's navigation argument from a `Bundle`, requiring an `entity` key whose
 * value may be null.
 */
package ralneZo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import java.io.Serializable

data class UpdateRalneZoFragmentArgs(
  val entity: ShareVendorInfoEntity?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateRalneZoFragmentArgs {
      // Set before reading so the bundle can unmarshal the entity class.
      bundle.classLoader = UpdateRalneZoFragmentArgs::class.java.classLoader
      // The key must be present even though its value may be null; a missing key throws
      // `IllegalArgumentException`.
      if (!bundle.containsKey("entity")) {
        throw IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue")
      }
      // Runs on every call, throwing `UnsupportedOperationException` unless the entity type
      // implements `Parcelable` or `Serializable`.
      if (!Parcelable::class.java.isAssignableFrom(ShareVendorInfoEntity::class.java) &&
          !Serializable::class.java.isAssignableFrom(ShareVendorInfoEntity::class.java)) {
        throw UnsupportedOperationException(ShareVendorInfoEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable cast turns a stored null into a null entity instead of failing.
      @Suppress("UNCHECKED_CAST")
      val entity = bundle.get("entity") as ShareVendorInfoEntity?
      return UpdateRalneZoFragmentArgs(entity)
    }
  }
}
