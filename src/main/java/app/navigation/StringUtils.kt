package app.navigation

import android.util.Patterns

/**
 * Text helpers: numbers read from text (0 where the text is missing or no number), checks of
 * mobile numbers and e-mail addresses, their masked forms, and image URLs without their resize
 * suffix.
 */
object StringUtils {
    private val mobilePattern = Regex("^1\\d{10}$")
    private val integerPattern = Regex("^-?\\d+$")

    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    fun toDouble(text: String?): Double = parseDouble(text)

    fun toDoubleOrZero(text: String?): Double = parseDouble(text)

    /** Whole numbers; a decimal such as "12.5" gives its integer part. */
    fun toIntOrDefault(text: String?, default: Int = 0): Int =
        text?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: default

    fun toIntOrZero(text: String?): Int = toIntOrDefault(text)

    fun toInt(text: String?): Int = toIntOrDefault(text)

    fun parseInt(text: String?): Int = toIntOrDefault(text)

    fun toIntValue(text: String?): Int = toIntOrDefault(text)

    fun toLongOrDefault(text: String?, default: Long = 0L): Long =
        text?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: default

    fun parseLong(text: String?): Long = toLongOrDefault(text)

    fun isInteger(text: String?): Boolean = text != null && integerPattern.matches(text)

    /** Mainland mobile numbers: 11 digits starting with 1. */
    fun isMobile(text: String?): Boolean = text != null && mobilePattern.matches(text)

    fun isPhoneNumber(text: String?): Boolean = isMobile(text)

    fun isEmail(text: String?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    fun isValidEmail(text: String?): Boolean = isEmail(text)

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** 13812345678 -> 138****5678 */
    fun hideMobile(mobile: String): String =
        if (mobile.length < 7) mobile else mobile.replaceRange(3, mobile.length - 4, "****")

    /** abcdef@x.com -> ab****@x.com */
    fun hideEmail(email: String): String {
        val at = email.indexOf('@')
        return if (at <= 2) email else email.replaceRange(2, at, "****")
    }

    /** The URL without the "?x-oss-process" resize suffix that resizeUrl adds, trimmed. */
    fun normalizeUrl(url: String?): String? = url?.substringBefore("?x-oss-process")?.trim()

    fun normalize(url: String?): String? = normalizeUrl(url)
}

/** Whether the text holds something other than white space. */
fun String?.isNotBlankUse(): Boolean = !isNullOrBlank()
