/*
 * Rebuilds the verify screen's navigation arguments from a Bundle and requires both id and
 * furtherType to be present and non-null. fromBundle checks id first and then furtherType. It
 * throws IllegalArgumentException at the first argument that fails, so an id error always hides a
 * furtherType error.
 */
package verify

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Safe args global arguments to the fragment.
 */
data class VerifyActivitysFragmentArgs(
        val id: String,
        val furtherType:String
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): VerifyActivitysFragmentArgs {
                        // The class loader is set before any value is read, so the bundle
                        // unmarshals its contents with this app's class loader.
                        bundle.setClassLoader(VerifyActivitysFragmentArgs::class.java.classLoader)
                        val __id : String?
                        if (bundle.containsKey("id")) {
                                __id = bundle.getString("id")
                                // If the key is present but holds null, it fails just as a missing
                                // key does, because the property is non-null.
                                if (__id == null) {
                                        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                        }
                        var __furtherType : String
                        if (bundle.containsKey("furtherType")) {
                                // This does the same null check as for id, written as an elvis
                                // throw.
                                __furtherType = bundle.getString("furtherType")
                                        ?: throw IllegalArgumentException("Argument \"furtherType\" is marked as non-null but was passed a null value.")
                        } else {
                                throw IllegalArgumentException("Required argument \"furtherType\" is missing and does not have an android:defaultValue")
                        }
                return VerifyActivitysFragmentArgs(__id, __furtherType)
                }
        }
}
