/*
 * Holds the two required string arguments for the coupon detail destination and rebuilds them from
 * a Bundle. fromBundle requires both "id" and "furtherType" to be present and non-null, and throws
 * IllegalArgumentException otherwise. equals and hashCode compare both fields by value, so two
 * instances with the same strings are interchangeable.
 */
package app.verifycoupon

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyCouponDetailFragmentArgs(
    public val id: String,
    public val furtherType: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCouponDetailFragmentArgs) return false
        if (id != other.id) return false
        if (furtherType != other.furtherType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines both field hashes, for example 97 for id "a" and 98 for furtherType "b" give
        // 31*97+98 = 3105.
        result = 31 * result + furtherType.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyCouponDetailFragmentArgs(id=$id, furtherType=$furtherType)"
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): VerifyCouponDetailFragmentArgs {
            // Sets the bundle's class loader to the app's before any value is read back.
            bundle.classLoader = VerifyCouponDetailFragmentArgs::class.java.classLoader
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
            return VerifyCouponDetailFragmentArgs(
                id = __id,
                furtherType = __furtherType,
            )
        }
    }
}
