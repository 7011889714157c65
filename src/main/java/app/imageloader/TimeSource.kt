/*
 * now returns timeSource(), wall-clock milliseconds by default; only this object can replace it.
 */
package app.imageloader

object TimeSource {

    var timeSource: () -> Long = System::currentTimeMillis
        private set

    fun now(): Long {
        return timeSource()
    }
}
