/*
 * True for any TextView or subclass instance and false for null; one shared instance is exposed.
 */
package com.mibevo.tourism.seller.utils

import android.widget.TextView

/**
 * 该谓词判断传入的对象是否是TextView
 */
class TextViewPredicate : (Any?) -> Boolean {

    override fun invoke(view: Any?): Boolean = view is TextView

    companion object {
        val TEXT_VIEW_PREDICATE = TextViewPredicate()
    }
}
