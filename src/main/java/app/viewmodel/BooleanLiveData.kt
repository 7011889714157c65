package app.viewmodel

import androidx.lifecycle.MutableLiveData

class BooleanLiveData(value: Boolean) : MutableLiveData<Boolean>(value) {
    /**
     * Never null for Kotlin callers: false when nothing or null is held.
     */
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
