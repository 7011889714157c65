/*
 * Dismisses the dialog and calls back with 2 only for clicks that come more than debounceMillis
 * after the last accepted one.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * 防重复点击：距上次点击超过 debounceMillis 才关闭弹窗并回调
 */
class DebouncedDismissListener(
    private val debounceMillis: Long,
    private val triggerView: View,
    private val dialog: DialogFragment,
    private val callback: (Int) -> Unit
) : View.OnClickListener {

    var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The comparison is strict: with debounceMillis 500, a click exactly 500 ms after the last
        // accepted one is ignored.
        if (now - lastClickTime > debounceMillis) {
            lastClickTime = now
            dialog.dismiss()
            callback(2)
        }
    }
}
