package app.navigation

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.toSafeInt(): Int = StringUtils.toIntOrDefault(this)

/** The text as a whole number; default where it is missing or no number. */
fun String?.toLongOrDefault(default: Long = 0L): Long = StringUtils.toLongOrDefault(this, default)

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.toSafeLong(): Long = StringUtils.toLongOrDefault(this)

/** The text as a decimal number; 0 where it is missing or no number. */
fun String?.toSafeDouble(): Double = StringUtils.toDouble(this)
