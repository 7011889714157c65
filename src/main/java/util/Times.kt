package util

import app.navigation.DateFormatter

/** The epoch-millisecond time as yyyy-MM-dd HH:mm (with dotted, yyyy.MM.dd HH:mm). */
fun formatTime(time: Long, dotted: Boolean = false): String = DateFormatter.formatTime(time, dotted)

/** A time of day given in minutes after midnight, as HH:mm. */
fun formatTime(minutes: Int): String = DateFormatter.formatTimeOfDay(minutes)

/** The epoch-millisecond time as yyyy-MM-dd (with dotted, yyyy.MM.dd). */
fun formatDate(time: Long, dotted: Boolean = false): String = DateFormatter.formatDate(time, dotted)

@JvmName("formatDateOf")
fun Long.formatDate(dotted: Boolean = false): String = DateFormatter.formatDate(this, dotted)
