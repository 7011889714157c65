/*
 * Throttled submit for a pickup form. If the first option is checked, it requires a non-blank
 * code. It then calls confirmPickup in the view model's scope, and on success it toasts, raises
 * BUS_UPDATE_ORDER_ITEM with orderSn and dismisses.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.FormBinding3
import util.postEvent
import util.toast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SubmitPickUpClick(
    private val interval: Long,
    private val targetView: View,
    private val binding: FormBinding3,
    private val viewModel: OrderOperateViewModel,
    private val orderSn: String,
    private val dialog: DialogFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval) {
            // The time is stored before validation, so a tap rejected for a blank code still
            // starts the interval.
            lastClickTime = now
            if (binding.firstCheck.isChecked) {
                if (binding.titleInput.text.trim().isEmpty()) {
                    toast("请输入提货码")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
            }
            viewModel.launchInScope {
                // The code is sent trimmed, so " AB12 " becomes "AB12". An empty string is sent
                // when the second option is chosen.
                val proof = if (binding.firstCheck.isChecked)
                    binding.titleInput.text.trim().toString() else ""
                if (viewModel.confirmPickup(orderSn, proof)) {
                    toast("自提成功")
                    postEvent("BUS_UPDATE_ORDER_ITEM", orderSn)
                    dialog.dismiss()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
