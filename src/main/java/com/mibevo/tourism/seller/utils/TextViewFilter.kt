/*
 * Predicate that is true for any TextView or subclass instance and false for null.
 */
package com.mibevo.tourism.seller.utils

import android.widget.TextView

/**
 * 判断传入的对象是否是TextView
 */
class TextViewFilter : (Any?) -> Boolean {

    override fun invoke(view: Any?): Boolean = view is TextView

    companion object {
        val TEXT_VIEW_FILTER = TextViewFilter()
    }
}
