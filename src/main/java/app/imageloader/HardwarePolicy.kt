package app.imageloader

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import coil.size.Size

/**
 * Decides whether hardware is allowed for an image request.
 */
sealed class HardwarePolicy {
    /**
     * Only the main-thread check gets a size; the worker check gets none.
     */
    @MainThread
    abstract fun allowsHardware(size: Size): Boolean

    @WorkerThread
    abstract fun allowsHardwareInBackground(): Boolean
}
