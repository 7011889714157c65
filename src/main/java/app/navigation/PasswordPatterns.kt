package app.navigation

/**
 * Patterns of the typed-in texts: the character classes of a password (any character outside
 * printable ASCII is invalid) and a logistics tracking number (letters and digits).
 */
object PasswordPatterns {
    val invalid = Regex("[^\\x21-\\x7E]")

    val lower = Regex("[a-z]")

    val upper = Regex("[A-Z]")

    val digit = Regex("[0-9]")

    fun trackNoRegex(): Regex = Regex("[A-Za-z0-9]+")
}
