/*
 * Wires up the report dialog's two buttons. Cancel closes the dialog. Confirm first checks that a
 * reason is selected: if none is, it shows a prompt and keeps the dialog open; otherwise it shows
 * a success toast and closes the dialog. Both handlers also record the click for analytics.
 */
package com.mibevo.tourism.seller.ui.message

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.mibevo.tourism.seller.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dialog.CustomDialogConfig
import app.navigation.ToastUtils

class ReportDialogBinder : CustomDialogConfig() {

    override fun convertView(dialogView: View, dialog: DialogFragment) {
        // The radio group is looked up once here and captured by the confirm handler, which reads
        // the current selection at the moment of the click.
        val rgOptions: RadioGroup = dialogView.findViewById(R.id.rgOptions)
        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener { onReportCancel(dialog, it) }
        dialogView.findViewById<View>(R.id.tv_confirm).setOnClickListener { onReportConfirm(rgOptions, dialog, it) }
    }

    private companion object {

        @SensorsDataInstrumented
        private fun onReportConfirm(rgOptions: RadioGroup, dialog: DialogFragment, v: View) {
            // RadioGroup reports -1 when no option is checked.
            if (rgOptions.checkedRadioButtonId == -1) {
                ToastUtils.showToast("请选择举报原因")
            } else {
                ToastUtils.showToast("举报成功")
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onReportCancel(dialog: DialogFragment, v: View) {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

}
