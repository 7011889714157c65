package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Scopes for work that belongs to no screen.
 */
object CoroutineScopes {
    /** A new scope on the main thread, with a supervisor job, so one failed task does not end the others. */
    fun mainScope(): CoroutineScope = MainScope()
}
