package pickup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the pickup point editor: the point's id, or null for a new point.
 */
data class EditPickupFragmentArgs(
    val pickupPointId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pickupPointId", this.pickupPointId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPickupFragmentArgs {
            bundle.setClassLoader(EditPickupFragmentArgs::class.java.classLoader)
            val __pickupPointId: String? = if (bundle.containsKey("pickupPointId")) {
                bundle.getString("pickupPointId")
            } else {
                null
            }
            return EditPickupFragmentArgs(__pickupPointId)
        }
    }
}
