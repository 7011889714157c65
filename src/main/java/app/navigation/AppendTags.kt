package app.navigation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan

/**
 * This text with [span] drawn over its first characters, which must be [tag] (the caller puts the
 * tag in front of the text): "分销" + name shows the 分销 label before the name.
 */
fun String.appendTags(span: ReplacementSpan, tag: String): CharSequence {
    if (!startsWith(tag) || tag.isEmpty()) return this
    return SpannableString(this).apply {
        setSpan(span, 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** [appendTags] under the name the goods group list uses. */
fun String.spanTag(span: ReplacementSpan, tag: String): CharSequence = appendTags(span, tag)
