/*
 * Keeps only the characters of new input that the pattern matches one at a time.
 */
package app.navigation

import android.text.InputFilter
import android.text.Spanned

open class RegexInputFilter(private val pattern: Regex) : InputFilter {
    
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 如果新输入的字符匹配正则表达式，则允许输入
        if (source.matches(pattern)) {
            return null
        }

        // 遍历输入字符，逐个判断是否匹配，只保留匹配的字符
        val sb = StringBuilder()
        // With [0-9], input "a1b2" becomes "12"; when nothing matches, the empty result drops the
        // input.
        for (i in 0 until source.length) {
            val c = source[i]
            if (c.toString().matches(pattern)) {
                sb.append(c)
            }
        }
        return sb
    }
}
