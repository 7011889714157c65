package filter

import android.text.InputFilter
import app.navigation.DecimalInputFilter
import app.navigation.RegexInputFilter

/**
 * The input filters of the forms: decimals with two places (prices, weights) and digits only
 * (counts, stock, codes).
 */
object InputFilters {
    fun decimal(): InputFilter = DecimalInputFilter()

    fun decimalFilter(): InputFilter = decimal()

    fun priceFilter(): InputFilter = decimal()

    fun integer(): InputFilter = RegexInputFilter(Regex("[0-9]*"))

    fun integerFilter(): InputFilter = integer()

    fun numberFilter(): InputFilter = integer()

    fun countFilter(): InputFilter = integer()

    fun create(): InputFilter = integer()
}
