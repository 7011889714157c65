package com.mibevo.tourism.seller.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that drops emoji from what is typed or pasted.
 */
class NoEmojiEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val text = source.subSequence(start, end).toString()
            val kept = StringBuilder()
            var i = 0
            while (i < text.length) {
                val codePoint = text.codePointAt(i)
                if (!isEmoji(codePoint)) kept.appendCodePoint(codePoint)
                i += Character.charCount(codePoint)
            }
            if (kept.length == text.length) null else kept
        }
    }

    /** Emoji and pictographs, with the variation selector, joiner and keycap that build emoji. */
    private fun isEmoji(codePoint: Int): Boolean =
        codePoint in 0x1F000..0x1FAFF ||
            codePoint in 0xE0020..0xE007F ||
            codePoint in 0x2600..0x27BF ||
            codePoint in 0x2B00..0x2BFF ||
            codePoint == 0xFE0F || codePoint == 0x200D || codePoint == 0x20E3
}
