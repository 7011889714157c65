package app.navigation

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only decimal numbers with at most integerLength digits before the point and decimalLength
 * after it be typed; an edit that would break this is refused.
 */
class DecimalInputFilter(
    private val integerLength: Int = Int.MAX_VALUE,
    private val decimalLength: Int = 2
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val point = result.indexOf('.')
        val integerPart = if (point < 0) result else result.substring(0, point)
        val decimalPart = if (point < 0) "" else result.substring(point + 1)
        val valid = result.all { it.isDigit() || it == '.' } && result.count { it == '.' } <= 1 &&
            (point < 0 || decimalLength > 0) && integerPart.length <= integerLength && decimalPart.length <= decimalLength
        return if (valid) null else ""
    }

    companion object {
        /** Two decimals, any number of integer digits. */
        val instance = DecimalInputFilter()
    }
}
