package input

import android.text.InputFilter
import filter.InputFilters

/** The filter of a price field (two decimals). */
fun priceInputFilter(): InputFilter = InputFilters.priceFilter()
