package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * An Int LiveData that starts at 0 unless given a value; get/set are the ObservableField-style
 * names some callers use.
 */
class IntLiveData(value: Int = 0) : MutableLiveData<Int>(value) {
    /**
     * Never null for Kotlin callers: 0 when nothing or null is held.
     */
    override fun getValue(): Int {
        return super.getValue() ?: 0
    }

    fun get(): Int = value

    fun set(value: Int) {
        setValue(value)
    }
}
