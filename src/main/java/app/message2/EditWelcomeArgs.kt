/*
 * Reads the required, non-null welcome text from a navigation argument bundle and compares
 * argument holders by that text.
 */
package app.message2

import android.os.Bundle
import androidx.navigation.NavArgs

class EditWelcomeArgs(val content: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWelcomeArgs {
            bundle.setClassLoader(EditWelcomeArgs::class.java.classLoader)
            val __content : String?
            if (bundle.containsKey("content")) {
                // A missing key and an explicit null value each throw IllegalArgumentException
                // with a different message, so content is never null past this block.
                __content = bundle.getString("content")
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EditWelcomeArgs(__content)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditWelcomeArgs) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // content can't be null here, so its hash is used directly without a fallback.
        return content.hashCode()
    }

    override fun toString(): String {
        return "EditWelcomeFragmentArgs(content=$content)"
    }
}
