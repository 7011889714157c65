package com.mibevo.tourism.seller.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.children

/**
 * Static helpers for the data-binding classes: visibility, enabled and selected state from a
 * boolean, and a few view settings.
 */
object ViewUtils {
    /** Gone when gone is true, else visible. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Visible when visible is true, else gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = setGone(view, !visible)

    @JvmStatic
    fun goneIf(view: View, condition: Boolean) = setGone(view, condition)

    @JvmStatic
    fun setGoneIf(view: View, condition: Boolean) = setGone(view, condition)

    /** Gone when gone is true, else visible. */
    @JvmStatic
    fun visibilityOrGone(view: View, gone: Boolean) = setGone(view, gone)

    @JvmStatic
    fun setShown(view: View, shown: Boolean) = setGone(view, !shown)

    @JvmStatic
    fun setVisibleIf(view: View, condition: Boolean) = setGone(view, !condition)

    /** Invisible (keeping its space) when hidden is true, else visible. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun invisibleIf(view: View, condition: Boolean) = setHidden(view, condition)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) = setEnabled(view, enabled)

    /** Sets the view and every view inside it. */
    @JvmStatic
    fun setEnabledAll(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) view.children.forEach { setEnabledAll(it, enabled) }
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Puts the drawable after the text; 0 removes it. */
    @JvmStatic
    fun setTextDrawable(textView: TextView, @DrawableRes drawableRes: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    /** Paints the background with a color string such as "#FF8800"; a missing or unreadable one leaves it as it is. */
    @JvmStatic
    fun setBgColor(view: View, color: String?) {
        val parsed = runCatching { Color.parseColor(color) }.getOrNull() ?: return
        view.setBackgroundColor(parsed)
    }
}
