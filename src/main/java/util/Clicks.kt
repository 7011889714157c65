package util

import android.view.View

/** Taps on this view run [action], a tap within [interval] ms of the last one taken is dropped. */
fun View.clicks(interval: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last > interval) {
            last = now
            action(it)
        }
    }
}
