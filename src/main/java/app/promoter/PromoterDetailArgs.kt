/*
 * Carries the required promoter id navigation argument and rebuilds it from a Bundle.
 */
package app.promoter

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoterDetailArgs constructor(

    val id: String

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoterDetailArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = PromoterDetailArgs::class.java.classLoader
            val __id: String
            // A missing "id" key and a present key holding null both throw
            // IllegalArgumentException, so a returned args object always has a non-null id.
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PromoterDetailArgs(__id)
        }
    }

    override fun toString(): String {
        return "PromoterDetailFragmentArgs(" +
                "id=" + id +
                ')'
    }
}
