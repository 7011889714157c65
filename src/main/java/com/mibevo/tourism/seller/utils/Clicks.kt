package com.mibevo.tourism.seller.utils

import android.view.View

/**
 * Runs action on a click only when more than interval ms have passed since the last accepted one
 * (the first click always runs); the public form of the debounced click the screens write.
 */
inline fun View.onClick(interval: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    })
}
