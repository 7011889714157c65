package app.imageloader

import android.util.Log
import coil.util.Logger
import java.io.File

/**
 * Each hardware bitmap holds a file descriptor, and a process has only so many: hardware bitmaps
 * are allowed while fewer than [MAX_OPEN_FILES] descriptors are open. The count is read again
 * after [CHECK_INTERVAL_CALLS] calls or [CHECK_INTERVAL_MILLIS] ms, whichever comes first.
 */
object HardwareBitmapLimits {
    private const val TAG = "HardwareBitmapLimits"
    private const val MAX_OPEN_FILES = 800
    private const val CHECK_INTERVAL_CALLS = 30
    private const val CHECK_INTERVAL_MILLIS = 30_000L

    private val fdDirectory = File("/proc/self/fd")
    private var callsSinceCheck = CHECK_INTERVAL_CALLS
    private var lastCheck = 0L
    private var capacityLeft = true

    @Synchronized
    fun hasCapacity(logger: Logger): Boolean {
        val now = TimeSource.now()
        if (callsSinceCheck++ >= CHECK_INTERVAL_CALLS || now > lastCheck + CHECK_INTERVAL_MILLIS) {
            callsSinceCheck = 0
            lastCheck = now
            val openFiles = fdDirectory.list()?.size ?: 0
            capacityLeft = openFiles < MAX_OPEN_FILES
            if (!capacityLeft && logger.level <= Log.WARN) {
                logger.log(TAG, Log.WARN, "$openFiles open files: no more hardware bitmaps for now", null)
            }
        }
        return capacityLeft
    }
}
