/*
 * Rebuilds the navigation arguments for the coupon data screen from a Bundle by reading the single
 * nullable coupon entry stored under the key "e".
 */
package coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import java.io.Serializable

data class CouponDataFragmentArgs(
    val e: CouponListEntity?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDataFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the entity class when it is
            // read.
            bundle.classLoader = CouponDataFragmentArgs::class.java.classLoader
            val __e : CouponListEntity?
            if (bundle.containsKey("e")) {
                if (Parcelable::class.java.isAssignableFrom(CouponListEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponListEntity::class.java)) {
                    // A key that is present but holds null yields args with a null entity, which
                    // the nullable type allows.
                    __e = bundle.get("e") as CouponListEntity?
                } else {
                    throw UnsupportedOperationException(CouponListEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the argument is nullable, because no
                // default is declared.
                throw IllegalArgumentException("Required argument \"e\" is missing and does not have an android:defaultValue")
            }
            return CouponDataFragmentArgs(__e)
        }
    }
}
