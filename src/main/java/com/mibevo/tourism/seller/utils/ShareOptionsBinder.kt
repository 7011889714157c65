/*
 * Builds the share dialog's content. It inflates the poster layout given by `type` into the dialog
 * body and lets the caller fill it through onPosterBound. It then adds one button per entry of
 * itemIds to the bottom row. Item clicks go to onItemClick with the item id, the dialog view, the
 * poster, the clicked view and the dialog. Dismissing after an item click is left to that
 * callback, while the close icon and the body container dismiss the dialog themselves.
 */
package com.mibevo.tourism.seller.utils

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.navigation.SensorsDataInitializer
import app.navigation.ToastUtils
import dialog.CustomDialogConfig

class ShareOptionsBinder(
    val type: Int,
    val onPosterBound: (View, DialogFragment) -> Unit,
    val itemIds: List<Int>,
    val onItemClick: ((Int, View, View, View, DialogFragment) -> Unit)?
) : CustomDialogConfig() {

    override fun bind(dialogView: View, dialog: DialogFragment) {
        // X号取消
        dialogView.findViewById<View>(R.id.ivImagePreviewClose).setOnClickListener {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Taps on the body container close the dialog, in the same way as the close icon.
        val layout = dialogView.findViewById<FrameLayout>(R.id.flDialogBodyCl)
        layout.setOnClickListener {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The parent is passed only for layout params, with attach false. The poster is added
        // explicitly below, centred horizontally at full width.
        val poster = LayoutInflater.from(dialogView.context).inflate(type, layout, false)
        layout.addView(
            poster,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        // Runs after the poster is attached, so the caller sees it already in the dialog.
        onPosterBound(poster, dialog)
        val bottomContainer = dialogView.findViewById<LinearLayout>(R.id.llSharePosterIcons)

        // Buttons appear in the order of itemIds, and an empty list leaves the row empty.
        itemIds.forEach {
            val shareItem = TextView(dialog.context)
            // 30 dp above and below the label is converted to pixels with the app context's
            // display metrics. The icon sits 7 dp above the text.
            val padding = 30f
            shareItem.setPaddingRelative(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, padding, AppContextHolder.getContext().resources.displayMetrics
                ).toInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, padding, AppContextHolder.getContext().resources.displayMetrics
                ).toInt()
            )
            shareItem.setCompoundDrawablePadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7f, AppContextHolder.getContext().resources.displayMetrics
                ).toInt()
            )
            shareItem.gravity = Gravity.CENTER_HORIZONTAL
            shareItem.textSize = 11f
            shareItem.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.white))
            // Width 0 with weight 1 makes every button take an equal share of the row; three ids
            // give a third each.
            shareItem.layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
            // Ids 10, 11, 12, 5 and 16 get a label and a top icon. Any other id still gets an
            // empty, clickable button.
            when (it) {
                10 -> {
                    shareItem.text = "保存图片"
                    shareItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.icon_ask_save_poster, 0, 0
                    )
                }

                11 -> {
                    shareItem.text = "微信"
                    shareItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_wx, 0, 0
                    )
                }

                12 -> {
                    shareItem.text = "朋友圈"
                    shareItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_friend_quan, 0, 0
                    )
                }

                5 -> {
                    shareItem.text = "复制链接"
                    shareItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.icon_copy_link, 0, 0
                    )
                }

                16 -> {
                    shareItem.text = "修改海报设置"
                    shareItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.icon_revise_haibao_settings, 0, 0
                    )
                }
            }
            // Each button gets its own listener with its id captured.
            shareItem.setOnClickListener(
                DialogClickListener(it, onItemClick, dialogView, poster, dialog)
            )
            bottomContainer.addView(shareItem)
        }
    }

    /**
     * Wraps one item id into a click listener. The listener forwards the click to onItemClick and
     * then reports it to analytics.
     */
    fun DialogClickListener(
        i: Int, onItemClick: ((Int, View, View, View, DialogFragment) -> Unit)?,
        dialogView: View, poster: View, dialog: DialogFragment
    ): View.OnClickListener {
        return View.OnClickListener {
            // 微信、朋友圈需先安装微信
            if (i == 11 || i == 12) {
                // Without WeChat, ids 11 and 12 only show a toast and never reach onItemClick.
                if (SensorsDataInitializer.isWeChatInstalled()) {
                    onItemClick?.invoke(i, dialogView, poster, it, dialog)
                } else {
                    ToastUtils.showToast("您未安装微信")
                }
            } else {
                // A null onItemClick makes the click do nothing apart from tracking.
                onItemClick?.invoke(i, dialogView, poster, it, dialog)
            }
            // Reported on every path, including the toast case.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
