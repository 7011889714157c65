package util

import app.navigation.StringUtils

/** The text as a whole number; default where it is missing or no number. */
fun String?.toIntOrDefault(default: Int = 0): Int = StringUtils.toIntOrDefault(this, default)

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.toIntSafely(): Int = StringUtils.toIntOrDefault(this)

/** The text as a number; 0 where it is missing or no number. */
fun String?.toDoubleOrDefault(): Double = StringUtils.toDouble(this)
