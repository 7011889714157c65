package util

/** The number written in this text, or 0 when it is empty or not a number ("3" gives 3.0). */
fun String?.toNumber(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
