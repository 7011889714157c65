/*
 * Rebuilds the edit screen's navigation arguments from a Bundle. fromBundle reads the Int count
 * and the nullable address entity, both required, and throws IllegalArgumentException when either
 * key is absent.
 */
package app.refund.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity
import java.io.Serializable

data class EditRefundAddressFragmentArgs(
    val currentAddressCount: Int,
    val address: RefundAddressEntity?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditRefundAddressFragmentArgs {
            // The class loader is set before any read so that the stored entity is unmarshalled
            // with this class's loader rather than the Bundle's default one.
            bundle.classLoader = EditRefundAddressFragmentArgs::class.java.classLoader
            val currentAddressCount: Int
            if (bundle.containsKey("currentAddressCount")) {
                currentAddressCount = bundle.getInt("currentAddressCount")
            } else {
                throw IllegalArgumentException("Required argument \"currentAddressCount\" is missing and does not have an android:defaultValue")
            }
            val address: RefundAddressEntity?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(RefundAddressEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        RefundAddressEntity::class.java
                    )
                ) {
                    // The key must be present, but its value may be null, which yields a null
                    // address; a present value of another type fails here with ClassCastException.
                    address = bundle["address"] as RefundAddressEntity?
                } else {
                    throw UnsupportedOperationException(RefundAddressEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return EditRefundAddressFragmentArgs(currentAddressCount, address)
        }
    }
}
