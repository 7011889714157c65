package util

import java.util.Calendar

/**
 * Calls [block] with this calendar's year, month (1-12), day of month, hour (0-23), minute and
 * second.
 */
fun <R> Calendar.withDateFields(block: (year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int, second: Int) -> R): R =
    block(
        get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND)
    )
