/*
 * Requests all-files storage access only on Android R and later, and only when the builder needs
 * it and Environment.isExternalStorageManager() reports no access. Otherwise it reports success at
 * once, and onPermissionResult closes the task through finishStorageTask.
 */
package app.permission

import android.Manifest
import android.os.Build
import android.os.Environment

internal class ManageStoragePermission(permissionBuilder: PermissionBuilder) :
        BasePermissionTask(permissionBuilder) {

    override fun request() {
        if (permissionBuilder.needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ) {
            if (Environment.isExternalStorageManager()) {
                onGranted()
            } else {
                // With neither callback set, the task is treated as granted instead of being left
                // pending.
                if (permissionBuilder.permissionCallback == null
                        && permissionBuilder.rationaleCallback == null
                ) {
                    onGranted()
                } else {
                    val permissions = mutableListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    // When set, the rationale callback is called with true. When it is null, the
                    // permission callback gets the permission list instead.
                    permissionBuilder.rationaleCallback?.onRequest(
                            activity(), permissions,
                            true
                    ) ?: permissionBuilder.permissionCallback!!.onRequest(activity(), permissions)
                }
            }
        } else {
            onGranted()
        }
    }

    override fun onPermissionResult(permissions: List<String>) =
            permissionBuilder.finishStorageTask(this)
}
