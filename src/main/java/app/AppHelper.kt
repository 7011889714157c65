package app

import android.app.Application
import core.AppContextHolder

/**
 * The application, for code that has no context of its own.
 */
object AppHelper {
    val application: Application
        @JvmName("applicationValue") get() = AppContextHolder.getApplication()

    fun application(): Application = AppContextHolder.getApplication()

    fun getApplication(): Application = AppContextHolder.getApplication()

    fun getAppContext(): Application = AppContextHolder.getContext()

    fun getContext(): Application = AppContextHolder.getContext()
}
