/*
 * Throttled listener that selects the second option in FormBinding3, the inverse of
 * ShowFirstTabClick. It checks and bolds secondCheck, clears firstCheck, hides optionsLayout and
 * shows footerLabel. With firstCheck unchecked, SubmitPickUpClick skips the code check and sends
 * an empty proof. Taps inside interval ms change nothing but are still tracked.
 */
package app.order

import android.graphics.Typeface
import android.view.View
import app.databinding.FormBinding3
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShowSecondTabClick(
    private val interval: Long,
    private val targetView: View,
    private val binding: FormBinding3
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval) {
            lastClickTime = now
            binding.firstCheck.run {
                isChecked = false
                typeface = Typeface.DEFAULT
            }
            binding.secondCheck.run {
                isChecked = true
                typeface = Typeface.DEFAULT_BOLD
            }
            binding.optionsLayout.visibility = View.GONE
            binding.footerLabel.visibility = View.VISIBLE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
