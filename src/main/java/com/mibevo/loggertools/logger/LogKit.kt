package com.mibevo.loggertools.logger

import android.util.Log

/**
 * The app's debug log: [b] writes a line of text, [i] a JSON text, both to logcat under the tag
 * "LogKit".
 */
object LogKit {
    private const val TAG = "LogKit"

    fun b(message: String) {
        Log.d(TAG, message)
    }

    fun i(json: String?) {
        Log.i(TAG, json.orEmpty())
    }
}
