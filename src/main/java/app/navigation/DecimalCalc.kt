/*
 * Decimal arithmetic on numbers held as text, meant for display. Each operation reads a null or
 * blank operand as zero, computes with BigDecimal and formats through the shared formatters, so
 * its result always has two decimals rounded half up. When one of the four operations fails, it
 * prints the stack trace and returns "0.00". The extension functions and the DecimalCalc object
 * only forward to these top-level functions.
 */
package app.navigation

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The pattern "0.00" forces exactly two fraction digits and at least one integer digit: 3 gives
 * "3.00", 0.5 gives "0.50" and 2.345 gives "2.35"; the separator follows the default locale.
 */
private val twoDecimalFormat = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }
/**
 * One fraction digit with the same rounding, so 8.55 gives "8.6".
 */
private val oneDecimalFormat = DecimalFormat("0.0").apply { roundingMode = RoundingMode.HALF_UP }

/**
 * A null or blank operand counts as 0, so subtractDecimal(null, "1.5") gives "-1.50", while text
 * that BigDecimal cannot parse, such as "abc", throws into the catch and gives "0.00".
 */
fun subtractDecimal(val1: String?, val2: String?): String {
    val num1 = if (val1.isNullOrBlank()) "0" else val1
    val num2 = if (val2.isNullOrBlank()) "0" else val2
    return try {
        // The difference is exact and is rounded only when formatted: 10 - 2.345 = 7.655 gives
        // "7.66".
        twoDecimalFormat.format(BigDecimal(num1).subtract(BigDecimal(num2)))
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

/**
 * Same rules as subtractDecimal: "0.1" + "0.2" is exactly 0.3 and gives "0.30".
 */
fun addDecimal(val1: String?, val2: String?): String {
    val num1 = if (val1.isNullOrBlank()) "0" else val1
    val num2 = if (val2.isNullOrBlank()) "0" else val2
    return try {
        twoDecimalFormat.format(BigDecimal(num1).add(BigDecimal(num2)))
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

fun divideDecimal(val1: String?, val2: String?): String {
    val num1 = if (val1.isNullOrBlank()) "0" else val1
    val num2 = if (val2.isNullOrBlank()) "0" else val2
    return try {
        // The quotient is cut to scale 2 here, before formatting, so 10 / 3 gives 3.33; without
        // the scale a non-terminating quotient would throw, and a zero or blank divisor throws
        // ArithmeticException, which the catch turns into "0.00".
        twoDecimalFormat.format(BigDecimal(num1).divide(BigDecimal(num2), 2, RoundingMode.HALF_UP))
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

fun multiplyDecimal(val1: String?, val2: String?): String {
    val num1 = if (val1.isNullOrBlank()) "0" else val1
    val num2 = if (val2.isNullOrBlank()) "0" else val2
    return try {
        // The product keeps every digit and is rounded once when formatted: 1.25 * 1.5 = 1.875
        // gives "1.88".
        twoDecimalFormat.format(BigDecimal(num1).multiply(BigDecimal(num2)))
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

fun formatDecimal(v: String?): String {
    // Unlike the operations, null or empty input gives "" rather than zero; blank text such as " "
    // reaches BigDecimal, fails there and gives "0.00" without a stack trace.
    if (v.isNullOrEmpty()) return ""
    return try {
        twoDecimalFormat.format(BigDecimal(v))
    } catch (e: Exception) {
        "0.00"
    }
}

fun formatOneDecimal(v: String?, isDown: Boolean): String {
    val value = if (v.isNullOrBlank()) "0" else v
    return try {
        // isDown truncates toward zero instead of rounding, so 8.56 gives "8.5" and -8.56 gives
        // "-8.5", while the shared formatter gives "8.6"; the DOWN formatter is built anew on each
        // call.
        if (isDown) {
            DecimalFormat("0.0").apply { roundingMode = RoundingMode.DOWN }.format(BigDecimal(value))
        } else {
            oneDecimalFormat.format(BigDecimal(value))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "0.0"
    }
}

/** The number compared with zero: negative, 0 or positive; null, blank or unparsable text is 0. */
fun String?.compare(): Int {
    val value = if (isNullOrBlank()) "0" else this
    return try {
        BigDecimal(value).compareTo(BigDecimal.ZERO)
    } catch (e: Exception) {
        0
    }
}

/** The calculations in the extension form (`a.addDecimal(b)`), for callers that chain them. */
@JvmName("addDecimalTo")
fun String?.addDecimal(other: String?): String = addDecimal(this, other)

/**
 * Each JvmName gives the extension its own JVM name, since it would otherwise compile to the same
 * static signature as the two-argument top-level function it calls.
 */
@JvmName("subtractDecimalTo")
fun String?.subtractDecimal(other: String?): String = subtractDecimal(this, other)

@JvmName("multiplyDecimalTo")
fun String?.multiplyDecimal(other: String?): String = multiplyDecimal(this, other)

@JvmName("divideDecimalTo")
fun String?.divideDecimal(other: String?): String = divideDecimal(this, other)

/**
 * The calculations as one object for callers, plus format, the number without trailing zeros, and
 * formatDiscount, a discount with one decimal and no ".0".
 */
object DecimalCalc {
    // The package qualifier is needed because, inside this object, the bare name resolves to the
    // member itself and would call itself forever.
    fun addDecimal(val1: String?, val2: String?): String = app.navigation.addDecimal(val1, val2)

    fun subtractDecimal(val1: String?, val2: String?): String = app.navigation.subtractDecimal(val1, val2)

    fun multiplyDecimal(val1: String?, val2: String?): String = app.navigation.multiplyDecimal(val1, val2)

    fun divideDecimal(val1: String?, val2: String?): String = app.navigation.divideDecimal(val1, val2)

    fun formatDecimal(v: String?): String = app.navigation.formatDecimal(v)

    fun formatOneDecimal(v: String?, isDown: Boolean): String = app.navigation.formatOneDecimal(v, isDown)

    /** "8.50" -> "8.5", "10.00" -> "10"; null, blank or unparsable text gives "". */
    fun format(v: String?): String =
        v?.trim()?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""

    /** "8.56" -> "8.5" (isDown) or "8.6", "8.0" -> "8". */
    fun formatDiscount(v: String?, isDown: Boolean): String = formatOneDecimal(v, isDown).removeSuffix(".0")
}
