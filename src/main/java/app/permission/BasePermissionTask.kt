/*
 * Base for permission steps driven by a PermissionBuilder. request and onPermissionResult throw
 * unless a subclass overrides them.
 */
package app.permission

internal abstract class BasePermissionTask(
    protected val permissionBuilder: PermissionBuilder
) {

    open fun request() {
        throw UnsupportedOperationException()
    }

    open fun onPermissionResult(permissions: List<String>) {
        throw UnsupportedOperationException()
    }

    /**
     * Reports this task to the builder with an empty list.
     */
    protected fun onGranted() =
            permissionBuilder.handlePermissionResult(this, emptyList())

    protected fun activity() = permissionBuilder.activity
}
