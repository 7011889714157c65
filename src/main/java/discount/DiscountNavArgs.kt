package discount

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the limited-time discount editor (AddDiscountFragment): the activity's id, empty
 * for a new one (also when the key is absent).
 */
data class DiscountNavArgs(
    val id: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountNavArgs {
            bundle.classLoader = DiscountNavArgs::class.java.classLoader
            return DiscountNavArgs(bundle.getString("id") ?: "")
        }
    }
}
