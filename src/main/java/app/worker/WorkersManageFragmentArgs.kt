/*
 * Reads the navigation arguments id and roleName out of a Bundle. Both are required strings. A
 * missing key or a null value makes fromBundle throw IllegalArgumentException, so a successfully
 * built instance always holds two non-null values.
 */
package app.worker

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkersManageFragmentArgs(
    val id: String,
    val roleName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkersManageFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this app's classes.
            bundle.setClassLoader(WorkersManageFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __roleName : String?
            if (bundle.containsKey("roleName")) {
                __roleName = bundle.getString("roleName")
                if (__roleName == null) {
                    throw IllegalArgumentException("Argument \"roleName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roleName\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after both checks pass, so both values are known to be
            // non-null here.
            return WorkersManageFragmentArgs(__id, __roleName)
        }
    }
}
