package app.navigation

/** This epoch-millisecond time as yyyy-MM-dd HH:mm (with dotted, yyyy.MM.dd HH:mm), see DateFormatter.format. */
fun Long.format(dotted: Boolean = false): String = DateFormatter.format(this, dotted)
