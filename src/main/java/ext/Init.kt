package ext

import java.util.Calendar

/**
 * Hands the fields of [calendar] to [block]: year, month (1 to 12), day, hour, minute, second.
 */
inline fun init(calendar: Calendar, block: (Int, Int, Int, Int, Int, Int) -> Unit) {
    block(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND)
    )
}
