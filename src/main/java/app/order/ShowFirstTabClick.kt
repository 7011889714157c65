/*
 * Throttled listener that selects the first of two options in FormBinding3. It checks and bolds
 * firstCheck, clears and unbolds secondCheck, shows optionsLayout and hides footerLabel. It is the
 * exact inverse of ShowSecondTabClick, so the two must change together. SubmitPickUpClick reads
 * firstCheck to decide whether a code is required.
 */
package app.order

import android.graphics.Typeface
import android.view.View
import app.databinding.FormBinding3
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ShowFirstTabClick(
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
                isChecked = true
                typeface = Typeface.DEFAULT_BOLD
            }
            binding.secondCheck.run {
                isChecked = false
                typeface = Typeface.DEFAULT
            }
            binding.optionsLayout.visibility = View.VISIBLE
            binding.footerLabel.visibility = View.GONE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
