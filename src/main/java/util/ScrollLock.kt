package util

import android.view.View
import androidx.annotation.ColorInt
import android.view.ViewGroup
import app.navigation.StringUtils
import navigation.unbindLayout

/**
 * Shows a loaded scroll view again and keeps it where it is: a state layer shown over it (an error
 * with its retry) is removed, and the view itself takes the focus before its children, so no child
 * that gains focus scrolls it away when its content is laid out again.
 */
fun View.lockScroll() {
    unbindLayout(this)
    if (this is ViewGroup) {
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }
    isFocusableInTouchMode = true
    requestFocus()
}

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.toIntSafe(): Int = StringUtils.toIntOrDefault(this)

/** Marks a view for the time its content loads: it shows [color] as its background. */
fun View.highlight(@ColorInt color: Int) = setBackgroundColor(color)
