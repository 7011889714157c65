/*
 * Rebuilds the conversation screen's single navigation argument, a required non-null buyerId
 * string, from a Bundle. fromBundle throws instead of returning an object without an id.
 */
package app.message

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConversationFragmentArgs(
        val buyerId: String
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __buyerId : String
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("buyerId")) {
                __buyerId = bundle.getString("buyerId") ?: throw IllegalArgumentException("Argument \"buyerId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"buyerId\" is missing and does not have an android:defaultValue")
            }
            return ConversationFragmentArgs(__buyerId)
        }
    }
}
