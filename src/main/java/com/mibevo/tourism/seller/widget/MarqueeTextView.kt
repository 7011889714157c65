package com.mibevo.tourism.seller.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line TextView whose text scrolls by (marquee) without end, without needing the focus.
 */
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    // A marquee runs only in a focused view, so this one always counts as focused.
    override fun isFocused(): Boolean = true
}
