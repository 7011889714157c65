/*
 * Opens the refund-records screen for one order and closes the dialog that owns this listener.
 * Repeat clicks that arrive within debounceMillis of the last accepted click are ignored. Every
 * click is still reported to the analytics click tracker, whether or not it was accepted.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.mibevo.tourism.seller.ui.order.refund.RefundRecordsFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedRefundRecordsClick(
    private val debounceMillis: Long,
    private val targetView: View,
    private val controller: NavController?,
    private val orderSn: String,
    private val fragment: DialogFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: if the last accepted click was at 1000 ms and debounceMillis
        // is 500, a click at 1500 is ignored and a click at 1501 passes.
        if ((currentTime - lastClickTime) > debounceMillis) {
            lastClickTime = currentTime
            RefundRecordsFragment.start(controller, orderSn)
            fragment.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
