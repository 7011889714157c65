package app.navigation

import android.text.SpannableString
import android.text.Spanned

/**
 * This text with span set over the first occurrence of target (fromStart false: the last one, for
 * a value that comes at the end); over nothing when target is missing or absent. Returns a new
 * spannable that keeps the spans already set, so calls chain.
 */
fun CharSequence.applySpan(span: Any, target: String?, fromStart: Boolean = true): SpannableString {
    val result = SpannableString(this)
    if (target.isNullOrEmpty()) return result
    val start = if (fromStart) indexOf(target) else lastIndexOf(target)
    if (start >= 0) result.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/** [applySpan] over the last occurrence of [target]: a value written at the end of a label. */
fun CharSequence.spanText(span: Any, target: String?): SpannableString = applySpan(span, target, false)
