package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import dialog.ConfirmDialog

/**
 * Asks whether to log out: [content] with 取消 and 退出; [onConfirm] runs on 退出 and dismisses
 * the dialog itself when it is done.
 */
fun showLogoutDialog(
    content: String,
    onConfirm: (View, DialogFragment) -> Unit
): ConfirmDialog = showConfirmDialog(content = content, confirmText = "退出", onConfirm = onConfirm)
