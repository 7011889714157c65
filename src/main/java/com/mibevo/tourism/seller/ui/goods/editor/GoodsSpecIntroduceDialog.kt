/*
 * A confirm dialog that fills the shared titled layout with the multi-spec explanation and, on
 * confirm, opens the spec editor.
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
 * 规格说明弹窗：说明多规格怎样设置，点确定进入规格编辑页。
 */
class GoodsSpecIntroduceDialog : ConfirmDialog(
    R.layout.common_dialog_with_title,
    object : CustomDialogConfig() {
        override fun bind(dialogView: View, dialog: DialogFragment) {
            dialogView.findViewById<TextView>(R.id.tv_title).text = "多规格设置"
            dialogView.findViewById<TextView>(R.id.tvContent).text = "开启多规格后，请为每个规格分别设置价格和库存。"
            dialogView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // Dismissing comes before navigating. The NavController is the parent fragment's,
                // and requireParentFragment throws when the dialog has no parent fragment.
                dialog.dismiss()
                NavigationUtils.navigate(
                    dialog.requireParentFragment().findNavController(),
                    ActionOnlyNavDirections(R.id.action_to_EditGoodsSpecFragment)
                )
            }
        }
    }
)
