/*
 * Decides whether the app may install packages, then either reports success to its
 * PermissionBuilder or hands the request to a caller-supplied callback. Success is reported at
 * once when the check isn't needed, when the device or target SDK is below O, or when no callback
 * is set. onPermissionResult closes the task through finishInstallTask.
 */
package app.permission

import android.Manifest
import android.os.Build

/**
 * 安装安装包权限
 */
internal class InstallPackagesPermission(permissionBuilder: PermissionBuilder) :
        BasePermissionTask(permissionBuilder) {

    override fun request() {
        // For example, on a device running API 25 the SDK check fails, and the task is granted
        // without asking.
        if (permissionBuilder.needsInstallPackages()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && permissionBuilder.targetSdkVersion >= Build.VERSION_CODES.O
        ) {
            if (permissionBuilder.context.packageManager.canRequestPackageInstalls()) {
                onGranted()
            } else {
                if (permissionBuilder.permissionCallback == null
                        && permissionBuilder.rationaleCallback == null) {
                    onGranted()
                } else {
                    val permissions = mutableListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    permissionBuilder.rationaleCallback?.onRequest(
                            activity(), permissions, true
                    ) ?: permissionBuilder.permissionCallback!!.onRequest(activity(), permissions)
                }
            }
        } else {
            onGranted()
        }
    }

    override fun onPermissionResult(permissions: List<String>) =
            permissionBuilder.finishInstallTask(this)
}
