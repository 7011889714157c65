/*
 * Carries a full reduction's activity id between navigation destinations. toBundle writes it under
 * the key "activityId" and fromBundle reads it back, so both must use the same key.
 */
package promotion

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of ReductionDataFragment: the full reduction whose data it shows. */
data class ReductionDataFragmentArgs(
    val activityId: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("activityId", activityId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReductionDataFragmentArgs {
            bundle.classLoader = ReductionDataFragmentArgs::class.java.classLoader
            // A missing key and a stored null both throw IllegalArgumentException, because
            // activityId has no default.
            if (!bundle.containsKey("activityId")) {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
            return ReductionDataFragmentArgs(activityId)
        }
    }
}
