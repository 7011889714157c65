/*
 * Holds the two navigation arguments for the add-template screen and rebuilds them from a Bundle.
 * fromBundle requires both keys to be present and throws IllegalArgumentException otherwise, but a
 * present templateId key may still hold null.
 */
package app.shipping

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AddShippingTemplateFragmentArgs(
  public val templateId: String?,
  public val canModify: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddShippingTemplateFragmentArgs {
      // Sets the class loader first so the bundle's values are unmarshalled with this app's
      // classes.
      bundle.setClassLoader(AddShippingTemplateFragmentArgs::class.java.classLoader)
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      val __canModify : Boolean
      if (bundle.containsKey("canModify")) {
        // Only a missing key is rejected; getBoolean falls back to false if the stored value is
        // not a Boolean.
        __canModify = bundle.getBoolean("canModify")
      } else {
        throw IllegalArgumentException("Required argument \"canModify\" is missing and does not have an android:defaultValue")
      }
      return AddShippingTemplateFragmentArgs(__templateId, __canModify)
    }
  }
}
