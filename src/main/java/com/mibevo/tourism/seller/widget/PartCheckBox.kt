package com.mibevo.tourism.seller.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mibevo.tourism.seller.R

/**
 * A check box with three states: all checked, partly checked (some of the node's children) and
 * unchecked. It only shows the state it is given; the row's click changes the data.
 */
class PartCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        uncheck()
    }

    fun checkAll() {
        setImageResource(android.R.drawable.checkbox_on_background)
    }

    fun checkPart() {
        setImageResource(R.drawable.vendora_part_check)
    }

    fun uncheck() {
        setImageResource(android.R.drawable.checkbox_off_background)
    }
}
