package util

import app.navigation.StringUtils

/** The text as a whole number; 0 where it is missing or no number. */
fun String?.parseInt(): Int = StringUtils.parseInt(this)

/** The text as a number; 0 where it is missing or no number. */
fun String?.parseDouble(): Double = StringUtils.parseDouble(this)
