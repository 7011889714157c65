package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 * This text with [span] set on [target]: on its first occurrence, or on every one when [all] is
 * true. The text comes back unchanged (as a SpannableString) when [target] is empty or absent.
 */
fun CharSequence.highlight(span: Any, target: String, all: Boolean = false): SpannableString {
    val spannable = this as? SpannableString ?: SpannableString(this)
    if (target.isEmpty()) return spannable
    var start = spannable.indexOf(target)
    val first = start
    while (start >= 0) {
        val each = if (start != first && span is CharacterStyle) CharacterStyle.wrap(span) else span
        spannable.setSpan(each, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!all) break
        start = spannable.indexOf(target, start + target.length)
    }
    return spannable
}
