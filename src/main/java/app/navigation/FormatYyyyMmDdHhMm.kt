package app.navigation

/**
 * This time (epoch milliseconds) as yyyy-MM-dd HH:mm.
 */
fun Long.formatYyyyMmDdHhMm(): String = DateFormatter.format(this)
