package text.grapheme

/**
 * Code points written the Unicode way, e.g. 0x1F600 as "U+1F600" and 0x41 as "U+0041".
 */
internal object CodePointFormatter {
    fun formatCodePoint(codePoint: Int): String = "U+%04X".format(codePoint)
}
