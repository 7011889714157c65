package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes this LiveData with [owner], passing only the values that are not null. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onChanged: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) onChanged(value) }
}

/** Observes a LiveData of [UiModel]s with [owner], passing each model that is not null. */
fun <T> LiveData<app.livedata.UiModel<T>>.observeUiModel(owner: LifecycleOwner, onChanged: (app.livedata.UiModel<T>) -> Unit) {
    observe(owner) { value -> if (value != null) onChanged(value) }
}
