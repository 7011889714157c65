/*
 * Navigation arguments for the QR scan screen, carrying one integer intentFlag that defaults to
 * -1.
 */
package qrscan

import android.os.Bundle
import androidx.navigation.NavArgs

data class QrScanFragmentArgs(
    val intentFlag: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrScanFragmentArgs {
            bundle.classLoader = QrScanFragmentArgs::class.java.classLoader
            // getInt alone would return 0 for a missing key, so this check keeps -1 as the value
            // for an absent flag.
            val intentFlag = if (bundle.containsKey("intentFlag")) {
                bundle.getInt("intentFlag")
            } else {
                -1
            }
            return QrScanFragmentArgs(intentFlag)
        }
    }
}
