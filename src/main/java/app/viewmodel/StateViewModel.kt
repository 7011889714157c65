/*
 * Publishes load state through LiveData, counting overlapping loads so that only the last one to
 * finish is shown.
 */
package app.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodel.LoadState
import app.viewmodel.SignalLiveData

abstract class StateViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<LoadState>(LoadState.Initial)
    val loadingSignal = SignalLiveData<Boolean>()

    private var busyCount = 0

    @Synchronized
    fun updateState(state: LoadState) {
        // With two Loading calls busyCount is 2; the first finish drops it to 1 and is skipped,
        // and the second drops it to 0 and is published.
        if (state == LoadState.Loading) {
            busyCount++
        } else if (busyCount > 0) {
            busyCount--
            if (busyCount > 0) {
                return
            }
        }
        // setValue is only allowed on the main thread, so other threads post.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }

    override fun onCleared() {
        super.onCleared()
        updateState(LoadState.Idle)
    }

}
