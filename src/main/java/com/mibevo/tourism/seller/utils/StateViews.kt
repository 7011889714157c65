/*
 * Fills a view with the shared error layout, setting its icon, hint and retry button either from a
 * fixed error case or from values the caller gives.
 */
package com.mibevo.tourism.seller.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.mibevo.tourism.seller.R
import navigation.bindLayout

fun View.showErrorState(color: Int = 0, code: String? = null, onRetry: (() -> Unit)? = null) {
    bindLayout(this, R.layout.layout_state_error) {
        // The default color 0 is fully transparent.
        it.setBackgroundColor(color)
        // Code "1008" shows a no-permission state, with the retry button hidden but still taking
        // up space. Any other code, null included, shows the network-error state with a retry
        // action.
        if (code == "1008") {
            it.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.super_icon_empty_no_order)
            it.findViewById<TextView>(R.id.tvHint).text = "没有权限"
            it.findViewById<TextView>(R.id.tvRetry).visibility = View.INVISIBLE
        } else {
            it.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.super_img_weiwang)
            it.findViewById<TextView>(R.id.tvHint).text = "网络有点不给力啊"
            it.findViewById<TextView>(R.id.tvRetry).apply {
                visibility = View.VISIBLE
                text = "点击重试"
                setOnClickListener { onRetry?.invoke() }
            }
        }
    }
}

/** The error state as an icon, text and a retry button ([showEmptyState]), for callers that give them. */
fun View.showErrorState(@DrawableRes icon: Int, text: String, color: Int, buttonText: String, onRetry: () -> Unit) =
    showEmptyState(icon, text, color, buttonText, onRetry)

fun View.showEmptyState(@DrawableRes icon: Int, text: String, color: Int = 0, buttonText: String? = null, onRetry: (() -> Unit)? = null) {
    bindLayout(this, R.layout.layout_state_error) {
        it.setBackgroundColor(color)
        it.findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
        it.findViewById<TextView>(R.id.tvHint).text = text
        it.findViewById<TextView>(R.id.tvRetry).apply {
            // A null or empty buttonText removes the button from the layout (GONE), so no listener
            // is attached and onRetry is never called.
            if (buttonText.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setText(buttonText)
                setOnClickListener { onRetry?.invoke() }
            }
        }
    }
}
