package util

import android.text.SpannableString
import android.text.Spanned

/**
 * This text with [span] set on the first occurrence of [target]; the text is returned unchanged
 * (as a SpannableString) when [target] is empty or absent. Chained calls keep the earlier spans.
 */
fun CharSequence.spannableString(span: Any, target: String): SpannableString {
    val spannable = this as? SpannableString ?: SpannableString(this)
    val start = if (target.isEmpty()) -1 else spannable.indexOf(target)
    if (start >= 0) {
        spannable.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
