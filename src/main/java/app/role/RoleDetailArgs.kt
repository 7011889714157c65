/*
 * Carries the role id into the role detail screen as a navigation argument. toBundle writes it
 * under the key "id", and fromBundle reads it back. fromBundle throws IllegalArgumentException
 * when that key is absent or holds null.
 */
package app.role

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the role detail: the role's id (required).
 */
data class RoleDetailArgs(
    val id: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoleDetailArgs {
            // The class loader is set so the bundle can unpack its values with this app's classes.
            bundle.setClassLoader(RoleDetailArgs::class.java.classLoader)
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RoleDetailArgs(__id)
        }
    }
}
