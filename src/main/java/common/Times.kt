package common

import app.navigation.DateFormatter

/** The epoch-millisecond time as yyyy-MM-dd HH:mm:ss (with dotted, yyyy.MM.dd HH:mm:ss). */
fun formatDateTime(time: Long, dotted: Boolean = false): String = DateFormatter.formatDateTime(time, dotted)

/** The epoch-millisecond time as yyyy-MM-dd HH:mm, the time an order line shows. */
fun getOutDateAndTime(time: Long): String = DateFormatter.format(time)

/**
 * This yyyy-MM-dd HH:mm:ss (or yyyy-MM-dd HH:mm, yyyy-MM-dd) time in epoch milliseconds; 0 when it is none of them.
 * A time already in milliseconds (as the order detail gives it, which also refreshes a list row) is itself.
 */
fun String.toTimeMillis(): Long {
    trim().toLongOrNull()?.let { return it }
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
        try {
            return java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(trim())!!.time
        } catch (e: Exception) {
        }
    }
    return 0L
}
