package common

import app.navigation.DateFormatter
import app.navigation.StringUtils

/** The epoch-millisecond time as yyyy-MM-dd HH:mm, the date and time an order line shows. */
fun getOutDateAndTime(time: Long): String = DateFormatter.formatTime(time)

/** This epoch-millisecond text as a number (0 when it is missing or not a number). */
fun String?.toTimeMillis(): Long = StringUtils.toLongOrDefault(this)
