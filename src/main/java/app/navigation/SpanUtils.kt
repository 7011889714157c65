package app.navigation

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

/**
 * Spans set on a part of a text.
 */
object SpanUtils {
    /**
     * Sets span on text over the first occurrence of target (over nothing when it is absent) and
     * returns text itself, so the calls nest.
     */
    fun <T : Spannable> addSpan(text: T, span: Any, target: String): T {
        val start = text.indexOf(target)
        if (start >= 0) text.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** [addSpan] on a new SpannableString of text. */
    fun highlight(text: CharSequence, span: Any, target: String): SpannableString =
        addSpan(SpannableString(text), span, target)
}
