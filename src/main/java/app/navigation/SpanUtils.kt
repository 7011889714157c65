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

    /**
     * A price text such as "¥12.50" with its leading symbol at [symbolSize] sp, the whole part at
     * [integerSize] sp (bold when [boldInteger]) and the decimals from the point at [decimalSize] sp.
     */
    fun formatPrice(price: String, symbolSize: Int, integerSize: Int, decimalSize: Int, boldInteger: Boolean): CharSequence {
        val text = android.text.SpannableString(price)
        val start = price.indexOfFirst { it.isDigit() }.let { if (it < 0) price.length else it }
        val point = price.indexOf('.', start).let { if (it < 0) price.length else it }
        if (start > 0) text.setSpan(android.text.style.AbsoluteSizeSpan(symbolSize, true), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (point > start) {
            text.setSpan(android.text.style.AbsoluteSizeSpan(integerSize, true), start, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (boldInteger) text.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (point < price.length) text.setSpan(android.text.style.AbsoluteSizeSpan(decimalSize, true), point, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
