package ext

import java.util.Calendar

/**
 * Hands the fields of [calendar] to [block]: year, month (1 to 12), day of month, hour of day,
 * minute and second.
 */
fun <R> fieldsOf(
    calendar: Calendar,
    block: (year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) -> R
): R = block(
    calendar.get(Calendar.YEAR),
    calendar.get(Calendar.MONTH) + 1,
    calendar.get(Calendar.DAY_OF_MONTH),
    calendar.get(Calendar.HOUR_OF_DAY),
    calendar.get(Calendar.MINUTE),
    calendar.get(Calendar.SECOND)
)
