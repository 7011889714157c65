package util

import android.view.View
import android.view.ViewGroup
import app.navigation.StringUtils

/**
 * Keeps a scroll view where it is when its content is laid out again: the view itself takes the
 * focus before its children, so no child that gains focus scrolls it away.
 */
fun View.lockScroll() {
    if (this is ViewGroup) {
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }
    isFocusableInTouchMode = true
    requestFocus()
}

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.toIntSafe(): Int = StringUtils.toIntOrDefault(this)
