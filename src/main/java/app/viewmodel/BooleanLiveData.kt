package app.viewmodel

import androidx.lifecycle.MutableLiveData

class BooleanLiveData(value: Boolean = false) : MutableLiveData<Boolean>(value) {
    /**
     * Never null for Kotlin callers: false when nothing or null is held.
     */
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }

    fun get(): Boolean = value

    fun set(value: Boolean) {
        setValue(value)
    }

    /** Flips the value, e.g. to show or hide a password. */
    fun toggle() {
        setValue(!value)
    }
}
