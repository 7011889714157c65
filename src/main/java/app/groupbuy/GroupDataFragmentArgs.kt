/*
 * Holds the navigation argument "e", a nullable GroupListEntity, and rebuilds it from a Bundle
 * through fromBundle.
 */
package app.groupbuy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.GroupListEntity
import java.io.Serializable

data class GroupDataFragmentArgs(
    val e: GroupListEntity?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDataFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app classes such as
            // GroupListEntity when "e" is read.
            bundle.classLoader = GroupDataFragmentArgs::class.java.classLoader
            val e : GroupListEntity?
            if (bundle.containsKey("e")) {
                // A stored value is only read if the type can live in a Bundle; otherwise an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(GroupListEntity::class.java) || Serializable::class.java.isAssignableFrom(GroupListEntity::class.java)) {
                    e = bundle.get("e") as GroupListEntity?
                } else {
                    throw UnsupportedOperationException(GroupListEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws, but a key that is present with a null value gives e =
                // null.
                throw IllegalArgumentException("Required argument \"e\" is missing and does not have an android:defaultValue")
            }
            return GroupDataFragmentArgs(e)
        }
    }
}
