/*
 * Rebuilds the template-edit screen's argument from a Bundle; the templateId key is required, but
 * its value may be null.
 */
package app.leavemsg

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditLeaveMsgTemplateFragmentArgs(val templateId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLeaveMsgTemplateFragmentArgs {
            bundle.classLoader = EditLeaveMsgTemplateFragmentArgs::class.java.classLoader
            // A missing key throws, while a key holding null yields templateId null.
            return if (!bundle.containsKey("templateId")) {
                throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
            } else EditLeaveMsgTemplateFragmentArgs(bundle.getString("templateId"))
        }
    }
}
