package ext

/** This number text as an Int when it is a whole number ("2.00" gives 2), otherwise the text itself. */
fun String.toIntOrStr(): Any = toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 && it <= Int.MAX_VALUE }?.toInt() ?: this
