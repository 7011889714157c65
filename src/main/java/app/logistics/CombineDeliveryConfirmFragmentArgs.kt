/*
 * Rebuilds the four string arguments of a navigation destination (orderSnList, receiverName,
 * receiverMobile, receiverAddress) from a Bundle. fromBundle reads the keys one after another and
 * throws IllegalArgumentException at the first key that is absent or holds null. There are no
 * defaults, so a returned instance always carries four non-null strings.
 */
package app.logistics

import android.os.Bundle
import androidx.navigation.NavArgs

data class CombineDeliveryConfirmFragmentArgs(
  val orderSnList: String,
  val receiverName: String,
  val receiverMobile: String,
  val receiverAddress: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CombineDeliveryConfirmFragmentArgs {
            // Sets the bundle's class loader before any value is read, so unparcelling resolves
            // classes through this app's loader.
            bundle.classLoader = CombineDeliveryConfirmFragmentArgs::class.java.classLoader
            val __orderSnList : String?
            if (bundle.containsKey("orderSnList")) {
                __orderSnList = bundle.getString("orderSnList")
                if (__orderSnList == null) {
                    throw IllegalArgumentException("Argument \"orderSnList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderSnList\" is missing and does not have an android:defaultValue")
            }
            // The checks run in declaration order, so only the first bad key is reported; for
            // example, a bundle holding only receiverMobile fails on orderSnList and never reaches
            // receiverName.
            val __receiverName : String?
            if (bundle.containsKey("receiverName")) {
                __receiverName = bundle.getString("receiverName")
                if (__receiverName == null) {
                    throw IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue")
            }
            val __receiverMobile : String?
            if (bundle.containsKey("receiverMobile")) {
                __receiverMobile = bundle.getString("receiverMobile")
                if (__receiverMobile == null) {
                    throw IllegalArgumentException("Argument \"receiverMobile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverMobile\" is missing and does not have an android:defaultValue")
            }
            val __receiverAddress : String?
            if (bundle.containsKey("receiverAddress")) {
                __receiverAddress = bundle.getString("receiverAddress")
                if (__receiverAddress == null) {
                    throw IllegalArgumentException("Argument \"receiverAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverAddress\" is missing and does not have an android:defaultValue")
            }
            // Every null or missing path above has thrown, so each local is smart-cast to String
            // here.
            return CombineDeliveryConfirmFragmentArgs(__orderSnList, __receiverName,
                    __receiverMobile, __receiverAddress)
        }
    }
}
