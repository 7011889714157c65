/*
 * Holds the single required templateId argument for the template usage list screen and rebuilds it
 * from a Bundle. Unlike the nullable templateId in AddShippingTemplateFragmentArgs, fromBundle
 * here throws IllegalArgumentException both for a missing key and for a key that holds null.
 */
package app.shipping

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ShippingTemplateUsageListFragmentArgs(
  public val templateId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShippingTemplateUsageListFragmentArgs {
      bundle.setClassLoader(ShippingTemplateUsageListFragmentArgs::class.java.classLoader)
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      return ShippingTemplateUsageListFragmentArgs(__templateId)
    }
  }
}
