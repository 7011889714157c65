package app.navigation

/**
 * A number standing for the string, the same for equal strings (its hash code), e.g. to keep the
 * request codes of PendingIntents that differ only in a string extra apart.
 */
fun stringCode(value: String): Int = value.hashCode()
