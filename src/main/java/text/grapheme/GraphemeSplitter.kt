/*
 * Groups text into clusters, keeping emoji sequences together. split runs a fresh GraphemeScanner,
 * a state machine that reads one code point at a time through CodePointHelper, appends it to the
 * current ClusterBuilder and closes builders into its clusters list. split then turns each builder
 * into an immutable GraphemeCluster whose length is the sum of its code points' char widths. The
 * scanner's private helpers share its state, read position and current builder, none of which scan
 * resets.
 */
package text.grapheme

object GraphemeSplitter {
    /**
     * A new scanner per call is needed because scan continues from the scanner's stored index.
     * Example: a cluster holding only 0x1F600 gets length 2, and one holding 'a' gets length 1.
     */
    fun split(str: CharSequence): List<GraphemeCluster> {
        val scanner = GraphemeScanner()
        scanner.scan(str)
        return scanner.clusters.map {
            var length = 0
            for (codePoint in it.codePoints) {
                length += CodePointHelper.charCount(codePoint)
            }
            GraphemeCluster(it.startIndex, length, it.emoji, it.codePoints.toList())
        }
    }

    class GraphemeCluster(
        val startIndex: Int,
        val length: Int,
        val emoji: Boolean,
        val codePoints: List<Int>
    ) {
        override fun toString(): String {
            return "Node(startIndex=$startIndex, length=$length, isEmoji=${emoji}, codePoint=${codePoints.joinToString(transform = { CodePointFormatter.formatCodePoint(it) })})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GraphemeCluster) return false

            if (startIndex != other.startIndex) return false
            if (length != other.length) return false
            if (emoji != other.emoji) return false
            if (codePoints != other.codePoints) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startIndex
            result = 31 * result + length
            result = 31 * result + (if (emoji) 1 else 0)
            result = 31 * result + codePoints.hashCode()
            return result
        }
    }

    internal class GraphemeScanner {
        // 0x0 代表普通字符
        private var state = STATE_DEFAULT
        /**
         * Char offset of the next unread code point. Only appendCodePoint moves it forward and
         * only removeLastCodePoint moves it back, so a branch that closes a cluster without
         * appending leaves the current code point to be read again in STATE_DEFAULT.
         */
        private var index = 0
        private var codePoint = 0

        private var current = ClusterBuilder(0)
        val clusters = mutableListOf<ClusterBuilder>()

        @Suppress("MemberVisibilityCanBePrivate")
        val clusterCount: Int
            get() = clusters.size

        /**
         * end limits the number of finished clusters, not a char position: the loop stops after
         * the iteration in which clusterCount reaches end.
         */
        fun scan(str: CharSequence, end: Int = str.length) {
            while (index < str.length) {
                codePoint = CodePointHelper.codePointAt(str, index)
                // Branch order matters: STATE_SUPPLEMENTAL_SYMBOL also has the low bit set, so its
                // branch must come before the odd-state test, while STATE_EXTEND is handled by
                // that test.
                when {
                    state == STATE_WITH_ZWJ -> {
                        if (isPictographic(codePoint)) {
                            state = STATE_PICTOGRAPHIC
                            appendCodePoint()
                        } else {
                            // A ZWJ not followed by a pictographic code point is taken back out,
                            // moving index back to it, and the cluster before it closes without
                            // the emoji flag. The ZWJ is then read again as its own plain cluster,
                            // so 0x1F600, 0x200D, 'a' gives three clusters.
                            removeLastCodePoint()
                            finishCluster()
                        }
                    }

                    state == STATE_SUPPLEMENTAL_SYMBOL -> {
                        when {
                            // Two consecutive code points from 0x1F000..0x1F1FF form one emoji
                            // cluster of four chars. A lone one is closed as emoji and the code
                            // point after it is read again.
                            isSupplementalSymbol(codePoint) -> {
                                appendCodePoint()
                                markCurrentEmoji()
                                finishCluster()
                            }

                            else -> {
                                markCurrentEmoji()
                                finishCluster()
                            }
                        }
                    }

                    state == STATE_KEYCAP_BASE -> {
                        // A keycap base only becomes an emoji sequence when an extender follows:
                        // 0x31, 0xFE0F, 0x20E3 goes through STATE_EXTEND and closes as one emoji
                        // cluster. Otherwise the base closes as a plain cluster.
                        if (extendCodePoints.contains(codePoint)) {
                            state = STATE_EXTEND
                            appendCodePoint()
                        } else {
                            finishCluster()
                        }
                    }

                    // 奇数状态表示正在读取表情序列
                    (state and STATE_PICTOGRAPHIC) != 0 -> {
                        when {
                            ZERO_WIDTH_JOINER == codePoint -> {
                                state = STATE_WITH_ZWJ
                                appendCodePoint()
                            }

                            extendCodePoints.contains(codePoint) -> {
                                state = STATE_EXTEND
                                appendCodePoint()
                            }

                            else -> {
                                // Anything else ends the sequence without being consumed, so it
                                // starts the next cluster.
                                markCurrentEmoji()
                                finishCluster()
                            }
                        }
                    }

                    else -> {
                        when {
                            isSupplementalSymbol(codePoint) -> {
                                state = STATE_SUPPLEMENTAL_SYMBOL
                                appendCodePoint()
                            }

                            isKeycapBase(codePoint) -> {
                                state = STATE_KEYCAP_BASE
                                appendCodePoint()
                            }

                            isPictographic(codePoint) -> {
                                state = STATE_PICTOGRAPHIC
                                appendCodePoint()
                            }

                            else -> {
                                // A plain code point closes at once as a one-code-point cluster,
                                // even when it is a surrogate pair outside the tested ranges.
                                appendCodePoint()
                                finishCluster()
                            }
                        }
                    }
                }
                if (clusterCount >= end) break
            }
            // Input ran out mid-sequence: odd states close as emoji. STATE_KEYCAP_BASE and
            // STATE_WITH_ZWJ close unmarked, and STATE_WITH_ZWJ keeps its trailing ZWJ.
            if (state != STATE_DEFAULT) {
                if ((state and STATE_PICTOGRAPHIC) != 0) {
                    markCurrentEmoji()
                }
                finishCluster()
            }
        }

        private fun isPictographic(codePoint: Int): Boolean {
            return codePoint in 0x1F200..0x1FFFF
                    || codePoint in 0x231A..0x23FF
                    || codePoint in 0x2460..0x24FF
                    || codePoint in 0x2500..0x2FFF
                    || codePoint in 0x3200..0x32FF
                    || isSpecialEmoji(codePoint)
        }

        private fun isSpecialEmoji(codePoint: Int): Boolean {
            return codePoint == 0x3030
                    || codePoint == 0xA9
                    || codePoint == 0xAE
                    || codePoint == 0x2122
        }

        private fun isSupplementalSymbol(codePoint: Int): Boolean {
            return codePoint in 0x1F000..0x1F1FF
        }

        private fun isKeycapBase(codePoint: Int): Boolean {
            // The low range covers every code point from 0x0 to 0x39, so each of them waits one
            // step for an extender before closing.
            return codePoint in 0x0..0x0039 || codePoint in 0x2190..0x21FF
        }

        private fun markCurrentEmoji() {
            current.emoji = true
        }

        private fun finishCluster() {
            state = STATE_DEFAULT
            // Empty builders are never added. The new builder starts at index, which is the next
            // unread char because the closing branches do not advance it.
            if (current.codePoints.isNotEmpty()) {
                clusters.add(current)
                current = ClusterBuilder(index)
            }
        }

        private fun appendCodePoint() {
            current.codePoints.add(codePoint)
            index += CodePointHelper.charCount(codePoint)
        }

        /**
         * Requires a non-empty builder; scan calls it only right after a ZWJ was appended.
         */
        private fun removeLastCodePoint() {
            val codePoint = current.codePoints.removeAt(current.codePoints.lastIndex)
            index -= CodePointHelper.charCount(codePoint)
        }

        companion object {
            const val ZERO_WIDTH_JOINER = 0x200D
            const val KEYCAP = 0x20E3
            const val VARIATION_15 = 0xFE0E
            const val VARIATION_16 = 0xFE0F
            /**
             * Values with the low bit set (STATE_PICTOGRAPHIC, STATE_SUPPLEMENTAL_SYMBOL,
             * STATE_EXTEND) are the ones the odd-state test in scan matches.
             */
            const val STATE_DEFAULT = 0x0
            const val STATE_PICTOGRAPHIC = 0x1
            const val STATE_KEYCAP_BASE = 0x10
            const val STATE_SUPPLEMENTAL_SYMBOL = 0x101
            const val STATE_EXTEND = 0x1001
            const val STATE_WITH_ZWJ = 0x10000

            private val TAG_CODE_POINTS = 0xE0020..0xE007F
            private val SKIN_TONE_MODIFIERS = setOf(0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF)
        }

        /**
         * Code points that may follow a keycap base or a pictographic code point: the two
         * variation selectors, KEYCAP, the TAG_CODE_POINTS range and SKIN_TONE_MODIFIERS.
         */
        private val extendCodePoints: Set<Int> = setOf(
            VARIATION_15, VARIATION_16, KEYCAP
        ) + TAG_CODE_POINTS + SKIN_TONE_MODIFIERS
    }

    /**
     * Mutable accumulator for one cluster. startIndex is the char offset of its first code point,
     * and its length is computed later by split.
     */
    class ClusterBuilder(
        val startIndex: Int,
        var emoji: Boolean = false,
        val codePoints: MutableList<Int> = mutableListOf()
    ) {
        override fun toString(): String =
            "InnerNode(startIndex=$startIndex, isEmoji=${emoji}, codePoint=$codePoints)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClusterBuilder) return false

            if (startIndex != other.startIndex) return false
            if (emoji != other.emoji) return false
            if (codePoints != other.codePoints) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startIndex
            result = 31 * result + (if (emoji) 1 else 0)
            result = 31 * result + codePoints.hashCode()
            return result
        }
    }
}
