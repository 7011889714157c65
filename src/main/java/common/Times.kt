package common

import app.navigation.DateFormatter

/** The epoch-millisecond time as yyyy-MM-dd HH:mm:ss (with dotted, yyyy.MM.dd HH:mm:ss). */
fun formatDateTime(time: Long, dotted: Boolean = false): String = DateFormatter.formatDateTime(time, dotted)
