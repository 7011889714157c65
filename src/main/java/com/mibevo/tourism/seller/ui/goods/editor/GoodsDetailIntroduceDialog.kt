/*
 * A confirm dialog that fills the shared titled layout with the detail explanation and, on
 * confirm, opens the detail editor.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationUtils
import com.mibevo.tourism.seller.R
import dialog.ConfirmDialog
import dialog.CustomDialogConfig

/**
 * 详情说明弹窗：说明产品详情由什么组成，点确定进入详情编辑页。
 */
class GoodsDetailIntroduceDialog : ConfirmDialog(
    R.layout.common_dialog_with_title,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            dialogView.findViewById<TextView>(R.id.tv_title).text = "产品详情"
            dialogView.findViewById<TextView>(R.id.tvContent).text = "产品详情由图片和文字组成，按添加的顺序展示给买家。"
            dialogView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // The dialog is dismissed first. Navigation then uses the parent fragment's
                // NavController, so the dialog must be shown as a child fragment, or
                // requireParentFragment throws.
                dialog.dismiss()
                NavigationUtils.navigate(
                    dialog.requireParentFragment().findNavController(),
                    ActionOnlyNavDirections(R.id.action_to_EditGoodsDetailFragment)
                )
            }
        }
    }
)
