package com.solbebex.baselib.widget.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText for a mobile phone number: the phone keyboard, digits only, at most 11 of them.
 */
class MobileStyleEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            if (digits.length == end - start) null else digits
        }, InputFilter.LengthFilter(11))
    }
}
