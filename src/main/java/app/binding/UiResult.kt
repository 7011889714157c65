/*
 * Models a UI result as either an Empty case or a Success carrying data.
 */
package app.binding

sealed class UiResult<out T> {
    object Empty : UiResult<Nothing>()
    class Success<T>(val data: T) : UiResult<T>()
}
