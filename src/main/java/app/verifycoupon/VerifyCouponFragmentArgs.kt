/*
 * Holds the required id and furtherType strings for the verify coupon destination and restores
 * them from a Bundle. fromBundle rejects a missing key and a null value with
 * IllegalArgumentException. equals, hashCode and toString all work from the two fields alone.
 */
package app.verifycoupon

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyCouponFragmentArgs(
    public val id: String,
    public val furtherType: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCouponFragmentArgs) return false
        if (id != other.id) return false
        if (furtherType != other.furtherType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Multiplying by 31 makes field order count, so swapping id and furtherType usually
        // changes the hash.
        result = 31 * result + furtherType.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyCouponFragmentArgs(id=$id, furtherType=$furtherType)"
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): VerifyCouponFragmentArgs {
            // The class loader is set before reading, so unparcelling uses the app's loader.
            bundle.classLoader = VerifyCouponFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __furtherType : String?
            if (bundle.containsKey("furtherType")) {
                __furtherType = bundle.getString("furtherType")
                if (__furtherType == null) {
                    throw IllegalArgumentException("Argument \"furtherType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"furtherType\" is missing and does not have an android:defaultValue")
            }
            return VerifyCouponFragmentArgs(
                id = __id,
                furtherType = __furtherType,
            )
        }
    }
}
