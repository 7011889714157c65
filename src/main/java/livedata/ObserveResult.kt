package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.UiModel

/**
 * Observes a LiveData of results for as long as [owner] is alive, handing each non-null result to
 * [onResult].
 */
fun <T> LiveData<UiModel<T>>.observeResult(owner: LifecycleOwner, onResult: (UiModel<T>) -> Unit) {
    observe(owner) { result ->
        if (result != null) {
            onResult(result)
        }
    }
}
