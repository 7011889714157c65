/*
 * Reads the required string-array argument of checked ids from a navigation Bundle.
 */
package app.role

import android.os.Bundle
import androidx.navigation.NavArgs

data class RoleLimitSelectFragmentArgs(
    val checkedIdArray: Array<String>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoleLimitSelectFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(RoleLimitSelectFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null fail separately, and both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("checkedIdArray")) {
                throw IllegalArgumentException("Required argument \"checkedIdArray\" is missing and does not have an android:defaultValue")
            }
            val checkedIdArrayArg = bundle.getStringArray("checkedIdArray")
                ?: throw IllegalArgumentException("Argument \"checkedIdArray\" is marked as non-null but was passed a null value.")
            return RoleLimitSelectFragmentArgs(checkedIdArrayArg)
        }
    }
}
