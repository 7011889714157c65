package util

import java.util.Calendar

/**
 * Hands the calendar's date and time to [block]: year, month (1 to 12), day of month, hour of day,
 * minute and second.
 */
inline fun <R> Calendar.withDateFields(block: (Int, Int, Int, Int, Int, Int) -> R): R =
    block(
        get(Calendar.YEAR),
        get(Calendar.MONTH) + 1,
        get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY),
        get(Calendar.MINUTE),
        get(Calendar.SECOND)
    )

/** [Calendar.withDateFields] for the callers that pass the calendar. */
@JvmName("withDateFieldsOf")
inline fun <R> withDateFields(calendar: Calendar, block: (Int, Int, Int, Int, Int, Int) -> R): R =
    calendar.withDateFields(block)
