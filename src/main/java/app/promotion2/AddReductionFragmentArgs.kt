/*
 * Rebuilds the two required string arguments, id and fullReductionActivityType, from a navigation
 * Bundle into an immutable args object. fromBundle checks each key in turn and throws
 * IllegalArgumentException if a key is absent or its value is null. A successful call therefore
 * always yields two non-null strings.
 */
package app.promotion2

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddReductionFragmentArgs(
    val id: String,
    val fullReductionActivityType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddReductionFragmentArgs {
            // Setting the class loader before any get call lets the Bundle unparcel its contents
            // with this app's classes available.
            bundle.classLoader = AddReductionFragmentArgs::class.java.classLoader
            val __activityId : String?
            if (bundle.containsKey("id")) {
                __activityId = bundle.getString("id")
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // The second key is checked only after id passes, so a Bundle missing both keys
            // reports id first.
            val __fullReductionActivityType : String?
            if (bundle.containsKey("fullReductionActivityType")) {
                __fullReductionActivityType = bundle.getString("fullReductionActivityType")
                if (__fullReductionActivityType == null) {
                    throw IllegalArgumentException("Argument \"fullReductionActivityType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullReductionActivityType\" is missing and does not have an android:defaultValue")
            }
            return AddReductionFragmentArgs(__activityId, __fullReductionActivityType)
        }
    }
}
