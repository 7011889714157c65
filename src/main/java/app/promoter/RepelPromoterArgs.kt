/*
 * Reads the navigation arguments for repelling a promoter from a Bundle, where "id" and "mobile"
 * are both required, non-null Strings. fromBundle checks "id" first and then "mobile", and throws
 * IllegalArgumentException for a missing key or a null value. A bundle lacking both keys reports
 * only the missing id.
 */
package app.promoter

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepelPromoterArgs(val promoterId: String, val mobile: String) : NavArgs {

    override fun toString(): String = "RepelPromoterFragmentArgs(id=$promoterId, mobile=$mobile)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RepelPromoterArgs {
            bundle.classLoader = RepelPromoterArgs::class.java.classLoader
            val tmpId: String
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                // Unlike AddPromoterArgs, an id that is present but null is rejected here.
                tmpId = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("mobile")) {
                    throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
                } else {
                    val tmpMobile = bundle.getString("mobile")
                        ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
                    return RepelPromoterArgs(tmpId, tmpMobile)
                }
            }
        }
    }
}
