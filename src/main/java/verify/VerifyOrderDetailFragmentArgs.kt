/*
 * Holds the three navigation arguments for the verify order detail screen and rebuilds them from a
 * Bundle, rejecting any missing key or null string. equals, hashCode and toString cover all three
 * fields, so instances built from equal bundles compare equal.
 */
package verify

import android.os.Bundle
import androidx.navigation.NavArgs

class VerifyOrderDetailFragmentArgs(
    val id: String,
    val furtherType: String,
    val isVerify: Boolean
) : NavArgs {
    /**
     * Any single difference in id, furtherType or isVerify makes the two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOrderDetailFragmentArgs) return false
        if (id != other.id) {
            return false
        }
        if (furtherType != other.furtherType) {
            return false
        }
        if (isVerify != other.isVerify) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combine, e.g. id "a" (97), furtherType "b" (98) and isVerify true
        // give (97*31+98)*31+1 = 96256.
        var result = id.hashCode()
        result = 31 * result + furtherType.hashCode()
        result = 31 * result + if (isVerify) 1 else 0
        return result
    }

    override fun toString(): String {
        return "VerifyOrderDetailFragmentArgs(id=$id" +
                ", furtherType=$furtherType" +
                ", isVerify=$isVerify" +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOrderDetailFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its values with the
            // loader that loaded this class.
            bundle.classLoader = VerifyOrderDetailFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A key that is present but maps to null gets its own message, separate from a
                // missing key.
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
            val __isVerify : Boolean
            // A boolean has no null case, so only presence is checked; keys are checked in the
            // order id, furtherType, isVerify, and only the first failure is reported.
            if (bundle.containsKey("isVerify")) {
                __isVerify = bundle.getBoolean("isVerify")
            } else {
                throw IllegalArgumentException("Required argument \"isVerify\" is missing and does not have an android:defaultValue")
            }
            return VerifyOrderDetailFragmentArgs(__id, __furtherType, __isVerify)
        }
    }
}
