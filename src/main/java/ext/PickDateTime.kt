package ext

import java.util.Calendar

/**
 * Calls [onPick] with this calendar's year, month (1 to 12), day, hour, minute and second: the
 * earliest time a date time picker opened now may offer.
 */
fun Calendar.pickDateTime(onPick: (year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) -> Unit) {
    onPick(
        get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND)
    )
}
