/*
 * Click listener that dismisses a dialog at most once per interval milliseconds, and reports every
 * click to the Sensors Data tracker, throttled or not.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DismissDialogClick(
    private val interval: Long,
    private val targetView: View,
    private val dialog: DialogFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first tap passes. With interval 500, taps at 1000 and
        // 1300 dismiss only once.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            dialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
