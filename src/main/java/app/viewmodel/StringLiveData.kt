/*
 * MutableLiveData of String whose getter gives an empty string instead of null.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

class StringLiveData(value: String = "") : MutableLiveData<String>(value) {
    override fun getValue(): String {
        return super.getValue() ?: ""
    }

    fun get(): String = value

    fun set(value: String) {
        setValue(value)
    }
}
