package app.navigation

/** The day of the epoch-millisecond time, yyyy-MM-dd: the footprints of one day share it. */
fun fromTime(time: Long): String = DateFormatter.formatDate(time)
