package utils

import app.navigation.DateFormatter
import app.navigation.StringUtils

/** The text as epoch milliseconds; 0 where it is missing or no number. */
fun stringToLong(text: String?): Long = StringUtils.toLongOrDefault(text)

/** The epoch-millisecond time as yyyy-MM-dd (with dotted, yyyy.MM.dd). */
fun dateString(time: Long, dotted: Boolean = false): String = DateFormatter.formatDate(time, dotted)
