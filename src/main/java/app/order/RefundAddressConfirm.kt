/*
 * Confirm callback for a dialog that opens EditRefundAddressFragment through the possibly null
 * NavController and then dismisses the dialog. The view argument is unused.
 */
package app.order

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.mibevo.tourism.seller.ui.vendor.refundaddress.EditRefundAddressFragment

/**
 * 退款地址确认回调
 * @param controller 导航控制器
 */
class RefundAddressConfirm(private val controller: NavController?) : (View, DialogFragment) -> Unit {
    override fun invoke(v: View, d: DialogFragment) {
        EditRefundAddressFragment.start(controller)
        d.dismiss()
    }
}
