/*
 * Reads Unicode code points out of UTF-16 text: codePointAt joins a valid surrogate pair into one
 * code point and otherwise returns the single char, and charCount gives the number of chars a code
 * point occupies.
 */
package text.grapheme

internal object CodePointHelper {
    fun codePointAt(seq: CharSequence, index: Int): Int {
        val char = seq[index]
        if (isHighSurrogate(char) && index + 1 < seq.length) {
            val nextChar = seq[index + 1]
            if (isLowSurrogate(nextChar)) {
                return toCodePoint(char, nextChar)
            }
        }
        // An unpaired surrogate, or a high surrogate at the end of the text, is returned as its
        // own value.
        return char.code
    }

    fun charCount(codePoint: Int): Int {
        return when {
            codePoint >= 0x10000 -> 2
            else -> 1
        }
    }

    private fun isHighSurrogate(ch: Char): Boolean {
        return ch.code in 0xD800 until 0xDC00
    }

    private fun isLowSurrogate(ch: Char): Boolean {
        return ch.code in 0xDC00 until 0xE000
    }

    /**
     * Example: high 0xD83D and low 0xDE00 give 0xF400 + 0x200 + 0x10000 = 0x1F600.
     */
    private fun toCodePoint(high: Char, low: Char) =
        ((((high.code shl 10)) + low.code) + (0x10000 - (0xD800 shl 10) - 0xDC00))
}
