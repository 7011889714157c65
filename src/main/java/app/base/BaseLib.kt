package app.base

import android.app.Application
import core.AppContextHolder

/**
 * The application (as context) for the code of the base library.
 */
object BaseLib {
    val context: Application
        get() = AppContextHolder.getContext()
}
