package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * The price as "¥" + the price, the sign drawn at [symbolSize] sp, the whole part at [integerSize]
 * sp and the decimals (from the point on) at [decimalSize] sp; e.g. "12.50" gives ¥12 large, .50
 * small.
 */
fun String.priceText(symbolSize: Int, integerSize: Int, decimalSize: Int): CharSequence {
    val text = "¥$this"
    val point = text.indexOf('.').let { if (it < 0) text.length else it }
    return SpannableString(text).apply {
        setSpan(AbsoluteSizeSpan(symbolSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (point > 1) setSpan(AbsoluteSizeSpan(integerSize, true), 1, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (point < text.length) setSpan(AbsoluteSizeSpan(decimalSize, true), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The amount with two decimals, e.g. "12.5" gives "12.50"; what is no number gives "0.00". */
fun String.toPrice(): String = String.format(java.util.Locale.ROOT, "%.2f", toDoubleOrNull() ?: 0.0)
