/*
 * Fills the quick-reply dialog. It shows an empty-state prompt when the view model has no replies,
 * and otherwise a list whose rows either copy text into the input or send it at once. The setting
 * and close icons get 500 ms throttled listeners, and every path that acts dismisses the dialog.
 */
package com.mibevo.tourism.seller.ui.message

import app.message.QuickReplyAdapter
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import com.mibevo.tourism.seller.ui.message.setting.EditQuickReplyFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dialog.CustomDialogConfig
import ext.focus
import track.TrackUtils

internal class QuickReplyDialogContent(
    private val fragment: ConversationFragment
) : CustomDialogConfig() {

    /**
     * 设置自定义Dialog的内容
     */
    override fun bindView(dialogView: View, dialog: DialogFragment) {
        // With an empty list, the placeholder group is shown and its add button leads to the
        // editor; the RecyclerView is not touched.
        if (fragment.viewModel.quickReplies.isEmpty()) {
            dialogView.findViewById<View>(R.id.groupNoDataLayout).visibility = View.VISIBLE
            dialogView.findViewById<View>(R.id.goToAdd).setOnClickListener {
                onEditQuickReplyClick(dialog, fragment, it)
            }
        } else {
            val data = dialogView.findViewById<RecyclerView>(R.id.rvQuickReply).apply {
                visibility = View.VISIBLE
                // Converts 300dp to pixels with the app's display metrics, for example 600 px at
                // density 2.0.
                minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    AppContextHolder.instance.resources.displayMetrics
                ).toInt()
            }
            // The adapter is built over the view model's list as it stands when the dialog binds.
            val quickReplyAdapter = QuickReplyAdapter(fragment.viewModel.quickReplies).apply {
                setOnItemClickListener { adapter, view, i ->
                    val entity = adapter.getItem(i) as QuickReplyEntity
                    TrackUtils.trackClick(view, "快捷回复文字", eventName = "快捷回复弹窗")
                    // A row tap fills the input with the reply and focuses it without sending.
                    fragment.binding.etInput.setText(entity.content)
                    fragment.binding.etInput.focus()
                    dialog.dismiss()
                }
                setOnItemChildClickListener { adapter, view, i ->
                    if (view.id == R.id.tvSend) {
                        TrackUtils.trackClick(view, "快捷回复发送", eventName = "快捷回复弹窗")
                        val entity = adapter.getItem(i) as QuickReplyEntity
                        fragment.sendQuickReply(entity.content)
                        dialog.dismiss()
                    }
                }
            }
            data.adapter = quickReplyAdapter
        }
        dialogView.findViewById<TextView>(R.id.iv_setting).let {
            // Both icons are wired in either branch, so the empty state can still reach settings
            // and close.
            it.setOnClickListener(QuickReplySettingClickListener(500, it, fragment, dialog))
        }
        dialogView.findViewById<ImageView>(R.id.iv_close).let {
            it.setOnClickListener(DismissDialogClickListener(500, it, dialog))
        }
    }

    companion object {
        /**
         * Static, so the goToAdd lambda passes its dialog, fragment and view in explicitly.
         */
        @SensorsDataInstrumented
        fun onEditQuickReplyClick(dialog: DialogFragment, fragment: ConversationFragment, view: View) {
            dialog.dismiss()
            EditQuickReplyFragment.start(fragment.navController())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
