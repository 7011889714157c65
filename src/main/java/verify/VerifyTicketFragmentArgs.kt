/*
 * Reads the two required string navigation arguments, id and furtherType, out of a Bundle, and
 * rejects a missing key or a null value with IllegalArgumentException.
 */
package verify

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyTicketFragmentArgs(val id: String, val furtherType: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyTicketFragmentArgs {
            // Sets the class loader before any value is read, so the bundle's contents can be
            // unmarshalled.
            bundle.classLoader = VerifyTicketFragmentArgs::class.java.classLoader
            // id is checked before furtherType, so when both are missing the error names id.
            if (!bundle.containsKey("id")) {
                throw (IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue"))
            } else {
                val _id = bundle.getString("id")
                if (_id == null) {
                    throw (IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value."))
                }
                if (!bundle.containsKey("furtherType")) {
                    throw (IllegalArgumentException("Required argument \"furtherType\" is missing and does not have an android:defaultValue"))
                } else {
                    val _furtherType = bundle.getString("furtherType")
                    if (_furtherType == null) {
                        throw (IllegalArgumentException("Argument \"furtherType\" is marked as non-null but was passed a null value."))
                    }

                    return VerifyTicketFragmentArgs(_id, _furtherType)
                }
            }
        }
    }
}
