/*
 * Throttled click listener that calls QrScanFragment.requestCameraPermission with the
 * NavController, the literal 4 and the fragment, at most once per interval milliseconds. Every
 * tap, accepted or not, is still reported to the Sensors Data tracker.
 */
package app.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.mibevo.tourism.seller.ui.scanner.QrScanFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NavigateToScanClick(
    private val interval: Long,
    private val targetView: View,
    private val controller: NavController,
    private val fragment: Fragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // A second tap within interval ms of the last accepted one makes no second call.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            QrScanFragment.requestCameraPermission(controller, 4, fragment)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
