/*
 * Reads the required point navigation argument from a Bundle into a VendorAddressFragmentArgs.
 * Point must be Parcelable or Serializable to be read with Bundle.get and cast. Otherwise the
 * method throws UnsupportedOperationException, and a missing key or a null value throws
 * IllegalArgumentException.
 */
package vendor.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.Point
import java.io.Serializable

data class VendorAddressFragmentArgs(
    val point: Point
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorAddressFragmentArgs {
            bundle.classLoader = VendorAddressFragmentArgs::class.java.classLoader
            val __point : Point?
            if (bundle.containsKey("point")) {
                // The check runs at runtime on the Point class, not on the stored value, so if
                // Point implements neither interface it fails the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(Point::class.java) ||
                    Serializable::class.java.isAssignableFrom(Point::class.java)) {
                    __point = bundle.get("point") as Point?
                } else {
                        throw UnsupportedOperationException(Point::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__point == null) {
                    throw IllegalArgumentException("Argument \"point\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
            }
            return VendorAddressFragmentArgs(__point)
        }
    }
}
